/*
 * Wraps one required status string, serialized by a Moshi-generated adapter.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FinalizarChecklistBody(
    val status: String,
)
