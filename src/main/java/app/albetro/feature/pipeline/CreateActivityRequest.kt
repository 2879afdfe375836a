/*
 * Immutable data class with a Moshi-generated JSON adapter; title and type are required, while
 * dealId, dueDate and priority default to null.
 */
package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateActivityRequest(
    val title: String,
    val type: String,
    val dealId: Long? = null,
    val dueDate: String? = null,
    val priority: String? = null
)
