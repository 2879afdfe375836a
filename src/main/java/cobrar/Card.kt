/*
 * Holds one card's display data: id, title, clickability, and optional detail, reason, charge
 * family and link title.
 */
package cobrar

data class Card(
    val id: String,
    val title: String,
    val detail: String?,
    val clickable: Boolean,
    val reason: String?,
    val family: TipoDaCobranca?,
    val linkTitle: String?,
) {
    override fun toString(): String =
        "Cartao(id=$id, titulo=$title, detalhe=$detail, clicavel=$clickable, razao=$reason, " +
            "familia=$family, tituloDoLink=$linkTitle)"
}
