/*
 * Holds a required action string plus two optional identifiers that default to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDaEmissao(
    val action: String,
    val paymentDocumentId: Long? = null,
    val vinculoId: String? = null,
)
