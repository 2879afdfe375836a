/*
 * Composable lazy-list item that draws one of two selectable toggles chosen by kind: 0 gives the
 * catalog toggle, and any other value gives the product page toggle. Both read GalleryState
 * through the State on each composition, so they recompose when it changes. A click calls the
 * matching toggle method on GalleryViewModel directly.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.albetro.ui4.selectableItem

class ProductSiteSectionItem(
    private val enabled: Boolean,
    private val viewModel: GalleryViewModel,
    private val uiState: State<GalleryState>,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            // A toggle is enabled only while the enabled flag is true and the state has no
            // outcome. Once an outcome is set, both toggles lock.
            0 -> selectableItem(
                selected = uiState.value.catalogEnabled,
                label = "Catálogo",
                subtitle = "Galeria de IA do produto (curadoria interna, não aparece na loja).",
                enabled = enabled && uiState.value.outcome == null,
                onClick = viewModel::toggleCatalog,
            )

            else -> selectableItem(
                selected = uiState.value.productPageEnabled,
                label = "Site / página do produto",
                subtitle = "Publica a imagem na vitrine.",
                enabled = enabled && uiState.value.outcome == null,
                onClick = viewModel::toggleProductPage,
            )
        }
    }
}
