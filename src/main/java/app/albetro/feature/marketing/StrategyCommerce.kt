/*
 * Holds three nullable integer counts, each null unless supplied at construction.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrategyCommerce(
    val orders: Int? = null,
    val productsWithSales: Int? = null,
    val ordersWindowDays: Int? = null,
)
