/*
 * Wraps a string-keyed map as one kind of MarketingActionResult.
 */
package app.albetro.ui2

internal data class ProtecaoGoogle(val alvo: Map<String, Any>) : MarketingActionResult
