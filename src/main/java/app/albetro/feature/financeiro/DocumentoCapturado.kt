/*
 * Holds one captured document's fields for Moshi JSON conversion; only id is non-null, defaulting
 * to 0, and every other field defaults to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentoCapturado(
    val id: Long = 0,
    val status: String? = null,
    val matchStatus: String? = null,
    val amountCents: Long? = null,
    val dueDate: String? = null,
    val beneficiaryName: String? = null,
    val kind: String? = null,
)
