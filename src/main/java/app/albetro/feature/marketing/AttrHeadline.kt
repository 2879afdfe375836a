/*
 * Holds five integer counts, each defaulting to zero when absent from JSON.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AttrHeadline(
    val strong: Int = 0,
    val medium: Int = 0,
    val weak: Int = 0,
    val notSent: Int = 0,
    val errors: Int = 0
)
