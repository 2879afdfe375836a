/*
 * Looks up which of the given products still have ads on air before an inactivation, and writes
 * the outcome into ProductsViewModel state. Any failed request fails the whole lookup. Found ads
 * become a DeactivateQuestion. An empty result goes straight to startLoad. Every path except that
 * one clears bulkBusy.
 */
package app.albetro.ui6

import app.albetro.core.net.PorQueFalhou
import app.albetro.model.BatchNotice
import app.albetro.feature.products.AnuncioNoAr

class AdsOnAirLambda(
    private val productIds: List<Int>,
    private val viewModel: ProductsViewModel,
    private val hasVariations: Boolean
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val onAir = runCatching {
            val collected = mutableListOf<AnuncioNoAr>()
            // Ids go out 200 per request as a comma-separated list, so 450 ids make calls of 200,
            // 200 and 50. The flag is "1" only when hasVariations is true.
            for (batch in productIds.chunked(200)) {
                val api = viewModel.productsService()
                val response = api.searchAnunciosNoAr(batch.joinToString(","), if (hasVariations) "1" else null)
                collected.addAll(response.anuncios)
            }
            collected
        }
        val error = onAir.exceptionOrNull()
        when {
            error == null -> {
                // Ads that repeat across batches are dropped by id, and the first copy is kept.
                val ads = onAir.getOrThrow().distinctBy { it.id }
                if (ads.isNotEmpty()) {
                    viewModel._state.value = viewModel._state.value.copy(
                        bulkBusy = false,
                        perguntaDoDesativar = DeactivateQuestion(productIds, hasVariations, ArrayList(ads))
                    )
                } else {
                    // Nothing on air to close: run the inactivation right away.
                    viewModel.startLoad(productIds, false, hasVariations, null)
                }
            }
            else -> viewModel._state.value = viewModel._state.value.copy(
                bulkBusy = false,
                avisoDoLote = BatchNotice(
                    text = PorQueFalhou.descrever(
                        error,
                        "ler os anúncios no ar antes de inativar"
                    ),
                    error = true
                )
            )
        }
    }
}
