/*
 * Pairs a CustomerOrder with two string lists and the viaEmpresa and viaVinculo flags.
 */
package app.contacts.state

import app.albetro.feature.contacts.CustomerOrder

data class PedidoDoContato(
    val origem: CustomerOrder,
    val fontes: List<String>,
    val plataformas: List<String>,
    val viaEmpresa: Boolean,
    val viaVinculo: Boolean,
)
