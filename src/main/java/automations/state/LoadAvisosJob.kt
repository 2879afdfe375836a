/*
 * Loads a task's recent notices into avisosState, then stores in permissaoState whether the user
 * may create automations.
 */
package automations.state

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import retrofit2.HttpException as ErroHttp
import java.util.concurrent.CancellationException
import permissoes.CachePermissoesAutomacoes
import permissoes.temPermissao

internal suspend fun loadAvisosJob(
    tarefaId: Long,
    avisosState: MutableState<AvisosUiState>,
    permissaoState: MutableState<Boolean>
) {
    // Avisos e permissão de criar vêm de requisições separadas;
    // um 403 nos avisos vira SemPermissao, não mensagem de erro.
    val avisosResult = runCatching {
        ApiClient.automations.listarAvisosRecentes(
            entidade = "tarefa",
            entidadeId = tarefaId
        )
    }
    val falha = avisosResult.exceptionOrNull()
    // Cancellation is rethrown so a cancelled load stops instead of showing an error.
    if (falha is CancellationException) throw falha
    avisosState.value = when {
        // Notices whose estado ProjetadorDeAvisos cannot map are dropped from the list.
        falha == null -> AvisosUiState.Carregado(
            avisos = avisosResult.getOrThrow().avisos.mapNotNull { aviso ->
                ProjetadorDeAvisos.estadoDo(aviso.estado)?.let { estado ->
                    AvisoNaFicha(aviso, estado)
                }
            }
        )
        (falha as? ErroHttp)?.code() == 403 ->
            AvisosUiState.SemPermissao

        else -> AvisosUiState.FalhaFrase(
            PorQueFalhou.descrever(falha, "carregar os avisos automáticos")
        )
    }
    // Runs whatever the notice result was; a failed lookup or a missing permission both give
    // false.
    permissaoState.value = runCatching {
        CachePermissoesAutomacoes.obterPermissoes()
    }.getOrNull()?.temPermissao("admin:automations.create") ?: false
}
