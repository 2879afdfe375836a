/*
 * Lists a moderation's products inside a card; the card branch creates this class again with kind
 * 0 for its content.
 */
package app.tortatix.feature

import androidx.compose.runtime.Composable
import app.albetro.feature.tortatix.ModeracaoMm
import app.albetro.ui4.BoomCard
import app.albetro.ui4.ProdutoItem
import app.brivovex.bodyText
import app.brivovex.divider

/** Produtos de uma moderação: a lista (0) e o cartão que a envolve (demais). */
internal class ProdutosListContent(private val moderacao: ModeracaoMm, private val kind: Int) : @Composable (Any) -> Unit {
    @Composable
    override fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                // A divider goes before every product but the first, so three products get two
                // dividers.
                moderacao.products.forEachIndexed { i, produto ->
                    if (i > 0) divider()
                    ProdutoItem(produto)
                }
                // A non-null nextCursor means more products exist; only this first page is shown,
                // with a note saying so.
                if (moderacao.nextCursor != null) {
                    bodyText("A TortaTix devolve 50 por vez — os primeiros 50 deste estado.")
                }
            }

            else -> BoomCard(content = ProdutosListContent(moderacao, 0))
        }
    }
}
