package app.albetro.feature.lucro

import com.squareup.moshi.JsonClass

/** Margem por canal de venda. Os valores monetários e as contagens de pedidos com dado
 *  conhecido são nullable. */
@JsonClass(generateAdapter = true)
data class MargemDoCanal(
    val platform: String = "",
    val orders: Int = 0,
    val revenue: Double? = null,
    val fees: Double? = null,
    val shipping: Double? = null,
    val cogs: Double? = null,
    val feesKnownOrders: Int? = null,
    val cogsKnownOrders: Int? = null,
    val sellerFreightKnownOrders: Int? = null,
    val margin: Double? = null,
    val marginPct: Double? = null,
)
