/*
 * Holds the optional outcome fields of a campaign send.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResultadoDoDisparo(
    val success: Boolean? = null,
    val campaignId: Int? = null,
    val count: Int? = null,
    val sent: Boolean? = null,
)
