package zenbetix

import app.albetro.feature.armazenar.TarefaDeZenbetix

// Estado imutável da tela.
data class ArmazenarUiState(
    val tarefas: List<TarefaDeZenbetix>? = null,
    val carregando: Boolean = false,
    val erro: String? = null,
    val execucao: Execucao? = null,
    // aviso pós-cancelar
    val aviso: String? = null,
)
