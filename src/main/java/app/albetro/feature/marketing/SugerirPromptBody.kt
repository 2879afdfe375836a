/*
 * A request body in which tema and legenda default to null and formato is required.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SugerirPromptBody(
    val tema: String? = null,
    val legenda: String? = null,
    val formato: String,
)
