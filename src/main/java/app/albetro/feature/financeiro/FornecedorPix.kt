/*
 * Supplier record with Pix status flags and a key source; every field has a default, so any of
 * them may be absent.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FornecedorPix(
    val id: Long = 0,
    val name: String? = null,
    val document: String? = null,
    val hasPix: Boolean = false,
    val pixPendenteDeConfirmacao: Boolean = false,
    val pixKeySource: String? = null,
    val trusted: Boolean = false
)
