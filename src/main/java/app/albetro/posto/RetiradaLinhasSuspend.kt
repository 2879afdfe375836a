/*
 * Gives haptic feedback for the finished withdrawal in the state: hapticTick when any line's
 * desfecho is not "retirado" or its corte is non-null, otherwise hapticConfirm. Returns without
 * feedback when feita is null.
 */
package app.albetro.posto

import app.albetro.feature.requisicao.DesfechoDaLinha
import app.albetro.feature.requisicao.ResultadoDaRetirada
import status.HapticFeedbackHelper

suspend fun retiradaLinhasSuspend(stateFlow: C0.e0_2<*>, callback: HapticFeedbackHelper) {
    val feita = (stateFlow.value as RetiradaUiState).feita ?: return
    val resposta: ResultadoDaRetirada = feita.resposta
    val linhas: List<DesfechoDaLinha> = resposta.linhas
    // An empty list of lines skips the loop and confirms.
    if (!linhas.isEmpty()) {
        for (linha in linhas) {
            // Basta uma linha não retirada por inteiro para rejeitar
            if (linha.desfecho != "retirado" || linha.corte != null) {
                callback.hapticTick()
                return
            }
        }
    }
    callback.hapticConfirm()
}
