/*
 * A request body carrying the required adIds list of strings.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UtmFixBody(
    val adIds: List<String>,
)
