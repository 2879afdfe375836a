package app.chat.media

/** Um run de geração em andamento. */
data class GeneratingRunState(val runId: Int?) : MessageMarker {
    /**
     * runId may be null, which prints as "Gerando(runId=null)".
     */
    override fun toString(): String = "Gerando(runId=$runId)"
}
