/*
 * A MarketingAction that carries a list of ad ids.
 */
package app.albetro.ui3

internal data class CorrigirUtm(
    val adIds: List<Any?>,
) : MarketingAction
