package app.brivovex

/** Os três eixos independentes de um boleto/pix. */
data class Eixos(
    val lastro: Lastro,
    val estagio: EstadoDePeca,
    val prazo: Prazo,
)
