/*
 * Fetches the columns of one pipeline and stores them in the shared state under that pipeline's
 * id. On success it also removes any earlier error for that id. On failure it records a described
 * error under the id and leaves columns already loaded for it in place.
 */
package app.access.screen

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Camada Controller ( regra de negócio ): busca as colunas ( columns ) de um funil sob demanda, em cache. */
suspend fun loadPipelineColumns(viewModel: WebhookViewModel, pipelineId: Long) {
    val vm = viewModel
    // Adding a pair to a map replaces an existing key, so reloading pipeline 7 overwrites its
    // columns rather than adding a second entry.
    runCatching { ApiClient.webhooks.pipelineColumns(pipelineId) }
        .onSuccess { cols ->
            vm.state.value = vm.state.value.copy(
                pipelineColumns = vm.state.value.pipelineColumns + (pipelineId to cols),
                erroDasColunas = vm.state.value.erroDasColunas.filterKeys { k -> k != pipelineId },
            )
        }
        .onFailure { e ->
            vm.state.value = vm.state.value.copy(
                erroDasColunas = vm.state.value.erroDasColunas + (pipelineId to PorQueFalhou.descrever(e, "carregar as colunas do funil")),
            )
        }
}
