/*
 * Data class with seven defaulted fields that Moshi reads and writes as JSON; tetoDeIdadeDias
 * defaults to 3, and every other field defaults to zero or empty.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassadoDaPrevia(
    val count: Int = 0,
    val excluidos: Map<String, Int> = emptyMap(),
    val tetoDeIdadeDias: Int = 3,
    val aEnviar: Int = 0,
    val limite: Int = 0,
    val espacamentoMinutos: Int = 0,
    val carrinhos: List<CarrinhoDoPassado> = emptyList(),
)
