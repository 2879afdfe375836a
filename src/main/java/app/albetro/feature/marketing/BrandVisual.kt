/*
 * Holds a brand's optional visual styling as strings: five colors, two fonts and a logo URL, each
 * defaulting to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandVisual(
    val primaryColor: String? = null,
    val secondaryColor: String? = null,
    val accentColor: String? = null,
    val backgroundColor: String? = null,
    val textColor: String? = null,
    val headingFont: String? = null,
    val bodyFont: String? = null,
    val logoUrl: String? = null,
)
