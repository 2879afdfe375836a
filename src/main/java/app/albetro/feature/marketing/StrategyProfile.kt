/*
 * Five optional strategy sections, each defaulting to null, so any JSON key left out decodes as
 * null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrategyProfile(
    val identity: StrategyIdentity? = null,
    val offer: StrategyOffer? = null,
    val presence: StrategyPresence? = null,
    val commerce: StrategyCommerce? = null,
    val gaps: List<String>? = null,
)
