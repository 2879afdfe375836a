/*
 * Request body describing a device to register; kind and platform default to kiosk and android.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NovoAparelho(
    val label: String,
    val deviceFingerprint: String,
    val kind: String = "kiosk",
    val platform: String = "android",
    val model: String? = null,
    val appVersion: String? = null,
)
