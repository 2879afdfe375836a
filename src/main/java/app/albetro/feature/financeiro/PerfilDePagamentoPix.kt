/*
 * Holds optional payment profile fields. Each string defaults to null and chaveExigeConfirmacao
 * defaults to false, so a JSON object that omits a key leaves that default in place.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PerfilDePagamentoPix(
    val pixKeyType: String? = null,
    val pixKeyMasked: String? = null,
    val bankCode: String? = null,
    val bankLabel: String? = null,
    val agencyMasked: String? = null,
    val accountMasked: String? = null,
    val accountType: String? = null,
    val preferredMethod: String? = null,
    val trustedSince: String? = null,
    val pinConfirmedAt: String? = null,
    val chaveExigeConfirmacao: Boolean = false,
    val pixKeySource: String? = null,
)
