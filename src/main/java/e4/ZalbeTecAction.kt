/*
 * Acts as a no-argument callback whose behaviour is chosen by actionIndex: 0 confirms the
 * receiving, 1 resets the screen state, and any other value closes the view model. Confirmation
 * reads the identified photo from the shared state and checks its access key. It then marks the
 * state as confirming, confirms in viewModelScope and writes the outcome back.
 */
package e4

import androidx.lifecycle.viewModelScope
import inventory.ui.DoorStatus
import kotlinx.coroutines.launch

/** Ações da tela de recebimento, escolhidas por [actionIndex]. */
class ZalbeTecAction(private val viewModel: ZalbeTecViewModel, private val actionIndex: Int) :
    () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                val current = viewModel.stateFlow.value
                // Repeated taps are ignored while a confirmation runs, and confirmation is blocked
                // until the conference door is ABERTA. With no identification result there is
                // nothing to confirm.
                if (current.confirming || current.portaDaConferencia != DoorStatus.ABERTA) return
                val photo = current.result ?: return
                // Só os dígitos da chave de acesso contam; a chave completa tem 44.
                val accessKey = photo.accessKey?.filter { it.isDigit() }
                // Example: a key written as groups of four digits with spaces keeps its 44 digits
                // and passes. A null key or one with 43 digits shows the error and stops here.
                if (accessKey == null || accessKey.length != 44) {
                    viewModel.stateFlow.value = current.copy(
                        errorMessage = "A foto não trouxe a chave de acesso de 44 dígitos — sem ela o " +
                            "recebimento não pode ser concluído no ERP. Tente outra foto.",
                    )
                    return
                }
                viewModel.stateFlow.value = current.copy(errorMessage = null, confirming = true)
                viewModel.viewModelScope.launch {
                    val outcome = confirmReceiving(viewModel, accessKey, photo)
                    // The outcome is applied to the state as it is now, not to current, so changes
                    // made while confirming are kept.
                    when (outcome) {
                        is ConfirmedResult -> viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                            confirming = false,
                            phase = ReceivingPhase.DONE,
                            completedSupplierName = outcome.supplier,
                            completedMessage = outcome.message,
                        )

                        is RefusedResult -> viewModel.stateFlow.value = viewModel.stateFlow.value.copy(
                            confirming = false,
                            errorMessage = outcome.message,
                        )
                    }
                }
                return
            }

            1 -> {
                val current = viewModel.stateFlow.value
                // Builds a fresh state, so phase returns to IDLE and the result and messages are
                // cleared. Only the two door statuses are carried over.
                viewModel.stateFlow.value = ZalbeTecUiState(
                    errorMessage = "Scanner de itens — em construção pra Sprint próximo",
                    portaDaConferencia = current.portaDaConferencia,
                    portaDoRecebimento = current.portaDoRecebimento,
                )
                return
            }

            2 -> {
                viewModel.close()
                return
            }

            3 -> {
                viewModel.close()
                return
            }

            else -> {
                viewModel.close()
                return
            }
        }
    }
}
