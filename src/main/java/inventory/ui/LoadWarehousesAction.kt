package inventory.ui

import app.albetro.promo.withWarehouses
import kotlinx.coroutines.CoroutineScope

/**
 * Carrega os galpões que o seletor exibe e encerra a leitura deles.
 */
class LoadWarehousesAction(
    private val viewModel: InventoryViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resultado = viewModel.loadWarehouses()
        // lendoGalpoes clears on success and failure alike; withWarehouses receives the whole
        // Result.
        viewModel._state.value =
            viewModel._state.value.copy(lendoGalpoes = false).withWarehouses(resultado)
    }
}
