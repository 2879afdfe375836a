/*
 * Moshi-bound contact type record: id and name required; slug, icon and color optional.
 */
package app.albetro.feature.newentity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactTypeSummary(
    val id: Long,
    val name: String,
    val slug: String? = null,
    val icon: String? = null,
    val color: String? = null,
)
