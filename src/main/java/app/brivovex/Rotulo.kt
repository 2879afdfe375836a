package app.brivovex

/**
 * Both texts are required and non-null; curto may equal label.
 */
data class Rotulo(
    /** label completo. */
    val label: String,
    /** versão curta do label. */
    val curto: String
)
