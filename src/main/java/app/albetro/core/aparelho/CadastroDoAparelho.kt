/*
 * Device registration data for Moshi; plataforma defaults to "android", password to null, and the
 * rest are required.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CadastroDoAparelho(
    val plataforma: String = "android",
    val publicKey: String,
    val attestation: AtestadoAndroid,
    val deviceLabel: String,
    val password: String? = null,
)
