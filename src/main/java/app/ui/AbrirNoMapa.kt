/*
 * AcaoPedido variant that holds an address and has a fixed title.
 */
package app.ui

data class AbrirNoMapa(val endereco: String) : AcaoPedido {
    override val titulo: String get() = "Abrir no mapa"
}
