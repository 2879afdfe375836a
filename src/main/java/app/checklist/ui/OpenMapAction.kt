/*
 * Labeled action holding an address, shown as an open-on-map entry.
 */
package app.checklist.ui

data class OpenMapAction(val address: String) : Labeled {
    override fun getLabel(): String = "Abrir no mapa"

    override fun toString(): String = "AbrirNoMapa(endereco=$address)"
}
