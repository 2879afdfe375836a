package app.albetro.ui3

import app.albetro.feature.marketing.CapacidadeDoPool

// Carrega a capacidade do pool; em caso de falha o estado não muda.
class PoolCapacityCoroutine(
    private val viewModel: SchedulerViewModel
) {
    suspend fun invoke() {
        // An exception or a null result returns early and leaves the state unchanged.
        val capacidade: CapacidadeDoPool = runCatching {
            viewModel.initialState.value.getPoolCapacity()
        }.getOrNull() ?: return
        viewModel.state.value = viewModel.state.value.copy(poolCapacity = capacidade)
    }
}
