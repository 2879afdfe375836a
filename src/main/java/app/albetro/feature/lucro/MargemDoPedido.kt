/*
 * Holds one order's revenue, fees, seller freight and cost of goods alongside margin amounts and
 * percentages, with flags and item counts that tell how complete the fee and cost data is.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter at compile time; a property absent from the JSON keeps its
 * Kotlin default, so a missing revenue reads as 0.0 and a missing fees as null.
 */
@JsonClass(generateAdapter = true)
data class MargemDoPedido(
    val id: Long = 0L,
    val platform: String = "",
    val externalOrderId: String = "",
    val orderNumber: String? = null,
    val customerName: String? = null,
    val customerDocument: String? = null,
    val orderDateAt: String? = null,
    val revenue: Double = 0.0,
    val fees: Double? = null,
    val feesKnown: Boolean = false,
    val sellerFreight: Double? = null,
    /** CMV — Custo de Mercadoria Vendida. */
    val cogs: Double? = null,
    val cogsComplete: Boolean = false,
    /** Quantos dos itens têm custo informado. */
    val itemsWithCost: Int = 0,
    /** Total de itens avaliados. */
    val itemsTotal: Int = 0,
    val postFeeMargin: Double = 0.0,
    val postFeeMarginPct: Double? = null,
    val netMargin: Double? = null,
    val netMarginPct: Double? = null,
)
