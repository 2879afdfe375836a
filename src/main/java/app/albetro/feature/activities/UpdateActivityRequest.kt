/*
 * Carries the four optional text fields of an activity update; any field left out defaults to
 * null.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateActivityRequest(
    val title: String? = null,
    val type: String? = null,
    val priority: String? = null,
    val description: String? = null,
)
