package jobs

/** How a server job watched on the job stream ended. */
sealed class GenerationResult {
    object Completed : GenerationResult()

    data class Failed(val error: String?) : GenerationResult()

    companion object {
        /** The message for a job that failed while doing [acao]. */
        fun failedMessage(acao: String, error: String?): String =
            "Não foi possível $acao" + (error?.takeIf { it.isNotBlank() }?.let { ": $it" } ?: ".")
    }
}
