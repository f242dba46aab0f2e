package app.datastore.preferences

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * androidx.datastore's PreferenceDataStore (internal in datastore): the preferences store over
 * delegate. What a transform returns is stored as an immutable copy, so changing it afterwards does
 * not reach the store.
 */
class DataStoreImpl(private val delegate: DataStore<Preferences>) : DataStore<Preferences> by delegate {
  /**
   * The copy is made inside the delegate's update, so the copy is what the delegate stores and
   * returns.
   */
  override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences =
    delegate.updateData { transform(it).toPreferences() }
}
