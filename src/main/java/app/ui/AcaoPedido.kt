package app.ui

/**
 * Uma ação do pedido, mostrada pelo seu título. Written from its implementations (AbrirDocumento,
 * AbrirLink, AbrirNoMapa, ConsultarNaSefaz): no file held it.
 */
interface AcaoPedido {
    val titulo: String
}
