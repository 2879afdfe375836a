/*
 * Carries a single URL string as one kind of MarketingActionResult.
 */
package app.albetro.ui2

data class AbrirUrl(val url: String) : MarketingActionResult
