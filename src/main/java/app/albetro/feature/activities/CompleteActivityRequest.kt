/*
 * Request body with an optional outcome that defaults to null.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CompleteActivityRequest(
    val outcome: String? = null,
)
