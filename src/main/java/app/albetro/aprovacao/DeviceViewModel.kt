/*
 * Drives the device-removal flow. removeDevice submits a removal. When the server answers that a
 * phone must confirm it, the next removal of the same device first runs confirmStepUp. That step
 * opens or reuses an approval request, waits for biometrics or for the other phone, and confirms
 * it before the removal is retried. Every step reads and writes one MutableStateFlow, exposed
 * read-only as uiState. Each failure ends as an aviso or error there.
 */
package app.albetro.aprovacao

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.boom.auth.DeviceApi
import app.boom.auth.KeyStoreAuth
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import app.albetro.auth.SessionManager
import java.io.IOException

class DeviceViewModel(app: Application) : AndroidViewModel(app){

    internal val api by lazy { ApiClient.criar(DeviceApi::class.java) }

    internal val state = MutableStateFlow(
        AparelhosUiState(true, emptyList(), null, false, null, null, false, false, null, null, "", false)
    )

    val uiState: StateFlow<AparelhosUiState> = state.asStateFlow()

    /**
     * Null when no user is signed in or the id is blank, and then the local key cleanup after a
     * removal is skipped.
     */
    internal fun currentUserId(): String? = SessionManager.sessionStateFlow.value.user?.id?.takeIf { it.isNotBlank() }

    /**
     * Abre o pedido de confirmação (ou reaproveita o já aberto), espera a aprovação e
     * confirma no servidor. Devolve true quando a remoção pode seguir.
     */
    private suspend fun confirmStepUp(uiState: AparelhosUiState): Boolean {
        // A stored approvalIdDoStepUp means an earlier tap already opened the request, so no new
        // push is sent and the code goes straight to confirmation.
        var approvalId = uiState.approvalIdDoStepUp
        return try {
            if (approvalId == null) {
                val resposta = pedirPorPush()

                // A null or blank id makes error() throw IllegalStateException, which the catch
                // below reports with the generic confirmation message.
                val novoApprovalId = resposta.approvalId.takeIf {
                    !it.isNullOrBlank()
                } ?: error("o servidor não abriu o pedido de confirmação")
                approvalId = novoApprovalId

                if (!uiState.temChaveLocal) {
                    // A null delivery count counts as zero and picks the message telling the user
                    // to open the app on the other phone.
                    val entregues = resposta.pushEntregues ?: 0

                    // Sem chave local a aprovação é feita no outro celular; guarda o pedido
                    // para o próximo toque.
                    state.value = state.value.copy(
                        enviando = false,
                        approvalIdDoStepUp = approvalId,
                        aviso = if (entregues > 0)
                            "Pedido enviado ao seu outro celular. " +
                                "Aprove lá com a biometria e toque de novo aqui."
                        else
                            "Nenhum celular recebeu o aviso. " +
                                "Abra o app Lumo no seu outro celular — o pedido está lá — " +
                                "e depois toque de novo aqui.",
                    )

                    return false
                }

                // With a local key the biometric approval runs here; false means the user
                // cancelled, and nothing is sent to the server.
                if (!coroutineScope { stepUpApproval(novoApprovalId) }) {
                    state.value = state.value.copy(
                        enviando = false,
                        aviso = null,
                        error = "Remoção cancelada — nada mudou.",
                    )

                    return false
                }
            }

            confirmarNoCelular(approvalId)

            // Clearing these fields lets the caller go on to the removal and keeps a later tap
            // from confirming again.
            state.value = state.value.copy(
                confirmandoNoCelular = false,
                approvalIdDoStepUp = null,
                aviso = null
            )

            true
        } catch (cause: Throwable) {
            // Only an HttpException has a body to inspect; IOException and any other throwable set
            // an error and return false without logging out.
            val httpError = cause as? HttpException ?: run {
                state.value = state.value.copy(
                    enviando = false,
                    error = if (cause is IOException)
                        "Sem conexão com o servidor."
                    else
                        "Não foi possível confirmar no celular.",
                )

                return false
            }

            // Reading the error body can itself throw, so a failure there yields null and leads to
            // the status-code message.
            val corpo = runCatching {
                httpError.response()?.errorBody()?.string()
            }.getOrNull()
            val motivo = motivoDeRecusa(corpo)

            if (motivo != null) {
                val status = if (motivo == "nao_aprovada")
                    ApprovalStatus2.AINDA_NAO_APROVADO
                else
                    ApprovalStatus2.PECA_DE_NOVO

                state.value = state.value.copy(
                    enviando = false,
                    aviso = mensagemDeAprovacao(status),
                    // Só guarda o pedido quando ainda falta aprovar no outro celular.
                    approvalIdDoStepUp = approvalId.takeIf {
                        // Example: without a local key, nao_aprovada keeps the id so the next tap
                        // retries confirmarNoCelular with no new push; any other refusal, or
                        // having a local key, drops it so a fresh request is opened.
                        status == ApprovalStatus2.AINDA_NAO_APROVADO && !uiState.temChaveLocal
                    },
                )
            } else {
                state.value = state.value.copy(
                    enviando = false,
                    error = mensagemDeErroRestrito(httpError.code(), corpo),
                )
            }

            // Logs out on 401 whatever message was set above, the refusal case included.
            if (httpError.code() == 401)
                SessionManager.logout()

            false
        }
    }

