/*
 * Holds one payable entry read from JSON: only id is required, amount defaults to zero, status to
 * empty text, and the rest to null.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payable(
    val id: Long,
    val externalId: String? = null,
    val description: String? = null,
    val supplierName: String? = null,
    val amount: Double = 0.0,
    val amountPaid: Double? = null,
    val status: String = "",
    val dueDate: String? = null,
    val documentNumber: String? = null,
)
