package app.albetro.ui6

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.BulkIdsBody
import retrofit2.HttpException

/** Exclui as variantes marcadas, em LOTE, e recarrega a tela ao concluir. */
private suspend fun ProductDetailViewModel.deleteVariants(ids: List<Int>, onConcluido: (Boolean) -> Unit) {
    state.value = state.value.copy(isSaving = true, error = null)

    val resultado = runCatching {
        val r = ApiClient.getProducts().bulkDeleteProducts(BulkIdsBody(ids))
        // Retrofit does not throw on non-2xx responses, so throwing here sends them to the failure
        // branch.
        if (!r.isSuccessful) throw HttpException(r)
    }

    // The reload finishes before onConcluido runs, so the caller sees the refreshed variants.
    if (resultado.isSuccess) {
        // Recarrega antes de sinalizar a conclusão.
        loadVariants()
    } else {
        state.value = state.value.copy(
            isSaving = false,
            error = PorQueFalhou.descrever(resultado.exceptionOrNull()!!, "excluir as variantes")
        )
    }
    onConcluido(resultado.isSuccess)
}
