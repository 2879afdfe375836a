/*
 * Wraps android.util.Log behind a level gate and holds two small helpers: a lazily built star icon
 * and a filter over a contact feed layout. Every log method goes through isLoggable, which can be
 * opened either by logLevel or by the platform's per-tag setting.
 */
package app.albetro.ui4

import android.util.Log
import app.albetro.feature.contacts.ContactFeedLayoutEntry
import app.albetro.feature.contacts.ContactFeedResponse
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.path.PathShapes

object ContactFeedLogger {
    /**
     * Any level at or above logLevel is logged for every tag.
     */
    @JvmField
    var logLevel: Int = Log.DEBUG

    @JvmField
    var starIconCache: ImageVector? = null
    
    @JvmStatic
    fun logDebug(tag: String, message: String) {
        if (isLoggable(Log.DEBUG, tag)) {
            Log.d(tag, message)
        }
    }
    
    @JvmStatic
    fun logWarning(tag: String, message: String) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message)
        }
    }

    @JvmStatic
    fun logWarning(tag: String, message: String, throwable: Throwable) {
        if (isLoggable(Log.WARN, tag)) {
            Log.w(tag, message, throwable)
        }
    }
    
    @JvmStatic
    fun logError(tag: String, message: String) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, message)
        }
    }
    
    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable) {
        if (isLoggable(Log.ERROR, tag)) {
            Log.e(tag, message, throwable)
        }
    }
    
    @JvmStatic
    fun isLoggable(level: Int, tag: String): Boolean {
        // With the default DEBUG, debug, warning and error messages all pass without consulting
        // the platform. With logLevel set to Log.ERROR, a warning is logged only if Log.isLoggable
        // enables WARN for that tag.
        return logLevel <= level || Log.isLoggable(tag, level)
    }

    // Builds the filled star icon once and caches it.
    @JvmStatic
    fun starIcon(): ImageVector {
        // The first call builds the vector and stores it in starIconCache; later calls return that
        // same instance.
        val cached = starIconCache
        if (cached != null) {
            return cached
        }
        // A 24 dp size with a 24 by 24 viewport, so path coordinates map one to one onto dp.
        val builder = ImageVector.Builder("Filled.Star", 24.dp, 24.dp, 24f, 24f, autoMirror = false)
        val fill = SolidColor(Color.Black)
        val path = com.google.protobuf.M1_2.t(12.0f, 17.27f, 18.18f, 21.0f)
        path.real.lineToRelative(-1.64f, -7.03f)
        path.real.lineTo(22.0f, 9.24f)
        path.real.lineToRelative(-7.19f, -0.61f)
        path.real.lineTo(12.0f, 2.0f)
        path.real.lineTo(9.19f, 8.63f)
        path.real.lineTo(2.0f, 9.24f)
        PathShapes.addClosedLoop(path, 5.46f, 4.73f, 5.82f, 21.0f)
        builder.addPath(path.Z, fill = fill)
        val icon = builder.build()
        starIconCache = icon
        return icon
    }

    // Ids of the enabled layout entries that are in the supported set, in layout order.
    @JvmStatic
    fun enabledSectionIds(response: ContactFeedResponse?, supported: Set<String>): ArrayList<String> {
        // A null response or null layout yields an empty list; entry order is kept, and an id
        // appears once for each matching entry, duplicates included.
        val layout: Iterable<ContactFeedLayoutEntry> = response?.layout ?: emptyList()
        val enabled = ArrayList<ContactFeedLayoutEntry>()
        for (entry in layout) {
            if (entry.enabled && supported.contains(entry.id)) {
                enabled.add(entry)
            }
        }
        val ids = ArrayList<String>(enabled.size)
        for (entry in enabled) {
            ids.add(entry.id)
        }
        return ids
    }
}
