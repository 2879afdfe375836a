/*
 * One page of marketplace questions plus a total count, both defaulted.
 */
package app.albetro.feature.questions

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuestionsResponse(val data: List<MarketplaceQuestion> = emptyList(), val total: Int = 0)
