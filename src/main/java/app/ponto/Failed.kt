package app.ponto

/** Veredito de falha, com a frase a mostrar. */
internal data class Failed(val frase: String) : Veredito {
    /**
     * Logs show the Portuguese label, not the class name.
     */
    override fun toString(): String = "Falha(frase=$frase)"
}
