package zenbetix

import app.albetro.feature.armazenar.TarefaDeZenbetix

// Estado imutável da tela.
data class ArmazenarUiState(
    val tarefas: List<TarefaDeZenbetix>?,
    val carregando: Boolean,
    val erro: String?,
    val execucao: Execucao?,
    // aviso pós-cancelar
    val aviso: String?,
)
