/*
 * Holds an optional suggestion threshold, null by default, for Moshi JSON conversion.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegrasEfetivas(val suggestionThreshold: Int? = null)