    /**
     * Resets only the dialog fields; enviando and error keep their values.
     */
    fun clearState(){
        state.value = state.value.copy(
            pedindoSenha = false,
            confirmandoNoCelular = false,
            revogando = null,
            aviso = null,
            approvalIdDoStepUp = null,
            senha = ""
        )
    }

    /** O "Confirmar" do diálogo: repete a remoção pendente com o pedido [approvalId] já aberto. */
    fun confirmStepUp(approvalId: String) {
        // Does nothing without a pending removal; otherwise the stored id reaches confirmStepUp
        // through removeDevice's snapshot, so no new push is sent.
        val revogando = state.value.revogando ?: return
        state.value = state.value.copy(approvalIdDoStepUp = approvalId)
        removeDevice(revogando)
    }

    fun refresh(){
        state.value = state.value.copy(
            carregando = true, error = null
        )

        viewModelScope.launch { carregar() }
    }



    fun removeDevice(deviceId: Long){

        // Snapshot taken before the update below, so jaVeioConfirmando compares the previous
        // revogando and confirmandoNoCelular, not the values set here.
        val uiState = state.value

        // A second tap while enviando is set is ignored until this submission finishes.
        if (uiState.enviando) return

        state.value = uiState.copy(
            revogando = deviceId,
            enviando = true,
            error = null
        )

        viewModelScope.launch {

            // A remoção deste aparelho já pedia confirmação: confirma antes de repetir.
            val jaVeioConfirmando = uiState.revogando == deviceId
                    && uiState.confirmandoNoCelular
            // Example: the first tap on device 7 fails with CONFIRMAR_NO_CELULAR, leaving
            // revogando 7 and confirmandoNoCelular true; the next tap on 7 runs confirmStepUp
            // first, and a false result ends here with its message already in state.
            if (jaVeioConfirmando) {
                val confirmou = confirmStepUp(uiState)

                if (!confirmou)
                    return@launch
            }

            try {

                confirmarComSenha(deviceId, uiState)

                // Removeu o próprio celular: apaga a chave e o id guardados localmente.
                uiState.esteCelularId?.takeIf { it == deviceId }?.let {
                    // The key and the stored device id are both keyed by user id, so without one
                    // neither is removed.
                    currentUserId()?.let { userId ->
                        KeyStoreAuth.deleteKey(userId)

                        getApplication<Application>()
                            .getSharedPreferences("boom.auth.aparelho", 0)
                            .edit()
                            .remove("deviceId.$userId")
                            .apply()
                    }
                }

                // clearState leaves enviando alone, so it is reset here before refresh reloads.
                state.value = state.value.copy(enviando = false)
                clearState()
                refresh()
            } catch (cause: Throwable) {
                if (cause is HttpException) {
                    val corpoRecebido = runCatching {
                        cause.response()?.errorBody()?.string()
                    }.getOrNull()


                    // The reaction from RegistrationErrors.toFailure decides which dialog flags
                    // are set below.
                    val reacao = RegistrationErrors.toFailure(cause.code(), corpoRecebido)

                    // pedindoSenha stays true once set; only CONFIRMAR_NO_CELULAR sets
                    // confirmandoNoCelular, arming the confirmation path for the next tap, and
                    // then an aviso chosen by whether this phone holds the key replaces the error.
                    state.value = state.value.copy(
                        pedindoSenha = reacao.reacao == FailureReaction.PEDIR_SENHA || state.value.pedindoSenha,
                        confirmandoNoCelular = reacao.reacao == FailureReaction.CONFIRMAR_NO_CELULAR,
                        approvalIdDoStepUp = null,
                        enviando = false,
                        error = if (reacao.reacao == FailureReaction.CONFIRMAR_NO_CELULAR) null else reacao.mensagem,

                        aviso = if (reacao.reacao == FailureReaction.CONFIRMAR_NO_CELULAR)
                            if (uiState.temChaveLocal)
                                "Para remover, confirme com a biometria deste celular."
                            else
                                "Para remover, confirme no seu outro celular."
                        else state.value.aviso,
                    )

                    if (reacao.reacao == FailureReaction.SESSAO_MORTA)
                        SessionManager.logout()
                } else {
                    // Any non-HTTP failure is shown as a connection error.
                    state.value = state.value.copy(
                        enviando = false,
                        error = "Sem conexão com o servidor.",
                    )
                }
            }
        }

    }
}
