/*
 * Describes a device to register: label and fingerprint required, platform defaulting to android.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NovoAparelhoDoPosto(
    val label: String,
    val deviceFingerprint: String,
    val platform: String = "android",
    val model: String? = null,
    val appVersion: String? = null,
)
