package app.albetro.callbacks

import app.albetro.feature.requisicao.ResultadoDaRetirada

// Resposta de uma retirada, com os itens e o que foi enviado.
data class RetiradaFeita(
    val resposta: ResultadoDaRetirada,
    val itens: List<*>,
    val enviado: Map<*, *>,
)
