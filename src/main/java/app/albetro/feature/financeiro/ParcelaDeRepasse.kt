/*
 * Holds one installment record read from or written to JSON through Moshi: order and payment ids,
 * a settlement date string, net and gross Long amounts, and installment position and status.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParcelaDeRepasse(
    val id: Long = 0,
    val ecommerceOrderId: Long? = null,
    val paymentExternalId: String? = null,
    val settlementDate: String? = null,
    val valueNetCents: Long? = null,
    val valueGrossCents: Long? = null,
    val installmentNumber: Int? = null,
    val totalInstallments: Int? = null,
    val installmentStatus: String? = null,
    val netUncertain: Boolean? = null,
    val orderExternalId: String? = null,
    val orderPlatform: String? = null,
)
