/*
 * Groups small Android helpers. getMessagingPreferences opens a private SharedPreferences file by
 * a fixed name, using the application context when there is one so the handle is not tied to a
 * shorter-lived context. Icons.Filled.Speed builds a gauge icon on first read and caches it in a
 * file-private field. createWorker returns a property delegate for a named Preferences DataStore.
 * That DataStore does its work on the IO dispatcher under a SupervisorJob, so one failing child
 * job does not cancel the whole scope.
 */
package app.albetro.ui4

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** Resolve o arquivo de preferences do FCM ("com.google.firebase.messaging"). */
internal fun getMessagingPreferences(context: Context): SharedPreferences =
    (context.applicationContext ?: context).getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)

/**
 * The first read builds the vector and stores it in _SpeedIcon, and every later read returns the
 * cached one.
 */
val Icons.Filled.Speed: ImageVector get() {
    if (_SpeedIcon != null) return _SpeedIcon!!
    _SpeedIcon = ImageVector.Builder(
        name = "Filled.Speed",
        defaultWidth = 24.0.dp,
        defaultHeight = 24.0.dp,
        viewportWidth = 24.0f,
        viewportHeight = 24.0f
    ).apply {
        // The first contour is the dial arc with its flat base. The second, starting at
        // 10.59,15.41, is the needle: a thin wedge running from a rounded hub up to about
        // 19.08,6.92.
        path(fill = SolidColor(Color.Black)) {
            moveTo(20.38f, 8.57f)
            lineToRelative(-1.23f, 1.85f)
            arcToRelative(8.0f, 8.0f, 0.0f, false, true, -0.22f, 7.58f)
            lineTo(5.07f, 18.0f)
            arcTo(8.0f, 8.0f, 0.0f, false, true, 15.58f, 6.85f)
            lineToRelative(1.85f, -1.23f)
            arcTo(10.0f, 10.0f, 0.0f, false, false, 3.35f, 19.0f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.72f, 1.0f)
            horizontalLineToRelative(13.85f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, 1.74f, -1.0f)
            arcToRelative(10.0f, 10.0f, 0.0f, false, false, -0.27f, -10.44f)
            close()
            moveTo(10.59f, 15.41f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, 2.83f, 0.0f)
            lineToRelative(5.66f, -8.49f)
            lineToRelative(-8.49f, 5.66f)
            arcToRelative(2.0f, 2.0f, 0.0f, false, false, 0.0f, 2.83f)
            close()
        }
    }.build()
    return _SpeedIcon!!
}
/**
 * Cache for the getter above, null until the first read.
 */
private var _SpeedIcon: ImageVector? = null

/** Delegate de DataStore de preferences com o nome dado, rodando em IO sob um SupervisorJob. */
internal fun createWorker(
    name: String,
    corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?
): ReadOnlyProperty<Context, DataStore<Preferences>> =
    preferencesDataStore(
        name = name,
        corruptionHandler = corruptionHandler,
        scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    )
