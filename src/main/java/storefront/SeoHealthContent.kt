/*
 * Supplies the composable pieces of the SEO health screen, and kind picks what Item draws. Refresh
 * lays out a full-size LazyColumn whose content is a DispatchLambda built from health. That
 * content is remembered per health, so it is built again only when a different health object
 * arrives.
 */
package storefront

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.albetro.feature.storefront.StorefrontSeoHealth
import app.albetro.ui4.SeoHealthComposables
import app.albetro.ui9.DispatchLambda
import g0.w_2

/** Conteúdo da saúde de SEO: os itens da lista e o corpo do pull-to-refresh. */
internal class SeoHealthContent(
    private val health: StorefrontSeoHealth,
    private val kind: Int,
) {
    @Composable
    fun LazyItemScope.Item() {
    // Kind 0 draws the score card and kind 1 the "Componentes" section. Kind 2 draws the
    // recommendations section with the count in its title, so 5 recommendations give
    // "Recomendações (5)". The two sections get SeoHealthSectionContent with 0 and 1 respectively,
    // and any other kind draws nothing.
    when (kind) {
        0 -> SeoHealthComposables.ScoreCard(health)
        1 -> SeoHealthComposables.SectionHeader("Componentes", SeoHealthSectionContent(health, 0))
        2 -> SeoHealthComposables.SectionHeader(
            "Recomendações (" + health.recommendations.size + ")",
            SeoHealthSectionContent(health, 1),
        )
        else -> Unit
    }
    }

    @Composable
    fun w_2.Refresh() {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(12.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            content = remember(health) { DispatchLambda(3, health) },
        )
    }
}
