/*
 * Handles one incoming authorization request for AuthViewModel's approval screen. It acts only
 * when the request differs from pendingSession or the last attempt failed. It stores the request
 * and resets uiState, with semChave showing whether the signed-in user lacks a local key. Then it
 * fills the prompt: a DeAcesso first fetches its approval in viewModelScope, while a DeAparelho
 * builds its prompt at once.
 */
package app.albetro.aprovacao

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import app.boom.auth.AuthPayload
import app.boom.auth.DeAcesso
import app.boom.auth.DeAparelho
import app.boom.auth.KeyStoreAuth
import app.boom.auth.PromptContent
import kotlinx.coroutines.launch

class NewDeviceRequestAction(
    private val viewModel: AuthViewModel,
    private val request: AuthPayload,
) {

    suspend fun run() {

        // Só trata a solicitação quando ela é nova ou quando a anterior falhou.
        if (viewModel.pendingSession != request || viewModel.uiState.value.fase == ApprovalStatus.FALHOU) {
            // Storing the request makes a later run with an equal request do nothing until the
            // phase becomes FALHOU.
            viewModel.pendingSession = request

            viewModel.uiState.value =
                AprovacaoUiState(
                    semChave = AuthViewModel.currentUserId()?.let { !KeyStoreAuth.hasKey(it) } ?: true
                )

            // An approval is fetched in the background, and its prompt shows once it is read. A device
            // request shows its prompt at once.
            when (request) {
                is DeAcesso ->
                    viewModel.viewModelScope.launch {
                        viewModel.uiState.value = try {
                            // The result is not read; only whether this call throws decides
                            // between DECIDINDO and FALHOU.
                            viewModel.lazyService.value.getApproval(request.approvalId)
                            viewModel.uiState.value.copy(
                                fase = ApprovalStatus.DECIDINDO,
                                apresentacao = PromptContent(
                                    request.titulo ?: "Confirmar no Boom?",
                                    null,
                                    null,
                                    null,
                                    "Aprovar com biometria",
                                    listOfNotNull(request.corpo, "Se não foi você, toque em \"Não fui eu\"."),
                                ),
                            )
                        } catch (e: Throwable) {
                            // FALHOU also lets run handle this same request again, so a retry
                            // fetches it anew.
                            viewModel.uiState.value.copy(fase = ApprovalStatus.FALHOU, erro = PorQueFalhou.descrever(e, "ler o pedido"))
                        }
                    }

                is DeAparelho -> {
                    // Built without a fetch; a null deviceLabel falls back to a generic sentence.
                    viewModel.uiState.value = viewModel.uiState.value.copy(
                        fase = ApprovalStatus.DECIDINDO,
                        apresentacao = PromptContent(
                            "Autorizar um celular novo?",
                            null,
                            null,
                            null,
                            "Autorizar com biometria",
                            listOfNotNull(
                                request.deviceLabel
                                    ?.let { "\"$it\" pediu para entrar e aprovar nesta conta." }
                                    ?: "Um aparelho novo pediu para entrar e aprovar nesta conta.",

                                "Se não foi você, toque em \"Não fui eu\".",
                            ),
                        ),
                    )
                }
            }
        }
    }
}
