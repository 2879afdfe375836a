/*
 * Holds an optional StudioImagem list that defaults to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudioImagensPayload(
    val images: List<StudioImagem>? = null,
)
