package app.albetro.aprovacao

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.albetro.auth.SessionManager
import app.albetro.core.net.ApiClient
import app.boom.auth.DeviceApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

/**
 * View-model da confirmação no celular. Expõe o [EnrollmentUiState] por
 * [StateFlow]; a tela reflete-o.
 */
class MfaViewModel(application: Application) : AndroidViewModel(application) {

    /** A API dos aparelhos, criada no primeiro uso. */
    internal val api: DeviceApi by lazy { ApiClient.criar(DeviceApi::class.java) }

    /**
     * Updates replace the whole value through copy(), so fields a branch does not name keep their
     * previous state.
     */
    internal val _uiState = MutableStateFlow(EnrollmentUiState())
    val uiState: StateFlow<EnrollmentUiState> = _uiState.asStateFlow()

    /**
     * Pede a confirmação no celular já cadastrado. Com [approvalIdFromLookup],
     * confirma esse pedido e devolve true; sem ele, pede ao servidor um pedido
     * novo (avisado por push ao outro celular) e devolve false.
     */
    suspend fun requestPhoneApproval(approvalIdFromLookup: String?): Boolean = try {
        if (approvalIdFromLookup != null) {
            // Com o id do pedido: confirma o pedido já aberto e limpa o aviso.
            withContext(Dispatchers.IO) { ApproveStepUpRequest(this@MfaViewModel, approvalIdFromLookup)() }
            _uiState.value = _uiState.value.copy(
                confirmingOnPhone = false,
                approvalId = null,
                notice = null
            )
            true
        } else {
            // Sem id: o servidor abre o pedido, avisa o outro celular e devolve
            // o id. Um id nulo ou em branco é tratado como erro.
            val step = withContext(Dispatchers.IO) { DevicePushStepUpRequest(this@MfaViewModel)() }
            // A blank id counts as missing, so error() fires and the generic catch below shows its
            // message.
            val approvalId = step.approvalId?.takeIf { it.isNotBlank() }
                ?: error("o servidor não abriu o pedido de confirmação")
            _uiState.value = _uiState.value.copy(
                loading = false,
                approvalId = approvalId,
                // Sem nenhuma entrega de push, orienta a abrir o app no outro celular.
                notice = if ((step.pushEntregues ?: 0) > 0) {
                    "Pedido enviado ao seu outro celular. Aprove lá com a " +
                        "biometria e toque de novo aqui."
                } else {
                    "Nenhum celular recebeu o aviso. Abra o app Lumio no seu " +
                        "outro celular — o pedido está lá — e depois toque de novo aqui."
                }
            )
            // False means nothing is approved yet; keeping the id in state lets the next tap
            // confirm this same request.
            false
        }
    } catch (error: HttpException) {
        // Reading the error body can itself throw; if it does, detail is null instead of the
        // exception escaping the handler.
        val detail = runCatching { error.response()?.errorBody()?.string() }.getOrNull()
        // The body's status is read only when confirming an existing request; a failed new request
        // goes straight to the HTTP branches.
        val status = if (approvalIdFromLookup != null) {
            motivoDeRecusa(detail)
        } else {
            null
        }
        _uiState.value = if (status != null) {
            val approvalStatus = if (status == "nao_aprovada") {
                app.albetro.aprovacao.ApprovalStatus2.AINDA_NAO_APROVADO
            } else {
                app.albetro.aprovacao.ApprovalStatus2.PECA_DE_NOVO
            }
            // The id is kept only for AINDA_NAO_APROVADO, so a retry confirms the same request;
            // any other status clears it so the next tap opens a new one.
            _uiState.value.copy(
                loading = false,
                approvalId = approvalIdFromLookup.takeIf {
                    approvalStatus == app.albetro.aprovacao.ApprovalStatus2.AINDA_NAO_APROVADO
                },
                notice = mensagemDeAprovacao(approvalStatus)
            )
        } else if (error.code() == 401) {
            SessionManager.loginError.value = null
            SessionManager.logout()
            _uiState.value.copy(
                loading = false,
                error = "Sua sessão expirou. Entre de novo."
            )
        } else {
            _uiState.value.copy(
                loading = false,
                error = mensagemDeErroRestrito(error.code(), detail)
            )
        }
        false
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        _uiState.value = _uiState.value.copy(
            loading = false,
            // Falha de rede ganha mensagem própria; o resto mostra o motivo.
            error =
                if (e is IOException) {
                    "Sem conexão com o servidor. Verifique a rede e tente de novo."
                } else {
                    "Não foi possível pedir a confirmação ao celular (${e.message})."
                }
        )
        false
    }

    /**
     * O id do usuário atual: pergunta ao servidor e, se falhar ou vier em
     * branco, usa o do usuário da sessão.
     */
    internal suspend fun currentUserId(): String? =
        runCatching { withContext(Dispatchers.IO) { CurrentUserIdLoader()() } }.getOrNull()?.takeIf { it.isNotBlank() }
            ?: SessionManager.sessionStateFlow.value.user?.id?.takeIf { it.isNotBlank() }

    /** Apaga o aviso mostrado. */
    fun clearNotice() {
        _uiState.value = _uiState.value.copy(notice = null)
    }
}
