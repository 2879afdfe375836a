/*
 * Consumption unit with required unit and factor, optional display text.
 */
package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnidadeDeConsumo(
    val unidade: String,
    val fator: Double,
    val naTela: String? = null
)
