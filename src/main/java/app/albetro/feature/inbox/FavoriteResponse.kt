/*
 * Response holding an optional favorite flag that defaults to null when absent.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteResponse(
    val isFavorite: Boolean? = null,
)
