/*
 * Holds a board payload; cards default to an empty list when absent.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TordaVelBoardResponse(
    val cards: List<TordaVelBoardCard> = emptyList(),
    val tabsSort: String? = null
)
