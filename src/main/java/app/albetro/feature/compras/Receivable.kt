/*
 * Holds one receivable record for Moshi JSON binding. Every field except id has a default, so JSON
 * input may leave it out.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Receivable(
    val id: Long,
    val externalId: String? = null,
    val description: String? = null,
    val customerName: String? = null,
    val amount: Double = 0.0,
    val amountReceived: Double? = null,
    val status: String = "",
    val dueDate: String? = null,
    val documentNumber: String? = null,
)
