/*
 * Fetches the charge context of an order through the API client and folds it into the view model's
 * state, clearing the loading flag on success and on failure; a failure stores a described error
 * and leaves the stored order as it was.
 */
package cobrar

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal suspend fun CoroutineScope.carregarContexto(viewModel: CobrancaViewModel, pedidoId: Long) {
    val resultado = runCatching {
        val api = ApiClient.cobrar
        api.buscarContexto(pedidoId)
    }
    val ordem = resultado.getOrNull()
    val falha = resultado.exceptionOrNull()
    if (falha != null) {
        viewModel.estado.value = viewModel.estado.value.copy(
            loading = false,
            contextError = PorQueFalhou.descrever(falha, "abrir o Cobrar"),
        )
        return
    }
    viewModel.estado.value = viewModel.estado.value.copy(
        loading = false,
        order = ordem,
        // Valor em branco: sugere o do negócio, em reais com vírgula decimal.
        value = viewModel.estado.value.value.ifBlank {
            // Only a positive amount is suggested: 12345 cents formats as 123.45 under Locale.US
            // and becomes 123,45, while null or non-positive cents give an empty string.
            ordem?.deal?.valueCents?.takeIf { it.toLong() > 0L }
                ?.let { String.format(Locale.US, "%.2f", it.toLong() / 100.0).replace('.', ',') }
                .orEmpty()
        },
    )
}
