package app.ponto

/** Sem permissão pra ver este dado. */
internal data class NoPermission(val frase: String) : Veredito {
    /**
     * The Portuguese label is shown in place of the class name.
     */
    override fun toString(): String = "SemPermissao(frase=$frase)"
}
