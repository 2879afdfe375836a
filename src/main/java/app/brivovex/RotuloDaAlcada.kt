package app.brivovex

/**
 * Holds a label, a disabled flag and a phrase; all three are required.
 */
data class RotuloDaAlcada(val rotulo: String, val desabilitado: Boolean, val frase: String)
