package app.albetro.ui9

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.DealAutoCreationSettings

internal suspend fun DealAutoCreationViewModel.loadKanbanSettings() {
    // The two reads run one after the other, each wrapped on its own, so a failed settings read
    // still lets the pipelines load.
    val settingsResult = runCatching { ApiClient.settings.getDealAutoCreationSettings() }
    val pipelinesResult = runCatching { ApiClient.settings.getPipelines() }
    // On failure the settings fall back to a default-constructed object rather than null.
    val settings = settingsResult.getOrNull() ?: DealAutoCreationSettings()
    // Se a leitura dos ajustes falhar, o aviso diz que os valores mostrados são os padrão;
    // se só a dos funis falhar, o aviso fala apenas dos funis.
    val error = settingsResult.exceptionOrNull()
        ?.let { PorQueFalhou.descrever(it, "carregar os ajustes do Kanban") +
                " O que aparece abaixo são os valores padrão, não os desta organização." }
        ?: pipelinesResult.exceptionOrNull()
            ?.let { PorQueFalhou.descrever(it, "carregar os funis do Kanban") }
    _state.value = _state.value.copy(
        settings = settings,
        pipelines = pipelinesResult.getOrNull() ?: emptyList(),
        erro = error
    )
    // O funil padrão já configurado é selecionado de início.
    settings.defaultPipelineId?.let { selectAgent(it.toInt()) }
}
