/*
 * Holds one kiosk person record; only id is required, and every other field defaults to null.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PessoaDoQuiosque(
    val id: Int,
    val fullName: String? = null,
    val photoR2Key: String? = null,
    val hasPin: Boolean? = null,
    val hasBiometrics: Boolean? = null,
)
