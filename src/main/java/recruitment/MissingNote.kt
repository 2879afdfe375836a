package recruitment

/** Estado sem nota, com a [phrase] correspondente. */
data class MissingNote(val phrase: String) : AiSettingsState {
    /**
     * MissingNote("x") prints as "SemNota(frase=x)".
     */
    override fun toString(): String = "SemNota(frase=$phrase)"
}
