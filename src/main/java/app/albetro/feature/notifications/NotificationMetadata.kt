package app.albetro.feature.notifications

import com.squareup.moshi.JsonClass

/**
 * actionUrl is Any?, so any JSON value parses, but only non-blank strings become urlDaAcao.
 */
@JsonClass(generateAdapter = true)
data class NotificationMetadata(val actionUrl: Any? = null) {
    /** URL da ação, se o actionUrl vier como texto não vazio. */
    val urlDaAcao: String? get() = (actionUrl as? String)?.takeIf { it.isNotBlank() }
}
