/*
 * Request with a required title and type plus an optional due date, priority and description, all
 * null by default.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewActivityRequest(
    val title: String,
    val type: String,
    val dueDate: String? = null,
    val priority: String? = null,
    val description: String? = null
)
