package app.datastore

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KProperty

/**
 * Property delegate that builds one Preferences [DataStore] named [name] from
 * the application context on first access and returns the same instance
 * afterwards. Without a [corruptionHandler] the store uses a no-op handler.
 */
class DataStoreDelegate(
    val name: String,
    val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) {
    /**
     * Volatile so that a thread reading a non-null instance outside the lock also sees the fully
     * built store.
     */
    @Volatile
    var instance: DataStore<Preferences>? = null
    val lock = Any()

    operator fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        val current = instance
        // Fast path: once the store is built, reads take no lock.
        if (current != null) return current
        return synchronized(lock) {
            // This is checked again under the lock because two threads can both miss the fast
            // path. Only the first may build, since two stores on one file conflict.
            if (instance == null) {
                // The store is built from the application context, so it holds no shorter-lived
                // context.
                val applicationContext = thisRef.applicationContext
                instance = PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    migrations = produceMigrations(applicationContext),
                    scope = scope
                ) {
                    applicationContext.preferencesDataStoreFile(name)
                }
            }
            instance!!
        }
    }
}
