/*
 * Sends one bulk delete request for the given product ids and writes the result into the view
 * model's _state, setting bulkBusy back to false in every outcome. An unsuccessful HTTP response
 * or a thrown exception becomes an error notice built by errorMessage. A response body with a
 * jobId means the server deletes in the background, so the selection is cleared, an info notice is
 * shown and the list is reloaded. Any other success removes the ids from the local product list.
 */
package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.feature.products.BulkIdsBody
import app.albetro.model.BatchNotice

class DeleteProductsJob(
    private val viewModel: ProductsViewModel,
    private val ids: List<Int>
) {
    suspend fun run() {
        val state = viewModel._state

        runCatching {
            ApiClient.products.bulkDeleteProducts(BulkIdsBody(ids))
        }.onSuccess { resp ->
            if (!resp.isSuccessful) {
                // The status code and error body text both go to errorMessage. selectionMode and
                // selectedIds are left as they were, so the same products stay selected.
                state.value = state.value.copy(
                    bulkBusy = false,
                    avisoDoLote = BatchNotice(
                        viewModel.errorMessage(
                            null,
                            resp.code(),
                            resp.errorBody()?.string(),
                            "excluir os produtos"
                        ),
                        error = true
                    )
                )
                return
            }

            val job = resp.body()
            if (job?.jobId != null) {
                // The deletion runs as a server-side job: show a notice and reload the list.
                state.value = state.value.copy(
                    selectionMode = false,
                    selectedIds = emptySet(),
                    bulkBusy = false,
                    avisoDoLote = BatchNotice(
                        "Excluindo ${ids.size} produtos em segundo plano. A lista se atualiza conforme o servidor termina.",
                        error = false
                    )
                )
                // The state is updated before reload, so the notice and the cleared selection are
                // already set when the reload starts.
                viewModel.reload()
                return
            }

            // A successful response with no jobId, or with no body at all, is taken as done. For
            // example, ids [3, 7] drops the products whose id converts with toInt to 3 or 7.
            state.value = state.value.copy(
                products = state.value.products.filterNot { it.id.toInt() in ids },
                selectionMode = false,
                selectedIds = emptySet(),
                bulkBusy = false
            )
        }.onFailure { e ->
            state.value = state.value.copy(
                bulkBusy = false,
                avisoDoLote = BatchNotice(
                    text = viewModel.errorMessage(e, null, null, "excluir os produtos"),
                    error = true
                )
            )
        }
    }
}
