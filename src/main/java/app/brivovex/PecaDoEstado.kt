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
