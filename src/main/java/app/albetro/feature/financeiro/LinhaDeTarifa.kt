/*
 * Holds one charge line; every property has a default, so any key may be missing.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinhaDeTarifa(
    val chargeType: String = "",
    val chargeLabel: String? = null,
    val amountCents: Long = 0,
    val count: Int = 0,
)
