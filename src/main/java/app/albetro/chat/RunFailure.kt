/*
 * Failed-run status; toString shows the optional run id and the phrase.
 */
package app.albetro.chat

/** Execução falhou. */
data class RunFailure(val runId: Long?, val phrase: String) : RunStatus {
    override fun toString(): String = "Falhou(runId=$runId, frase=$phrase)"
}
