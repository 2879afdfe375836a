/*
 * Moshi maps this data class to JSON; each property has a default, so any key may be missing.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TituloDaBaixa(
    val id: Long = 0,
    val supplierName: String? = null,
    val description: String? = null,
    val documentNumber: String? = null,
    val dueDate: String? = null,
    val faceCents: Long? = null,
    val saldoCents: Long? = null,
)
