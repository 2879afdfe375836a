/*
 * Action asking to fix Google UTM coverage for the listed campaign ids.
 */
package app.albetro.ui3

internal data class CorrigirUtmGoogle(val campaignIds: List<String>?) : MarketingAction
