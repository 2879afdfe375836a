/*
 * Four nullable values, each defaulting to null, with a Moshi-generated JSON adapter.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerbaDoImpulsionar(
    val verbaDiariaBrl: Double? = null,
    val poolLigado: Boolean? = null,
    val vagas: Int? = null,
    val frase: String? = null,
)
