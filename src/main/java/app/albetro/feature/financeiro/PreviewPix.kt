/*
 * Holds a Pix payment preview for Moshi's generated adapter; absent JSON fields take defaults,
 * null for objects and false for both flags.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewPix(
    val beneficiaryLabel: String? = null,
    val profileCard: PerfilDePagamentoPix? = null,
    val pinTrusted: Boolean = false,
    val level: String? = null,
    val instantEligible: Boolean = false,
    val reason: String? = null,
    val chaveNaoConfirmada: RecusaDaChave? = null,
    val gesto: String? = null,
    val motivoDoIncluir: String? = null,
)
