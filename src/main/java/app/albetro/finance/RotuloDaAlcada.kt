package app.albetro.finance

/**
 * Rótulo da alçada, se está desabilitado e a frase que o acompanha.
 */
internal data class RotuloDaAlcada(
    val rotulo: String,
    val desabilitado: Boolean,
    val frase: String,
)
