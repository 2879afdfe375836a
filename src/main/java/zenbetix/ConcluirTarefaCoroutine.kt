/*
 * Sends the completion request for the current execution and then updates the view model's screen
 * state. On success the execution moves to FEITO and the task leaves the list. On failure the
 * phase is kept, ocupado is cleared and an error message is set.
 */
package zenbetix

import app.albetro.core.net.ApiClient
import app.albetro.feature.armazenar.CorpoDeConcluir
import kotlinx.coroutines.CoroutineScope

// Conclui a tarefa com quantidade confirmada + bin + observação informativa de bin divergente;
// no sucesso a execução passa a FEITO e a tarefa sai da lista.
class ConcluirTarefaCoroutine(
    private val binId: Int,
    private val tarefa: Execucao,
    private val viewModel: ArmazenarViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val e = tarefa.tarefa
        // A note is added only when a suggestion exists and the chosen bin differs; with a null
        // suggested code it reads "Bin diferente do sugerido (s/sugestão): " followed by the bin
        // label.
        val corpo = CorpoDeConcluir(
            executedLocationId = binId.toLong(),
            executedQty = tarefa.quantidade,
            notes = tarefa.rotuloDoBin.takeIf { e.suggestedLocationId != null && binId.toLong() != e.suggestedLocationId }?.let {
                "Bin diferente do sugerido (${e.suggestedLocationCode ?: "s/sugestão"}): $it"
            },
        )
        val resultado = runCatching { ApiClient.armazenar.completeTask(e.id, corpo).close() }
        val falha = resultado.exceptionOrNull()
        if (falha == null) {
            // Updates copy the current state rather than the captured Execucao, and are skipped if
            // no execution is open any more.
            viewModel.estado.value.execucao?.let { v -> viewModel.estado.value = viewModel.estado.value.copy(execucao = v.copy(fase = FasePutaway.FEITO, ocupado = false)) }
            viewModel.removerTarefa(tarefa.tarefa.id)
        } else {
            val s = viewModel.estado.value
            s.execucao?.let { e2 -> viewModel.estado.value = s.copy(execucao = e2.copy(ocupado = false, erro = viewModel.mensagemDeErro(falha, "concluir a tarefa"))) }
        }
    }
}
