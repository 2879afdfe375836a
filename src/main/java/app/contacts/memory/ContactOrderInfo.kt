/*
 * Holds a customer order with its sources, platforms and two boolean flags; toString replaces the
 * generated labels with its own.
 */
package app.contacts.memory

import app.albetro.feature.contacts.CustomerOrder

data class ContactOrderInfo(
    val origin: CustomerOrder,
    val sources: List<Any>,
    val platforms: List<Any>,
    val viaCompany: Boolean,
    val viaLink: Boolean,
) {
    override fun toString(): String =
        "PedidoDoContato(origem=$origin, fontes=$sources, plataformas=$platforms, viaEmpresa=$viaCompany, viaVinculo=$viaLink)"
}
