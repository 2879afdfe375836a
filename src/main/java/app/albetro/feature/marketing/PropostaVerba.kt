/*
 * Holds budget values for a proposal; every property is nullable, defaulting to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PropostaVerba(
    val diariaBrl: Double? = null,
    val folgaBrl: Double? = null,
    val medida: Boolean? = null,
    val nota: String? = null,
)
