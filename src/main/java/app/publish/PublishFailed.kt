package app.publish

/** Terminal failure of a publish job, with the message shown to the user. */
data class PublishFailed(val phrase: String) : AutomationUiState {
    /**
     * Prints the phrase under the Portuguese name "Falhou".
     */
    override fun toString(): String = "Falhou(frase=$phrase)"
}
