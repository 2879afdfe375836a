/*
 * Marks the analytics state as loading, fetches the catalog stats and the top products
 * concurrently, then turns the two Results into card sections, a top-20 list, notices and error
 * texts, and writes the state once more. Which stats fields are non-null decides the catalog type,
 * and the type decides which cards appear. Each failed Result becomes its own error string, so the
 * other request's data is still shown. The final state is written only after both requests finish.
 */
package app.albetro.ui6

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.inventory.ProductsStats
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.products.ProductsResponse
import app.format.MoneyFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/**
 * Recarrega os numeros do catalogo e os mais vendidos e publica o resultado
 * no estado do [CatalogViewModel].
 */
internal class ProductsLoader(
    private val viewModel: CatalogViewModel
) {
    /**
     * Both requests run as async children of the given scope, and this call suspends until both
     * are awaited.
     */
    suspend fun load(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        // A single snapshot of the previous state supplies the data kept during loading.
        val value = uiState.value
        // Old stats, sections and top list stay visible while loading. Both errors are cleared so
        // an earlier failure is not shown during the retry.
        uiState.value =
            ProductAnalyticsUiState(
                stats = value.stats,
                secoes = value.secoes,
                topVendidos = value.topVendidos,
                topSellersDiscardedNotice = value.topSellersDiscardedNotice,
                topSellersOrderNotice = value.topSellersOrderNotice,
                isLoading = true,
                statsError = null,
                topSellersError = null
            )

        // Stats e top vendidos sao independentes. Executa os dois ao mesmo tempo.
        val statsDeferred: Deferred<Result<ProductsStats>> =
            scope.async {
                fetchInventoryStats()
            }

        val topDeferred: Deferred<Result<ProductsResponse>> =
            scope.async {
                fetchTopProducts()
            }

        // Both requests are started before either await, so the wait is roughly the slower request
        // rather than the sum of both.
        val statsResult: Result<ProductsStats> =
            statsDeferred.await()

        val topResult: Result<ProductsResponse> =
            topDeferred.await()

        // Products with null or zero sales are dropped before the first 20 are taken, in the order
        // the server sent them. For example, 25 products with 3 at zero sales yield the first 20
        // of the remaining 22. A failed request gives an empty list.
        val topProducts: List<BoomProduct> =
            topResult.getOrNull()?.let { response: ProductsResponse ->
                response.data
                    .filter { product: BoomProduct ->
                        (product.salesCount ?: 0) > 0
                    }
                    .take(20)
            }.orEmpty()

        val loadedStats: ProductsStats? =
            statsResult.getOrNull()

        // Store-catalog fields are checked first, so stats carrying both active and products count
        // as the store catalog.
        val catalogType: CatalogType =
            when {
                // The stats request failed.
                loadedStats == null -> {
                    CatalogType.INDETERMINADA
                }

                // Catalogo da loja usa active/uniqueProducts/unlinked.
                loadedStats.active != null ||
                    loadedStats.uniqueProducts != null ||
                    loadedStats.unlinked != null -> {
                    CatalogType.CATALOGO_DA_LOJA
                }

                // Catalogo mestre usa products/services/lowStock e os campos de completude.
                loadedStats.products != null ||
                    loadedStats.services != null ||
                    loadedStats.lowStock != null ||
                    loadedStats.noDescription != null ||
                    loadedStats.noGtin != null ||
                    loadedStats.noNcm != null ||
                    loadedStats.noWeight != null ||
                    loadedStats.noBrand != null -> {
                    CatalogType.CATALOGO_MESTRE
                }

                else -> {
                    // Stats arrived, but every field that tells the two catalogs apart is null.
                    CatalogType.INDETERMINADA
                }
            }

        val analyticsSections: List<AnalyticsSection> =
            loadedStats?.let { stats: ProductsStats ->
                // Valor positivo pede atencao.
                fun card(
                    rotulo: String,
                    valor: Int?
                ): AnalyticsCard {
                    // A null count is treated as zero only for picking the tone, so a missing
                    // field is never highlighted. The shown text comes from mil() on the raw
                    // value.
                    return AnalyticsCard(
                        label = rotulo,
                        value = valor.mil(),
                        tone = if ((valor ?: 0) > 0) {
                            Tone.ATENCAO
                        } else {
                            Tone.NEUTRO
                        }
                    )
                }

                // Card order: Total, then the type-specific cards, Sem estoque, Estoque baixo for
                // the master catalog only, and Preço médio last. Both master and store catalogs
                // get six cards here. An undetermined type gets three: Total, Sem estoque and
                // Preço médio.
                val catalogCards: List<AnalyticsCard> =
                    buildList {
                        add(
                            AnalyticsCard(
                                label = "Total",
                                value = stats.total.mil()
                            )
                        )

                        when (catalogType) {
                            CatalogType.CATALOGO_MESTRE -> {
                                // Product and service totals are built directly rather than
                                // through card(), so the positive-count attention tone does not
                                // apply to them.
                                add(
                                    AnalyticsCard(
                                        label = "Produtos",
                                        value = stats.products.mil()
                                    )
                                )

                                add(
                                    AnalyticsCard(
                                        label = "Serviços",
                                        value = stats.services.mil()
                                    )
                                )
                            }

                            CatalogType.CATALOGO_DA_LOJA -> {
                                // Ativos and Anúncios únicos are plain totals. Sem vínculo goes
                                // through card(), so any unlinked item turns it to attention.
                                add(
                                    AnalyticsCard(
                                        label = "Ativos",
                                        value = stats.active.mil()
                                    )
                                )

                                add(
                                    AnalyticsCard(
                                        label = "Anúncios únicos",
                                        value = stats.uniqueProducts.mil()
                                    )
                                )

                                add(
                                    card(
                                        rotulo = "Sem vínculo",
                                        valor = stats.unlinked
                                    )
                                )
                            }

                            CatalogType.INDETERMINADA -> {
                                // Tipo indeterminado: nenhum card especifico.
                            }
                        }

                        // Added for every catalog type, after the type-specific cards.
                        add(
                            card(
                                rotulo = "Sem estoque",
                                valor = stats.outOfStock
                            )
                        )

                        if (catalogType == CatalogType.CATALOGO_MESTRE) {
                            add(
                                card(
                                    rotulo = "Estoque baixo",
                                    valor = stats.lowStock
                                )
                            )
                        }

                        // avgPrice goes through toInt before formatting, which drops the
                        // fractional part, so 19.99 becomes 19. A null average leaves the card
                        // value null.
                        add(
                            AnalyticsCard(
                                label = "Preço médio",
                                value = stats.avgPrice
                                    ?.toInt()
                                    ?.toLong()
                                    ?.let { MoneyFormatter.formatMoneyPlain(it) },
                                tone = Tone.DINHEIRO
                            )
                        )
                    }

                // Sem imagem appears for every catalog type. The other five completeness cards are
                // added only for the master catalog, so other types get a one-card section.
                val completenessCards: List<AnalyticsCard> =
                    buildList {
                        add(
                            card(
                                rotulo = "Sem imagem",
                                valor = stats.noImage
                            )
                        )

                        // Completude avancada chega somente no catalogo mestre.
                        if (catalogType == CatalogType.CATALOGO_MESTRE) {
                            add(
                                card(
                                    rotulo = "Sem descrição",
                                    valor = stats.noDescription
                                )
                            )

                            add(
                                card(
                                    rotulo = "Sem GTIN",
                                    valor = stats.noGtin
                                )
                            )

                            add(
                                card(
                                    rotulo = "Sem NCM",
                                    valor = stats.noNcm
                                )
                            )

                            add(
                                card(
                                    rotulo = "Sem peso",
                                    valor = stats.noWeight
                                )
                            )

                            add(
                                card(
                                    rotulo = "Sem marca",
                                    valor = stats.noBrand
                                )
                            )
                        }
                    }

                // When stats loaded, both sections are always returned, even a completeness
                // section with a single card. Only the store catalog gets its own title.
                listOf(
                    AnalyticsSection(
                        title = if (catalogType == CatalogType.CATALOGO_DA_LOJA) {
                            "Catálogo da loja"
                        } else {
                            "Catálogo"
                        },
                        cards = catalogCards
                    ),
                    AnalyticsSection(
                        title = "Completude do cadastro",
                        cards = completenessCards
                    )
                )
            }.orEmpty()

        // The result is null when the top-products request failed, when descartados is null, or
        // when the count is zero or negative. Exactly 1 uses the singular sentence, and 2 or more
        // use the plural with the count.
        val topSellersDiscardedNotice: String? =
            topResult
                .getOrNull()
                ?.descartados
                ?.let { discarded: Int ->
                    when {
                        discarded <= 0 -> {
                            null
                        }

                        discarded == 1 -> {
                            "1 produto veio do servidor e o app não " +
                                "conseguiu ler — está fora deste ranking."
                        }

                        else -> {
                            "$discarded produtos vieram do servidor e o app " +
                                "não conseguiu ler — estão fora deste ranking."
                        }
                    }
                }

        // Avisa quando algum item vende mais que o anterior, ou seja, a lista nao esta em ordem de vendas.
        val topSellersOrderNotice: String? =
            topProducts
                .zipWithNext()
                .any { (before: BoomProduct, after: BoomProduct) ->
                    (before.salesCount ?: 0) < (after.salesCount ?: 0)
                }
                .takeIf { it }
                ?.let {
                    "O servidor não devolveu esta lista em ordem de vendas — " +
                        "a posição não é o ranking."
                }

        // Each error is read from its own Result. One failed request therefore gives an error for
        // that side only and null for the other.
        val statsError: String? =
            statsResult
                .exceptionOrNull()
                ?.let { error: Throwable ->
                    PorQueFalhou.descrever(
                        error,
                        "carregar os números do catálogo"
                    )
                }

        val topSellersError: String? =
            topResult
                .exceptionOrNull()
                ?.let { error: Throwable ->
                    PorQueFalhou.descrever(
                        error,
                        "carregar os mais vendidos"
                    )
                }

        // The whole state is replaced in one write with isLoading false. If the stats request
        // failed, the previous stats and sections are dropped, because loadedStats is null and the
        // sections list is empty.
        viewModel.uiState.value =
            ProductAnalyticsUiState(
                stats = loadedStats,
                secoes = analyticsSections,
                topVendidos = topProducts,
                topSellersDiscardedNotice = topSellersDiscardedNotice,
                topSellersOrderNotice = topSellersOrderNotice,
                isLoading = false,
                statsError = statsError,
                topSellersError = topSellersError
            )
    }
}
