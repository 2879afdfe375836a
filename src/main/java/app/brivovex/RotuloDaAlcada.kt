package app.brivovex

/**
 * Holds a label, a disabled flag and a phrase; all three are required.
 */
data class RotuloDaAlcada(val rotulo: String, val desabilitado: Boolean, val frase: String)

/** The same label under the name the approve buttons and the mapper use. */
typealias AlcadaLabel = RotuloDaAlcada
