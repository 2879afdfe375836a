/*
 * Request carrying a title and type plus a nullable priority and due date, none of them defaulted.
 */
package app.albetro.feature.activities

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateActivityComPrazoRequest(
    val title: String,
    val type: String,
    val priority: String?,
    val dueDate: String?
)
