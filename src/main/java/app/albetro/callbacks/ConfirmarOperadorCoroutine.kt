/*
 * Runs the operator confirmation action and turns a refusal into sheet state. The loading flag is
 * always cleared first, then a refusal triggers haptics, stores the refusal and empties the
 * message.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.OperadorDoPosto
import status.HapticFeedbackHelper

/**
 * Confirma o operador; se for recusado, guarda a recusa para a folha e limpa a mensagem.
 */
class ConfirmarOperadorCoroutine(
    val acao: suspend (OperadorDoPosto) -> ResultadoPedido,
    val operador: OperadorDoPosto,
    val feedbackHaptico: HapticFeedbackHelper,
    val carregando: androidx.compose.runtime.MutableState<Boolean>,
    val resultado: androidx.compose.runtime.MutableState<RecusaNaFolha?>,
    val mensagem: androidx.compose.runtime.MutableState<String>
) {
    suspend operator fun invoke() {
        val retorno = try {
            acao(operador)
        } finally {
            carregando.value = false
        }
        // Any result other than Recusado leaves the result and the message untouched.
        if (retorno is Recusado) {
            feedbackHaptico.hapticConfirm()
            resultado.value = RecusaNaFolha(retorno.frase, retorno.aparelhoNaoRegistrado)
            mensagem.value = ""
        }
    }
}
