/*
 * Reloads the state the catalog analytics dialog draws. It marks loading, starts the inventory
 * stats request and the products ranking request concurrently, waits for both, and then writes one
 * new ProductAnalyticsUiState. The catalog kind comes from which stats fields are non-null, and
 * ProductAnalyticsBuilder turns the stats into two sections. Each request's failure goes to its
 * own error field, so one side can show data while the other shows an error.
 */
package app.albetro.model

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inventory.ProductsStats
import app.albetro.format.formatCurrencyShort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/** Recarrega o estado que o diálogo desenha: os números do catálogo e os mais vendidos. */
internal suspend fun CoroutineScope.loadCatalogState(viewModel: CatalogViewModel) {
    // Clears both old errors before the requests start; copy keeps the previous stats and ranking
    // on screen while loading.
    viewModel.uiState.value = viewModel.uiState.value.copy(isLoading = true, loadError = null, rankingError = null)

    /* Os dois pedidos andam juntos — o ranking não espera as estatísticas.
     * `runCatching`, não `try`: uma falha de cada lado derruba só aquele lado, o outro segue. */
    val statsDeferred = async { runCatching { ApiClient.inventory.getStats() } }
    val rankingDeferred = async {
        runCatching {
            ApiClient.products.listProducts(
                mapOf("page" to "1", "limit" to "20", "sortField" to "salesCount", "sortDir" to "desc"),
            )
        }
    }
    val statsResult = statsDeferred.await()
    val rankingResult = rankingDeferred.await()

    // A failed request yields an empty list, and items with null or zero salesCount are dropped;
    // for example, counts [5, 0, null, 3] become [5, 3].
    val ranking = rankingResult.getOrNull()
        ?.data.orEmpty()
        .filter { (it.salesCount ?: 0) > 0 }
        .take(20)

    val sections = statsResult.getOrNull()?.let { stats ->
        val kind = when {
            // Store-only fields are checked first, so stats with active=10 and products=3 count as
            // CATALOGO_DA_LOJA.
            stats.active != null || stats.uniqueProducts != null || stats.unlinked != null ->
                CatalogKind.CATALOGO_DA_LOJA
            stats.products != null || stats.services != null || stats.lowStock != null ||
                stats.noDescription != null || stats.noGtin != null || stats.noNcm != null ||
                stats.noWeight != null || stats.noBrand != null ->
                CatalogKind.CATALOGO_MESTRE
            else -> CatalogKind.INDETERMINADA
        }
        ProductAnalyticsBuilder.buildSections(stats, kind)
    } ?: emptyList()

    // Builds a whole new state instead of copying, so any field not set here goes back to its
    // default.
    viewModel.uiState.value = ProductAnalyticsUiState(
        stats = statsResult.getOrNull(),
        secoes = sections,
        topVendidos = ranking,
        discardedWarning = rankingResult.getOrNull()?.let { r ->
            when {
                // Zero or a negative count gives no warning; exactly 1 gets the singular sentence.
                r.descartados <= 0 -> null
                r.descartados == 1 ->
                    "1 produto veio do servidor e o app não conseguiu ler — está fora deste ranking."
                else ->
                    "${r.descartados} produtos vieram do servidor e o app não conseguiu ler — estão fora deste ranking."
            }
        },
        rankingNotSorted = if (ranking.zipWithNext().any { (mais, menos) -> (mais.salesCount ?: 0) < (menos.salesCount ?: 0) }) {
            "O servidor não devolveu esta lista em ordem de vendas — a posição não é o ranking."
        } else {
            // Null when every neighbouring pair is non-increasing: [9, 7, 7] passes, while [9, 12]
            // sets the warning.
            null
        },
        isLoading = false,
        loadError = statsResult.exceptionOrNull()?.let {
            // Only a stats failure fills loadError; a ranking failure fills rankingError instead.
            PorQueFalhou.descrever(it, "carregar os números do catálogo")
        },
        rankingError = rankingResult.exceptionOrNull()?.let {
            PorQueFalhou.descrever(it, "carregar os mais vendidos")
        },
    )
}

/**
 * Monta as seções do diálogo a partir das estatísticas do catálogo: o catálogo em si e a
 * completude do cadastro.
 */
private object ProductAnalyticsBuilder {

    /**
     * Always returns exactly two sections, catalog first and then profile completeness.
     */
    fun buildSections(s: ProductsStats, kind: CatalogKind): List<AnalyticsSecao> {
        val catalogo = AnalyticsSecao(
            if (kind == CatalogKind.CATALOGO_DA_LOJA) "Catálogo da loja" else "Catálogo",
            buildList {
                add(AnalyticsCartao("Total", formatCount(s.total)))
                when (kind) {
                    CatalogKind.CATALOGO_MESTRE -> {
                        add(AnalyticsCartao("Produtos", formatCount(s.products)))
                        add(AnalyticsCartao("Serviços", formatCount(s.services)))
                    }
                    CatalogKind.CATALOGO_DA_LOJA -> {
                        add(AnalyticsCartao("Ativos", formatCount(s.active)))
                        add(AnalyticsCartao("Anúncios únicos", formatCount(s.uniqueProducts)))
                        add(issueCountCard("Sem vínculo", s.unlinked))
                    }
                    // An undetermined kind adds no kind-specific cards, leaving Total, Sem estoque
                    // and Preço médio.
                    CatalogKind.INDETERMINADA -> Unit
                }
                add(issueCountCard("Sem estoque", s.outOfStock))
                if (kind == CatalogKind.CATALOGO_MESTRE) {
                    add(issueCountCard("Estoque baixo", s.lowStock))
                }
                add(
                    AnalyticsCartao(
                        "Preço médio",
                        s.avgPrice?.let { formatCurrencyShort(it.toInt().toLong()) },
                        AnalyticsTone.DINHEIRO,
                    ),
                )
            },
        )

        val cadastro = AnalyticsSecao(
            "Completude do cadastro",
            buildList {
                // Sem imagem appears for every kind; for non-master catalogs it is the section's
                // only card.
                add(issueCountCard("Sem imagem", s.noImage))
                if (kind == CatalogKind.CATALOGO_MESTRE) {
                    add(issueCountCard("Sem descrição", s.noDescription))
                    add(issueCountCard("Sem GTIN", s.noGtin))
                    add(issueCountCard("Sem NCM", s.noNcm))
                    add(issueCountCard("Sem peso", s.noWeight))
                    add(issueCountCard("Sem marca", s.noBrand))
                }
            },
        )

        return listOf(catalogo, cadastro)
    }
}
