package app.brivovex

/** Os dois eixos de uma linha: o lastro e o estágio. */
internal data class EixosDaLinha(val lastro: Lastro, val estagio: EstadoDePeca)
