package app.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.boom.auth.DeviceApi
import app.boom.auth.KeyStoreAuth
import app.albetro.core.aparelho.PedidoDeStepUp
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.payments.PaymentsSettings
import app.albetro.aprovacao.ApprovalStatus2
import app.albetro.aprovacao.mensagemDeAprovacao
import app.albetro.aprovacao.mensagemDeErroRestrito
import app.albetro.aprovacao.motivoDeRecusa
import app.albetro.aprovacao.stepUpApproval
import app.albetro.auth.SessionManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import retrofit2.HttpException

class PaymentsViewModel : ViewModel() {

  private val stepUpApi: DeviceApi by lazy { ApiClient.criar(DeviceApi::class.java) }

  /**
   * Confirma "no seu celular" uma troca de gateway/credencial: pede o prompt
   * device_push ao servidor, espera a aprovação e reemite o pedido com o
   * approvalId aprovado.
   *
   * Retorna true quando o step-up passou e a chamada autorizada foi reemitida.
   * Sem chave deste usuário no aparelho, guarda o approvalId e mostra a
   * mensagem para aprovar no outro celular.
   */
  suspend fun confirmStepUp(): Boolean {
    val userId = SessionManager.sessionStateFlow.value.user?.id
      ?.takeIf { it.isNotBlank() }
    // This is false when no user is logged in or the id is blank, which sends the flow to the
    // "approve on the other phone" branch.
    val hasDevicePush = userId != null && KeyStoreAuth.hasKey(userId)

    // A stored approvalId means an earlier tap already opened the prompt, so this call skips step
    // 1 and only waits for that approval.
    var approvalId: String? = _state.value.approvalIdDoStepUp
    try {
      // 1) Sem approvalId guardado, pede o prompt device_push ao servidor.
      if (approvalId == null) {
        val resposta = withContext(Dispatchers.IO) {
          stepUpApi.stepUp(PedidoDeStepUp(metodo = "device_push"))
        }
        approvalId = resposta.approvalId?.takeIf { it.isNotBlank() }
        if (approvalId == null) {
          throw IllegalStateException("o servidor não abriu o pedido de confirmação")
        }
        if (!hasDevicePush) {
          // Este aparelho não aprova: guarda o approvalId e diz onde aprovar.
          val entregues = resposta.pushEntregues ?: 0
          _state.value = _state.value.copy(
            isSaving = false,
            approvalIdDoStepUp = approvalId,
            aviso = if (entregues > 0) {
              "Pedido enviado ao seu outro celular. Aprove lá com a " +
                "biometria e toque de novo aqui."
            } else {
              "Nenhum celular recebeu o aviso. Abra o app Boom no seu " +
                "outro celular — o pedido está lá — e depois toque de " +
                "novo aqui."
            },
          )
          // Returns without setting error, so the caller stops saving. The next tap reuses the
          // stored approvalId.
          return false
        }
      }

      // 2) Espera a aprovação do pedido.
      val aprovadoId = approvalId
      val aprovado =
        coroutineScope {
          stepUpApproval(aprovadoId)
        }
      if (!aprovado) {
        _state.value = _state.value.copy(
          isSaving = false,
          error = "Confirmação cancelada — nada foi salvo.",
          aviso = null,
        )
        return false
      }

      // 3) Reemite o pedido com o approvalId aprovado.
      withContext(Dispatchers.IO) {
        // An HTTP refusal here goes to the same handler as one from step 1, with approvalId
        // already set.
        stepUpApi.stepUp(PedidoDeStepUp(approvalId = aprovadoId))
      }
      // Step-up passou: limpa o approvalId guardado e a mensagem.
      _state.value = _state.value.copy(approvalIdDoStepUp = null, aviso = null)
      return true
    } catch (e: HttpException) {
      // Recusa de aprovação vira mensagem de aprovação; outro erro vira a
      // mensagem de erro por status.
      val corpo = try {
        // Reading the error body can throw, and the body is then treated as absent.
        e.response()?.errorBody()?.string()
      } catch (_: Throwable) {
        null
      }
      val motivo = motivoDeRecusa(corpo)
      if (motivo != null) {
        val status =
          when (motivo) {
            "nao_aprovada" -> ApprovalStatus2.AINDA_NAO_APROVADO
            else -> ApprovalStatus2.PECA_DE_NOVO
          }
        // Só "ainda não aprovado" sem chave no aparelho guarda o id.
        val morreu = status != ApprovalStatus2.AINDA_NAO_APROVADO || hasDevicePush
        _state.value = _state.value.copy(
          isSaving = false,
          approvalIdDoStepUp = if (morreu) null else approvalId,
          aviso = mensagemDeAprovacao(status),
        )
      } else {
        _state.value = _state.value.copy(
          isSaving = false,
          error = mensagemDeErroRestrito(e.code(), corpo),
        )
      }
      // 401: sessão inválida, encerra a sessão.
      if (e.code() == 401) SessionManager.logout()
      return false
    } catch (e: Throwable) {
      _state.value = _state.value.copy(
        isSaving = false,
        error = PorQueFalhou.descrever(e, "confirmar no celular"),
      )
      return false
    }
  }

  internal val _state = MutableStateFlow(
    PaymentsUiState(PaymentsDefaults.defaultSettings, true, false, false, null, null, null, null, "", null, null),
  )

  // Vista só-leitura exposta à UI.
  val uiState: StateFlow<PaymentsUiState> = _state.asStateFlow()

  /**
   * Atualiza as settings com `updater` e desmarca o "salvo".
   */
  fun updateSettings(updater: (PaymentsSettings) -> PaymentsSettings) {
    // The settings have changed since the last save, so the "saved" flag no longer holds.
    _state.value = _state.value.copy(
      settings = updater(_state.value.settings),
      saved = false,
    )
  }

  // Chamados pela tela de Pagamentos (ui4/PaymentsComposables.kt), escritos das suas chamadas: a carga
  // (LoadSettingsCoroutine) e cada interruptor, que muda as settings e salva (PaymentsSettingsSaveAction).

  fun load() {
    B7.H_2.v(viewModelScope, null, null, LoadSettingsCoroutine(this, null), 3)
  }

  fun setEnabled(enabled: Boolean) {
    updateSettings { it.copy(enabled = enabled) }
    PaymentsSettingsSaveAction(this, 1).invoke()
  }

  fun setProvider(provider: String) {
    updateSettings { it.copy(provider = provider) }
    PaymentsSettingsSaveAction(this, 1).invoke()
  }
}
