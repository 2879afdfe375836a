package v4

/**
 * Holds an error text and a flag marking it as partial.
 */
internal data class ErroDaLinha(
    val texto: String,
    val parcial: Boolean,
)
