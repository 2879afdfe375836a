package app.checklist.ui

data class CheckSefazAction(val key: String) : OrderAction {
    /**
     * Fixed label; the key itself shows only through toString.
     */
    override val label: String get() = "Consultar na SEFAZ"

    override fun toString(): String = "ConsultarNaSefaz(chave=$key)"
}
