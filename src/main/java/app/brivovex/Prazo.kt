package app.brivovex

/**
 * Uma peça e há quantos dias ela está em atraso.
 */
data class Prazo(
    val peca: EstadoDePeca,
    val diasEmAtraso: Int,
)
