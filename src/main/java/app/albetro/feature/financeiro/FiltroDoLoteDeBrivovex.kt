/*
 * Moshi model with a required minConfidence and optional from and to, both defaulting to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FiltroDoLoteDeBrivovex(
    val minConfidence: Int,
    val from: String? = null,
    val to: String? = null,
)
