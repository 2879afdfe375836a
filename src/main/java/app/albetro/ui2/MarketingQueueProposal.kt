/*
 * Carries an optional action together with the ad and campaign ids it targets.
 */
package app.albetro.ui2

data class MarketingQueueProposal(
    val action: String?,
    val adId: String?,
    val campaignId: String?,
)
