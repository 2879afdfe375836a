/*
 * Holds three optional JSON fields, each defaulting to null when absent.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FadigaDoPool(
    val ligada: Boolean? = null,
    val frequenciaMaxima: Double? = null,
    val quedaDeCtrPct: Int? = null,
)
