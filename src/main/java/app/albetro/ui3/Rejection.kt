/*
 * Refused publish phase holding the reason and what is missing.
 */
package app.albetro.ui3

data class Rejection(
    val reason: String,
    val missingItems: List<Any?>,
) : PublishPhase {
    override fun toString(): String =
        "Recusada(motivo=$reason, oQueFalta=$missingItems)"
}
