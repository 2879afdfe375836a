package app.checklist.ui

data class CopyValueAction(val what: String, val value: String) : OrderAction {
    /**
     * For what = "CNPJ" the label reads "Copiar CNPJ".
     */
    override val label: String get() = "Copiar $what"

    override fun toString(): String = "Copiar(oQue=$what, valor=$value)"
}
