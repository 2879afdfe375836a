/*
 * Holds four optional strings and an optional list of strings, all null unless supplied.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StrategyIdentity(
    val brandName: String? = null,
    val niche: String? = null,
    val voiceTone: String? = null,
    val sector: String? = null,
    val categories: List<String>? = null,
)
