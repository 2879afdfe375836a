/*
 * Wraps ListItemContent in a SectionCard for a lazy list row; variant 0 calls the overload taking
 * carrinho first, and any other variant calls the one taking ajusteErro first.
 */
package app.albetro.model

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

private class ListItemRenderer(
    private val variant: Int,
    private val ajusteErro: AjusteErro,
    private val carrinho: CarrinhoUtils,
    private val host: CatalogScreenHost,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (variant) {
            0 -> SectionCard { ListItemContent(carrinho, ajusteErro, host) }
            else -> SectionCard { ListItemContent(ajusteErro, carrinho, host) }
        }
    }
}
