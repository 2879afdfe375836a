/*
 * Drives the putaway flow: it loads pending tasks, opens one as an Execucao, moves it from reading
 * the bin to reading the product, then concludes or cancels it in coroutines. All screen state
 * sits in one MutableStateFlow of ArmazenarUiState and is replaced through copy. Changes to the
 * open task go through atualizarExecucao, which does nothing when no task is open. The ocupado
 * flag makes confirmar, concluir and cancelar return early while a network call for the task is
 * running.
 */
package zenbetix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.armazenar.TarefaDeZenbetix
import retrofit2.HttpException as ErroHttp
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ArmazenarViewModel : ViewModel() {

    private val _estado = MutableStateFlow(ArmazenarUiState())
    // The coroutines and the screen's actions write the state through estado.
    val estado = _estado

    @JvmField internal var processando = false

    /**
     * Clears any old error when the load starts and turns carregando off on both outcomes. A
     * failure keeps the previous task list.
     */
    fun carregarTarefas() {
        viewModelScope.launch {
            _estado.value = _estado.value.copy(carregando = true, erro = null)
            runCatching { ApiClient.armazenar.listTasks("pending", 200).tasks }
                .onSuccess { tarefas -> _estado.value = _estado.value.copy(tarefas = tarefas, carregando = false) }
                .onFailure { e ->
                    _estado.value =
                        _estado.value.copy(carregando = false, erro = PorQueFalhou.descrever(e, "carregar as tarefas de zenbetix"))
                }
        }
    }

    /**
     * Because this returns when execucao is null, a coroutine result that arrives after fechar is
     * dropped instead of reopening the task.
     */
    private fun atualizarExecucao(transformar: (Execucao) -> Execucao) {
        val execucao = _estado.value.execucao ?: return
        _estado.value = _estado.value.copy(execucao = transformar(execucao))
    }

    fun confirmar(codigo: String) {
        val exec = _estado.value.execucao ?: return
        val valor = codigo.trim()
        // Blank scans and scans made while a call is running are ignored.
        if (valor.isEmpty() || exec.ocupado) return
        when (exec.fase) {
            // The first read only records the label and advances the phase, with no server call.
            FasePutaway.LE_BIN ->
                atualizarExecucao { it.copy(fase = FasePutaway.LE_PRODUTO, rotuloDoBin = valor) }

            FasePutaway.LE_PRODUTO ->
                {
                    // ocupado is set before launching, so a second scan during the lookup hits the
                    // early return above.
                    atualizarExecucao { it.copy(ocupado = true, erro = null) }
                    viewModelScope.launch {
                        // Confere no servidor se o bin lido existe no galpão da tarefa.
                        runCatching { ApiClient.armazenar.resolveLocation(exec.tarefa.warehouseId, valor) }
                        .onSuccess { resolvido ->
                            val location = resolvido.location
                            // If the response has no location, binId becomes null and concluir
                            // stays blocked. The lookup uses the warehouseId of the task as it was
                            // when the scan started.
                            atualizarExecucao { it.copy(binId = location?.id, rotuloDoBin = valor, ocupado = false) }
                        }
                        .onFailure { e ->
                            val mensagem = if (e is ErroHttp && e.code() == 404) {
                                "Bin \"$valor\" não encontrado neste galpão"
                            } else {
                                PorQueFalhou.descrever(e, "validar o bin")
                            }
                            // Clearing ocupado lets the user scan again, and binId keeps its
                            // earlier value.
                            atualizarExecucao { it.copy(ocupado = false, erro = mensagem) }
                        }
                    }
                }

            // A finished task reads no more codes.
            FasePutaway.FEITO -> Unit
        }
    }

    /**
     * Keeps every task whose id differs. A null list stays null.
     */
    internal fun removerTarefa(id: Long) {
        val estado = _estado.value
        _estado.value = estado.copy(tarefas = estado.tarefas?.filter { it.id != id })
    }

    internal fun mensagemDeErro(e: Throwable, acao: String): String {
        if (e !is ErroHttp) return PorQueFalhou.descrever(e, acao)
        // HTTP 409 gets its own message, and every other status falls back to the generic
        // description.
        return when (e.code()) {
            // Outro caminho já concluiu (ou cancelou) esta tarefa.
            409 -> "Esta tarefa já foi concluída ou cancelada por outra pessoa."
            else -> PorQueFalhou.descrever(e, acao)
        }
    }

    /** Abre a tarefa: a execução começa lendo o bin, com a quantidade da tarefa. */
    fun abrir(tarefa: TarefaDeZenbetix) {
        // The new execution has no binId, an empty label, no error, no cancel prompt and an empty
        // reason, and any earlier aviso is cleared.
        _estado.value = _estado.value.copy(execucao = Execucao(tarefa, FasePutaway.LE_BIN, null, "", tarefa.qty, false, null, false, ""), aviso = null)
    }

    /** Fecha a execução e volta à lista. */
    fun fechar() {
        _estado.value = _estado.value.copy(execucao = null)
    }

    /** Mostra ou esconde o motivo do cancelamento. */
    fun mostrarMotivo(mostrar: Boolean) = atualizarExecucao { it.copy(cancelando = mostrar, erro = null) }

    /**
     * The reason is stored exactly as typed, without trimming.
     */
    fun digitarMotivo(motivo: String) = atualizarExecucao { it.copy(motivo = motivo) }

    /** Conclui a tarefa no bin confirmado; só com o bin resolvido e nada em curso. */
    fun concluir() {
        val exec = _estado.value.execucao ?: return
        // Returns silently until the product-phase lookup has set a bin.
        val binId = exec.binId ?: return
        if (exec.ocupado) return
        atualizarExecucao { it.copy(ocupado = true, erro = null) }
        viewModelScope.launch(block = ConcluirTarefaCoroutine(binId, exec, this))
    }

    /**
     * Unlike concluir, cancelling needs no resolved bin, only that no call is running.
     */
    fun cancelar() {
        val exec = _estado.value.execucao ?: return
        if (exec.ocupado) return
        atualizarExecucao { it.copy(ocupado = true, erro = null) }
        viewModelScope.launch(block = CancelarTarefaCoroutine(exec, this))
    }
}
