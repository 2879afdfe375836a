package app.albetro.finance

/**
 * Prazo de uma peça.
 *
 * @param peca a peça que está parada.
 * @param diasEmAtraso dias em atraso.
 */
data class Prazo(
    val peca: PecaDoEstado,
    val diasEmAtraso: Int,
)

/** The name [Eixos] and the due-date rules use for it. */
typealias Deadline = Prazo
