/*
 * Runs one screen action chosen by switchIndex against the owner's state. Index 0 confirms
 * receiving by access key, 1 swaps in a placeholder state, and every other index resets the owner.
 * Confirmation validates the state and marks it confirming. It then calls the receiving API in the
 * owner's viewModelScope and writes back either the completed phase or a readable error.
 */
package zalbetec

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.launch
import app.inventory.AdjustDoor

internal class ZalbeTecTask(private val owner: MoshiProvider, private val switchIndex: Int) : () -> Unit {
    override fun invoke() {
        when (switchIndex) {
            0 -> {
                val current = owner.state.value
                // Does nothing while a confirmation is in flight or when the conference door is
                // not ABERTA. A missing result also returns silently.
                if (current.confirming || current.portaDaConferencia != AdjustDoor.ABERTA) return
                val result = current.result ?: return
                // Non-digits are stripped, so a key printed with spaces still passes if 44 digits
                // remain. A null key fails the check.
                val chave = result.accessKey?.filter { it.isDigit() }
                if (chave == null || chave.length != 44) {
                    owner.state.value = current.copy(
                        errorMessage = "A foto não trouxe a chave de acesso de 44 dígitos — sem ela o recebimento não pode ser concluído no ERP. Tente outra foto.",
                        confirming = false,
                    )
                } else {
                    // confirming is set before the launch, so a repeated invoke stops at the guard
                    // above.
                    owner.state.value = current.copy(errorMessage = null, confirming = true)
                    owner.viewModelScope.launch {
                        try {
                            WmsModuleFlags.assertMayReceive()
                            val confirmed = ApiClient.receiving.confirmReceivingByKey(chave)
                            // Re-reads owner.state rather than current, so changes made during the
                            // network call are kept. The supplier name falls back to the warehouse
                            // returned by the server.
                            owner.state.value = owner.state.value.copy(
                                phase = Futures.COMPLETED,
                                completedSupplierName = result.supplierName ?: confirmed.warehouse,
                                completedMessage = confirmed.message,
                                confirming = false,
                            )
                        } catch (error: Throwable) {
                            // A null message becomes empty and matches no status code, giving the
                            // generic text. Checks run in order, so a message containing both 503
                            // and 403 shows the unavailable text.
                            val m = error.message.orEmpty()
                            // Erros viram mensagem clara na tela, não stack trace.
                            val mensagem = when {
                                error is SecurityException -> error.message ?: "Destino bloqueado por segurança."
                                error is BoomNetworkException ->
                                    if (error.reason == BoomNetworkException.Reason.NETWORK) {
                                        "Sem internet no momento — tente de novo assim que voltar a conexão."
                                    } else {
                                        "Não foi possível concluir o recebimento."
                                    }
                                // 5xx → mensagem curta, SEM vazar URL/HTML bruto.
                                "503" in m || "504" in m || "502" in m -> "Serviço temporariamente indisponível — tente de novo em instantes."
                                "403" in m -> "Sem permissão para concluir esta entrada."
                                "401" in m -> "Faça login novamente para concluir a entrada."
                                else -> "Não foi possível concluir o recebimento."
                            }
                            owner.state.value = owner.state.value.copy(errorMessage = mensagem, confirming = false)
                        }
                    }
                }
            }
            // Builds a fresh state, so phase, result and completion data go back to their defaults
            // while both doors carry over.
            1 -> owner.state.value = ZalbeTecUiState(
                errorMessage = "Scanner de itens — em construção pra Sprint próximo",
                portaDaConferencia = owner.state.value.portaDaConferencia,
                portaDoRecebimento = owner.state.value.portaDoRecebimento,
            )
            2 -> owner.reset()
            3 -> owner.reset()
            else -> owner.reset()
        }
    }
}
