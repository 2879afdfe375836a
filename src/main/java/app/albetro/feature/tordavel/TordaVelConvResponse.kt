/*
 * Holds the list of raw conversations a response carries, empty when absent.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TordaVelConvResponse(val items: List<TordaVelRawConv> = emptyList())
