/*
 * Body with a required location id and quantity, plus optional notes defaulting to null.
 */
package app.albetro.feature.armazenar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDeConcluir(
    val executedLocationId: Long,
    val executedQty: Double,
    val notes: String? = null
)
