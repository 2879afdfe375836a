package app.brivovex

// ─── contrato da peça ───────────────────────────────────────────────────────

/**
 * Um estado da peça. Dado de domínio puro, fora do render.
 */
data class PecaDoEstado(
    val chave: String,
    val rotulo: String,
    val tom: TextTone,
    val frase: String,
)

/** The same piece state under the name the axes and title status read. */
typealias EstadoDePeca = PecaDoEstado
