/*
 * Builds the workbench place list by fetching stores and sales channels in parallel and appending
 * the native channel to the deduplicated stores. It then publishes that list to uiState, keeps the
 * current platform if it is still offered or falls back to the first one, and starts loading
 * stages for it.
 */
package app.selratia

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Lugares da bancada = lojas cadastradas **somadas** ao canal de venda nativo
 * quando ele é dono da montagem de onda.
 *
 * A falha ao buscar o canal só é engolida quando há lojas cadastradas; sem
 * lojas, ela é repassada.
 */
object LoadStoresAction {
    suspend operator fun invoke(viewModel: WavePickViewModel) {
        val state = viewModel.uiState
        state.value = state.value.copy(loadingOptions = true, optionsError = null)
        runCatching {
            coroutineScope {
                val lojasReais = async { viewModel.selraTiaApi.listStores() }
                // The channel call is wrapped in its own runCatching, so its failure neither
                // cancels the store request nor aborts the scope.
                val canal = async { runCatching { viewModel.selraTiaApi.listChannels() } }
                val lojas = lojasReais.await()
                val canalResult = canal.await()
                // A channel failure is rethrown only when there are no stores.
                if (lojas.isEmpty()) canalResult.getOrThrow()
                val venda = canalResult.getOrNull()
                val opcoes = lojas
                    .filter { it.platform.isNotBlank() }
                    .distinctBy { it.platform }
                    .map { WaveOption(it.platform, it.storeName?.takeIf(String::isNotBlank) ?: it.platform) }
                if (venda == null || venda.destino != "nativo") return@coroutineScope opcoes
                val destino = venda.platform?.takeIf(String::isNotBlank) ?: return@coroutineScope opcoes
                // For example, if the native channel's platform "x" is already a store id, the
                // list is returned unchanged.
                if (opcoes.any { it.id == destino }) return@coroutineScope opcoes
                opcoes + WaveOption(destino, venda.rotulo?.takeIf(String::isNotBlank) ?: destino)
            }
        }.onSuccess { opcoes ->
            val selected = state.value.platform.takeIf { p -> opcoes.any { it.id == p } } ?: opcoes.firstOrNull()?.id
            state.value = state.value.copy(loadingOptions = false, platforms = opcoes, platform = selected)
            // Stages load in a separate coroutine, so invoke returns without waiting for them.
            if (selected != null) viewModel.viewModelScope.launch { loadStagesJob(viewModel, selected) }
        }.onFailure { e ->
            state.value = state.value.copy(
                loadingOptions = false,
                optionsError = PorQueFalhou.descrever(e, "carregar as lojas da bancada"),
            )
        }
    }
}
