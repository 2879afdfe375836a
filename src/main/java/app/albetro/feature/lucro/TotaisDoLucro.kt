/*
 * Holds an order count that defaults to 0 and five nullable Double amounts that default to null.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotaisDoLucro(
    val orders: Int = 0,
    val revenue: Double? = null,
    val fees: Double? = null,
    val shipping: Double? = null,
    val cogs: Double? = null,
    val margin: Double? = null,
)
