/*
 * Request body carrying a required flag that marks a favorite.
 */
package app.albetro.feature.inbox

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavoriteBody(
    val isFavorite: Boolean,
)
