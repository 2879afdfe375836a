package zenbetix

import app.albetro.core.net.ApiClient
import app.albetro.feature.armazenar.CorpoDeCancelar
import kotlinx.coroutines.CoroutineScope

// Cancelar na API E remover da lista NA MESMA conclusão da ação.
// Falha mantém a execução aberta com o erro do cancelamento, sem mudar a tarefa.
class CancelarTarefaCoroutine(
    private val tarefa: Execucao,
    private val viewModel: ArmazenarViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val resultado = runCatching {
            ApiClient.armazenar.cancelTask(
                tarefa.tarefa.id,
                CorpoDeCancelar(tarefa.motivo.trim().ifEmpty { "Cancelado no app" }),
            ).close()
        }
        val falha = resultado.exceptionOrNull()
        if (falha == null) {
            // Execution is cleared and the notice set before the task leaves the list.
            viewModel.estado.value = viewModel.estado.value.copy(
                execucao = null, aviso = "Tarefa ${tarefa.tarefa.sku} cancelada",
            )
            viewModel.removerTarefa(tarefa.tarefa.id)
        } else {
            val e = viewModel.estado.value
            // The error is written only if an execution is still open; otherwise the failure is
            // not shown.
            e.execucao?.let { ex ->
                viewModel.estado.value = e.copy(execucao = ex.copy(
                    ocupado = false, erro = viewModel.mensagemDeErro(falha, "cancelar a tarefa"),
                ))
            }
        }
    }
}
