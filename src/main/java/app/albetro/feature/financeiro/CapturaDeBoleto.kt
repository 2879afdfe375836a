/*
 * A data class with defaults for all seven properties, so a Moshi-generated adapter fills any
 * absent JSON key from them.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CapturaDeBoleto(
    val documentId: Long = 0L,
    val status: String? = null,
    val matchStatus: String? = null,
    val amountCents: Long? = null,
    val dueDate: String? = null,
    val beneficiaryName: String? = null,
    val orderStatus: String? = null,
)
