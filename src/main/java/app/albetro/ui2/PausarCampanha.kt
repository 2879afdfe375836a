/*
 * Result naming the campaign to pause, with an optional suggestion reference.
 */
package app.albetro.ui2

internal data class PausarCampanha(val campaignId: String, val suggestionRef: String?) : MarketingActionResult
