/*
 * Holds one message string as a PublishPhase case.
 */
package app.albetro.ui3

data class Erro(
    val mensagem: String,
) : PublishPhase
