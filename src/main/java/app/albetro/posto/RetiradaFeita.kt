/*
 * Bundles a pickup result with the cart lines and quantities sent.
 */
package app.albetro.posto

import app.albetro.feature.requisicao.ResultadoDaRetirada

data class RetiradaFeita(
    val resposta: ResultadoDaRetirada,
    val itens: List<LinhaRequisicao>,
    val enviado: Map<Int, Double>,
)
