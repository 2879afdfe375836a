package app.team.ui

/** Carga dos convites falhou: guarda a frase do erro. */
data class LoadFailure(val phrase: String) : InviteLoadResult {
    /**
     * toString shows only the phrase, not the exception it came from.
     */
    override fun toString(): String = "Falhou(frase=$phrase)"
}
