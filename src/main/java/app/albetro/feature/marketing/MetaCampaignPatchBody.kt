/*
 * Holds an optional status, daily budget and suggestion reference, each null unless set.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaCampaignPatchBody(
    val status: String? = null,
    val dailyBudget: Double? = null,
    val suggestionRef: String? = null,
)
