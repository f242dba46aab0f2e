package app.datastore.core

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation

/**
 * androidx.datastore's DataMigrationInitializer.getInitializer (internal in datastore): the init
 * task that runs migrations on the store's data before its first use. completion is the
 * continuation a suspend lambda is made with; the task itself is made without one.
 */
class MigrationWrapper(migrations: List<Any>, completion: Continuation<Unit>?) {
  /**
   * Unchecked: every element must be a DataMigration<Preferences>. A wrong element fails with
   * ClassCastException only where it is used, not here.
   */
  @Suppress("UNCHECKED_CAST")
  val migrations: List<DataMigration<Preferences>> = migrations as List<DataMigration<Preferences>>
}
