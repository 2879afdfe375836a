/*
 * Plain value holder of three nullable strings: action, ad id and campaign id.
 */
package app.albetro.ui3

data class MarketingQueueProposal(
    val action: String?,
    val adId: String?,
    val campaignId: String?,
)
