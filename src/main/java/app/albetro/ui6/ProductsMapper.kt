/*
 * Acts as a two-argument function whose behaviour is chosen by kind. It can build an analytics
 * card with the attention tone, return the id of a media item or a storefront collection taken
 * from the second argument, map marketplace status and sub-status codes to app statuses, or turn a
 * failure into a message for the user. Arguments are cast to the types each kind expects.
 */
package app.albetro.ui6

import app.albetro.core.net.FalhaDoServidor
import app.albetro.core.net.LeitorDaFalha
import app.albetro.feature.products.ProductMediaItem
import app.albetro.feature.storefront.editor.collections.StorefrontCollection

internal class ProductsMapper(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val rotulo = p1 as String
                // Same tone rule as the card helper in ProductsLoader: a count above zero is
                // attention, and null counts as zero.
                val valor = p2 as Int?
                return AnalyticsCard(
                    label = rotulo,
                    value = valor.mil(),
                    tone = if ((valor ?: 0) > 0) Tone.ATENCAO else Tone.NEUTRO
                )
            }
            1 -> {
                val media = p2 as ProductMediaItem
                return media.id
            }
            2 -> {
                val s = p1 as String
                @Suppress("UNCHECKED_CAST")
                val subs = p2 as List<String>
                // Anuncio apagado conta como encerrado, qualquer que seja o status.
                if (subs.contains("deleted")) {
                    return "ended"
                }
                // The deleted check runs before this mapping, so ("paused", ["deleted"]) returns
                // ended. under_review defers to the sub-statuses, and any unlisted status gives
                // null.
                return when (s) {
                    "not_yet_active", "payment_required" -> "needs_action"
                    "active" -> "published"
                    "closed", "inactive" -> "ended"
                    "paused" -> "paused"
                    "under_review" -> MarketplaceStatusMap.reviewStatus(subs)
                    else -> null
                }
            }
            3 -> {
                val s = p1 as String
                // The code is upper-cased before the lookup, so it matches only upper-case keys. A
                // code not in the map gives null.
                return MarketplaceStatusMap.primaryStatusByCode[s.uppercase()]
            }
            4 -> {
                val s = p1 as String
                return MarketplaceStatusMap.secondaryStatusByCode[s.uppercase()]
            }
            5 -> {
                // Both arguments are ignored.
                return null
            }
            6 -> {
                val e = p1 as Throwable
                val acao = p2 as String
                val falha: FalhaDoServidor = LeitorDaFalha.ler(e, acao)
                // Para esse codigo a mensagem explica onde informar o produto substituto.
                return if (falha.codigo == "EXCHANGE_SUBSTITUTE_REQUIRED") {
                    falha.frase + " O produto substituto se informa pela web, na devolução; depois é só aprovar aqui."
                } else {
                    // Every other failure code returns the reader's sentence unchanged.
                    falha.frase
                }
            }
            else -> {
                // Any kind not listed above, including negative values, ends up here.
                val collection = p2 as StorefrontCollection
                return collection.id
            }
        }
    }
}
