package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import jobs.GenerationResult
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Dispara a geração do Plano de Ataque no backend e acompanha a conclusão pelo
 * job-stream. Ao terminar, busca o plano salvo e o entrega à tela.
 */
fun AmbassadorViewModel.generateAttackPlan() {
    viewModelScope.launch {
        // Clears the earlier notice and error so a message from a previous run is not shown during
        // this one.
        uiState.value = uiState.value.copy(generating = true, planNotice = null, planError = null)
        // Guarda o generatedAt atual: a conclusão só vale quando o plano SALVO
        // muda (um refresh devolvendo o plano antigo não encerra a geração).
        val geradoEmAntes = uiState.value.plan?.generatedAt
        // The stream is opened before the job is requested, and every exit path below stops it.
        dialogManager.startListening("job")
        // Uma falha aqui: nenhum job nasceu, então informa a causa.
        val iniciar = runCatching { ApiClient.strategy.generateAttackPlan().jobId }
        val job = iniciar.getOrNull()
        // The job is null when the call throws or when it returns no jobId. The fixed message
        // covers only the second case.
        if (job == null) {
            dialogManager.stop()
            uiState.value = uiState.value.copy(
                generating = false,
                planNotice = null,
                planError = iniciar.exceptionOrNull()
                    ?.let { e -> PorQueFalhou.descrever(e, "iniciar a geração do plano") }
                    ?: "Não consegui iniciar a geração do plano — o servidor não devolveu o job.",
            )
            return@launch
        }
        // The 180 limit matches the "3 min" in the timeout message below.
        val resultado = dialogManager.awaitResult(job, "instagram:attack_plan", 180L)
        dialogManager.stop()
        // Geração comprovadamente falhou: a mensagem real do job basta.
        if (resultado is GenerationResult.Failed) {
            uiState.value = uiState.value.copy(
                generating = false,
                planNotice = null,
                planError = GenerationResult.failedMessage("gerar o plano", resultado.error),
            )
            return@launch
        }

        val fresco = runCatching { ApiClient.strategy.getAttackPlan() }
        val plan = fresco.getOrNull()?.plan
        // Aceita só o "SALVO": há plano e `generatedAt` mudou. Com o mesmo
        // `generatedAt` (ou nenhum) o resultado é inconclusivo.
        val planoFresco = plan != null && plan.plan != null &&
            plan.generatedAt != null && plan.generatedAt != geradoEmAntes
        if (planoFresco) {
            uiState.value = uiState.value.copy(
                plan = plan,
                generating = false,
                planNotice = null,
                planError = null,
            )
        } else {
            // Sem plano novo: falha ao buscar, job concluído sem mudança ou tempo esgotado.
            val e = fresco.exceptionOrNull()
            uiState.value = uiState.value.copy(
                generating = false,
                planNotice = null,
                planError = if (e != null) {
                    // A fetch error takes priority over the completed-but-unchanged and timeout
                    // messages.
                    PorQueFalhou.descrever(e, "carregar o plano gerado")
                } else if (resultado is GenerationResult.Completed) {
                    "A geração terminou, mas o plano salvo não mudou. Tente gerar de novo."
                } else {
                    "A geração passou de 3 min sem terminar. Tente ver o plano em instantes."
                },
            )
        }
    }
}
