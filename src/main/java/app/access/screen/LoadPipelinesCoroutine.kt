package app.access.screen

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

/** Camada Controller ( regra de negócio ): carrega os funis ( pipelines ) disponíveis para o seletor ( loadPipelines ). */
suspend fun loadPipelines(viewModel: WebhookViewModel) {
    val vm = viewModel
    // Success replaces the list and clears erroDosPipelines. Failure keeps the previous list and
    // sets only the error.
    runCatching { ApiClient.webhooks.pipelines() }
        .onSuccess { list -> vm.state.value = vm.state.value.copy(pipelines = list, erroDosPipelines = null) }
        .onFailure { e ->
            vm.state.value = vm.state.value.copy(erroDosPipelines = PorQueFalhou.descrever(e, "carregar os funis"))
        }
}
