package app.checklist.ui

data class OpenMapAction(val address: String) : OrderAction {
    /**
     * Fixed label; the address appears only through toString.
     */
    override val label: String get() = "Abrir no mapa"

    override fun toString(): String = "AbrirNoMapa(endereco=$address)"
}
