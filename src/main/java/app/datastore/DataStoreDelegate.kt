/*
 * Lazily builds one DataStoreImpl per delegate on the first read through a Context property, then
 * returns that same instance on every later read. Double-checked locking on the volatile field
 * keeps concurrent first reads from building two stores.
 */
package app.datastore

import android.content.Context
import androidx.lifecycle.DispatchingFunction0
import app.binding.DataStoreFileProducer
import app.datastore.core.SingleProcessDataStore
import app.datastore.core.MigrationWrapper
import app.datastore.preferences.DataStoreImpl
import kotlinx.coroutines.CoroutineScope
import media.codec.LanguageDialogConfig
import kotlin.reflect.KProperty

class DataStoreDelegate(
  val name: String,
  val produceMigrations: (Context) -> List<Any>,
  val scope: CoroutineScope,
) {
  @Volatile
  var dataStore: DataStoreImpl? = null
  val lock = Any()

  operator fun getValue(thisRef: Context, property: KProperty<*>): DataStoreImpl {
    // Reading the volatile field once into a local lets the common path skip the lock.
    val currentDataStore = dataStore
    if (currentDataStore != null) return currentDataStore

    synchronized(lock) {
      // Checked again under the lock, since another thread may have built the store first.
      if (dataStore == null) {
        val applicationContext = thisRef.applicationContext
        val migrations = produceMigrations(applicationContext)
        dataStore = DataStoreImpl(SingleProcessDataStore(
          DispatchingFunction0(DataStoreFileProducer(6, applicationContext, this), 11),
          listOf(MigrationWrapper(migrations, null)),
          LanguageDialogConfig(),
          scope
        ))
      }
      return dataStore!!
    }
  }
}
