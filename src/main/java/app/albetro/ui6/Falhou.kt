package app.albetro.ui6

/** Failed state carrying the phrase to show. */
data class Falhou(val frase: String) : AgentTestState {
    /**
     * A failure has no score, never runs, and shows its phrase.
     */
    override val score: Int? get() = null
    override val isRunning: Boolean get() = false
    override val label get() = frase
}
