package app.albetro.model

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.products.BulkIdsBody
import retrofit2.HttpException

/**
 * Exclui variantes em massa por ids. Recarrega o histórico só quando a
 * resposta é de sucesso; em erro, mostra a mensagem. `onDone` recebe o
 * resultado.
 */
suspend fun ProductDetailViewModel.deleteVariantsCoroutine(ids: List<Long>, onDone: (Boolean) -> Unit) {
    _uiState.value = _uiState.value.copy(isSaving = true, error = null)
    val resultado = runCatching {
        val resposta = ApiClient.products.bulkDeleteProducts(BulkIdsBody(ids))
        // A non-2xx Response does not throw by itself; throwing routes it to the failure branch.
        if (!resposta.isSuccessful) throw HttpException(resposta)
    }
    resultado.fold(
        onSuccess = { loadHistory() },
        onFailure = { erro ->
            _uiState.value = _uiState.value.copy(
                isSaving = false, error = PorQueFalhou.descrever(erro, "excluir as variantes"),
            )
        },
    )
    // Called on both paths, after the reload or the error message.
    onDone(resultado.isSuccess)
}
