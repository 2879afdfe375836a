/*
 * Marketing action that activates or deactivates one Google campaign by id.
 */
package app.albetro.ui3

data class GoogleStatus(val campaignId: String, val activate: Boolean) : MarketingAction {
    override fun toString(): String = "StatusGoogle(campaignId=$campaignId, ativar=$activate)"
}
