package app.screens.storefront

import android.util.Log
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.storefront.editor.SectionDefinition
import kotlinx.coroutines.CoroutineScope

/**
 * Carrega o site e, em seguida, o catálogo de seções.
 *
 * Falha ao carregar o site vira mensagem no estado; falha no catálogo só
 * vai para o log e encerra o carregamento do catálogo.
 */
internal suspend fun CoroutineScope.fetchStorefront(
    viewModel: TemplateEditorViewModel,
    siteId: Int,
) {
    val state = viewModel._state
    val site =
        try {
            viewModel.siteSource.api.getSite(siteId)
        } catch (err: Throwable) {
            Log.e("StorefrontEditor", "fetchSite falhou", err)
            // On failure the catalog is never requested and catalogLoading is left untouched.
            state.value = state.value.copyWith(loading = false, error = PorQueFalhou.descrever(err, "carregar a loja"))
            return
        }
    // Loading ends once the site arrives. catalogLoading covers the second request, so sections
    // can show before the catalog.
    state.value =
        state.value.copyWith(
            site = site,
            sections = viewModel.sectionsOfPage(state.value.pageType, site.sections),
            loading = false,
            catalogLoading = true,
        )

    val catalog =
        try {
            viewModel.siteSource.getSectionCatalog()
        } catch (err: Throwable) {
            Log.e("StorefrontEditor", "fetchCatalog falhou", err)
            // No error is set, so catalogByType and tokens keep their previous values.
            state.value = state.value.copyWith(catalogLoading = false)
            return
        }
    state.value =
        state.value.copyWith(
            catalogByType = catalog.sections.associateBy(SectionDefinition::type),
            catalogLoading = false,
            tokens = catalog.colorTokens,
        )
}
