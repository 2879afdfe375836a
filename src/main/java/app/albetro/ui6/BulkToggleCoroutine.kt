/*
 * Sends one bulk activate or deactivate request for the given product ids and folds the outcome
 * into the products screen state. A successful response flips isActive locally for the sent ids,
 * leaves selection mode and builds a batch notice from the marketplace push counts. A thrown
 * exception or unsuccessful response keeps the list and selection and shows an error notice from
 * the view model. In both branches bulkBusy ends false.
 */
package app.albetro.ui6

import app.albetro.feature.products.BulkUpdateBody
import kotlinx.coroutines.CoroutineScope

// Bulk activate/deactivate of the selected products.
class BulkToggleCoroutine(
    private val viewModel: ProductsViewModel,
    private val activate: Boolean,
    private val productIds: kotlin.collections.List<Int>,
    private val visibleOnSite: kotlin.Boolean,
    private val excludedIds: kotlin.collections.List<Int>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel._state
        // Excluded marketplace ids are sent only with a deactivation; an activation sends null for
        // them.
        val excluded = if (activate) null else excludedIds
        // Exceptions from the call are captured here rather than thrown, so the failure branch can
        // hand them to errorMessage.
        val bulkResult = kotlin.runCatching {
            viewModel.productsService.bulkUpdateProducts(
                BulkUpdateBody(
                    productIds = productIds,
                    action = "toggle_active",
                    enabled = activate,
                    visibleOnSite = visibleOnSite,
                    excludedMarketplaceIds = excluded,
                )
            )
        }
        val resp = bulkResult.getOrNull()
        if (resp != null && resp.isSuccessful) {
            val response = resp.body()
            // Count used in the success text; when the body or its updatedCount is missing, the
            // number of sent ids stands in, e.g. 3 ids give "3 itens".
            val affected = response?.updatedCount ?: productIds.size
            val current = state.value
            // Only the isActive flag of products whose id was sent changes locally; the
            // others stay as they are.
            val updatedProducts = state.value.products.map { product ->
                if (product.id in productIds) product.copy(isActive = activate) else product
            }

            val push = response?.marketplaceProduct
            // Notice about the marketplace listing push for the changed products.
            val batchNotice: BatchNotice? = if (push == null) null else {
                // Missing push counts are read as zero, so a push object with no numbers falls
                // into the queued == 0 error case.
                val failures = push.falharam ?: 0
                val queued = push.enfileirados ?: 0
                val reason = push.motivo
                // A non-blank reason is appended in parentheses, e.g. " (x)"; a null or blank
                // reason adds nothing.
                val reasonSuffix = reason?.takeIf { it.isNotBlank() }?.let { " ($it)" } ?: ""

                // Cases are checked in order: any failure wins even when some were queued, then
                // zero queued is an error, then a positive queue count gives the success text.
                // Only a negative queued count with no failures yields no notice.
                if (failures > 0)
                    BatchNotice(
                        text = buildString {
                            append("Alteração salva, mas o anúncio não foi avisado: ")
                            append(queued)
                            append(" anúncio(s) na fila · ")
                            append(failures)
                            append(" não entraram. No marketplace a alteração segue como antes até alguém reenviar.")
                            append(reasonSuffix)
                        },
                        isError = true,
                    )
                else if (queued == 0)
                    BatchNotice(
                        text = "Alteração salva, mas o anúncio não foi avisado: " +
                            "não foi possível enfileirar o envio ao marketplace. " +
                            "No marketplace a alteração segue como antes." + reasonSuffix,
                        isError = true,
                    )
                else if (queued > 0)
                    BatchNotice(
                        text = buildString {
                            append(if (activate) "Ativados" else "Inativados")
                            append(": ")
                            append(affected)
                            append(" ")
                            append(if (affected == 1) "item" else "itens")
                            append(" · ")
                            append(queued)
                            append(" anúncio(s) vão ser atualizados no marketplace")
                        },
                        isError = false,
                    )
                else null
            }
            // Success clears selection mode, the selected ids and the busy flag together with the
            // new product list.
            state.value = current.copy(
                products = updatedProducts,
                selectionMode = false,
                selectedIds = emptySet(),
                bulkBusy = false,
                avisoDoLote = batchNotice,
            )
        } else {
            // Reached on a thrown exception, a null response or an unsuccessful status; products
            // and selection stay untouched.
            val current = state.value
            state.value = current.copy(
                bulkBusy = false,
                avisoDoLote = BatchNotice(
                    text = viewModel.errorMessage(
                        exception = bulkResult.exceptionOrNull(),
                        code = resp?.code(),
                        errorBody = resp?.errorBody()?.string(),
                        context = if (activate) "ativar os produtos" else "inativar os produtos",
                    ),
                    isError = true,
                ),
            )
        }
    }
}
