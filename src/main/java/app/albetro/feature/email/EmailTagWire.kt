/*
 * Moshi-mapped tag with a required id and name and a defaulted color string.
 */
package app.albetro.feature.email

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailTagWire(
    val id: Long,
    val name: String,
    val color: String = "#6366F1",
)
