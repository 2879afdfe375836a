/*
 * Holds six integer counts that each default to zero, so a JSON object lacking a key reads as
 * zero.
 */
package app.albetro.feature.fulfillment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FulfillmentStats(
    val pending: Int = 0,
    val picking: Int = 0,
    val packing: Int = 0,
    val shipped: Int = 0,
    val overdue: Int = 0,
    val todayShipped: Int = 0,
) {
    companion object {
        /**
         * Java sees EMPTY as a static field.
         */
        @JvmField
        val EMPTY = FulfillmentStats()
    }
}
