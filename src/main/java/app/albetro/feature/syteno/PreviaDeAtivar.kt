/*
 * Every property has a default, so the generated adapter decodes a JSON object containing any
 * subset of these keys.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviaDeAtivar(
    val ligada: Boolean = false,
    val regua: ReguaDaPrevia? = null,
    val carrinhoDeExemplo: CarrinhoDeExemplo? = null,
    val mensagens: List<MensagemDaPrevia> = emptyList(),
    val porSemana: ContagemDoCarrinho? = null,
    val passado: PassadoDaPrevia? = null,
)
