/*
 * Moshi-serialisable holder of an optional status string, null by default.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDaPublicacao(val status: String? = null)
