/*
 * Holds an order count, default 0, and an optional cents total.
 */
package app.albetro.feature.lucro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GmvCanonico(
    val orders: Int = 0,
    val totalCents: Long? = null,
)
