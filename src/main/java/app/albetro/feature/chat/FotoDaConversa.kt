/*
 * Response body with three optional fields, success, error and skipped, each defaulting to null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

internal class FotoDaConversa {
    @JsonClass(generateAdapter = true)
    data class Corpo(
        val success: Boolean? = null,
        val error: String? = null,
        val skipped: String? = null,
    )
}
