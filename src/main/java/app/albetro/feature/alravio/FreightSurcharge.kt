/*
 * Holds a freight surcharge read from JSON; id and name are required, and the other fields default
 * to null.
 */
package app.albetro.feature.alravio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FreightSurcharge(
    val id: Int,
    val name: String,
    val surchargeType: String? = null,
    val value: String? = null,
    val states: List<String>? = null,
)
