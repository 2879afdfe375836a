/*
 * AcaoPedido variant that holds a key and has a fixed title.
 */
package app.ui

data class ConsultarNaSefaz(val chave: String) : AcaoPedido {
    override val titulo: String get() = "Consultar na SEFAZ"
}
