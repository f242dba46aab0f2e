package app.datastore.core

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * androidx.datastore's SingleProcessDataStore (internal in datastore): the preferences store kept in
 * the file produceFile gives, whose init tasks run before its data is first read or written. It is
 * built by datastore's public factory, which takes the migrations the init tasks carry and runs
 * them itself. A corruptionHandler other than a ReplaceFileCorruptionHandler does nothing, so an
 * unreadable file is thrown on, as the factory does without one.
 */
@Suppress("UNCHECKED_CAST")
class SingleProcessDataStore(
  produceFile: () -> File,
  initTasks: List<MigrationWrapper>,
  corruptionHandler: Any?,
  scope: CoroutineScope,
) : DataStore<Preferences> by PreferenceDataStoreFactory.create(
  corruptionHandler as? ReplaceFileCorruptionHandler<Preferences>,
  initTasks.flatMap { it.migrations },
  scope,
  produceFile,
)
