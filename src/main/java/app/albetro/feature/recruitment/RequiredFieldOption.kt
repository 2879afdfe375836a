/*
 * One selectable option holding an untyped value and an optional label.
 */
package app.albetro.feature.recruitment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequiredFieldOption(
    val value: Any? = null,
    val label: String? = null,
)
