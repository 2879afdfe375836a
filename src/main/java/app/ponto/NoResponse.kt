package app.ponto

/** A marcação não foi confirmada: não veio resposta do servidor. */
internal data class NoResponse(val frase: String) : PunchResult {
    /**
     * Logs print the Portuguese label instead of the class name.
     */
    override fun toString(): String = "SemResposta(frase=$frase)"
}
