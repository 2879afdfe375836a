/*
 * Action carrying a URL to be opened, as a MarketingAction.
 */
package app.albetro.ui3

internal data class AbrirUrl(val url: String) : MarketingAction
