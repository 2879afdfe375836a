/*
 * Holds Corpo, a Moshi response body whose three optional fields all default to null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

class RespostaDoTemplate {
    @JsonClass(generateAdapter = true)
    data class Corpo(
        val success: Boolean? = null,
        val error: String? = null,
        val message: String? = null,
    )
}
