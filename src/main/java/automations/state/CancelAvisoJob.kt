/*
 * Asks the API to dismiss one notice on a task, clearing avisoAcao on success or storing a message
 * naming the notice on failure, then increments avisosRecarga to request a reload.
 */
package automations.state

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.automations.AvisoDoRegistro

internal suspend fun cancelAvisoJob(
    tarefaId: Long,
    aviso: AvisoDoRegistro,
    avisoAcao: MutableState<String?>,
    avisosRecarga: MutableIntState
) {
    runCatching {
        ApiClient.automations.dismissAviso("tarefa", tarefaId, aviso.id)
    }.onSuccess {
        avisoAcao.value = null
    }.onFailure { erro ->
        avisoAcao.value = PorQueFalhou.descrever(
            erro,
            "cancelar o aviso “${aviso.nome}”"
        )
    }
    // Recarrega os avisos também depois de uma falha.
    avisosRecarga.intValue++
}
