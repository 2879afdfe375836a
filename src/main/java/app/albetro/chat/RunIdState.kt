package app.albetro.chat

/**
 * Proposta sendo gerada: conhecemos só o [runId].
 */
internal data class RunIdState(
    val runId: Long?,
) : RunStatus {
    /**
     * With no id known yet, this prints runId=null.
     */
    override fun toString(): String = "Gerando(runId=$runId)"
}
