/*
 * Packs one deferred UI callback into a single invokable object. The constructor stores a
 * receiver, an integer kind and an argument, and invoke() switches on kind to cast both to the
 * types that branch expects and then runs one action. Each branch does one of four things: updates
 * a view model's observable state, writes a Compose MutableState, calls a stored lambda, or
 * launches a coroutine for slower work. Only the kind number decides the expected types, so a
 * receiver or argument of the wrong type fails with a ClassCastException when invoke runs, not
 * when the object is built. Any kind outside 0 to 28, negative ones included, falls through to the
 * charge-order branch.
 */
package app.albetro.callbacks

import activity.ActivityHost
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.ai.ImageRequestConstants
import app.albetro.auth.AuthRedirect
import app.albetro.chat.ApprovalsUiState
import app.albetro.chat.ChatAttachmentViewModel
import app.albetro.chat.ChatSessionViewModel
import app.albetro.chat.ChatViewModel
import app.albetro.chat.RefusalReasons
import app.albetro.chat.ReturnRefusalUiState
import app.albetro.chat.StartingRun
import app.albetro.feature.syteno.AvisoDoCarrinho
import app.albetro.feature.centraldesms.telefonia.CanalDaOrg
import app.albetro.feature.chat.AiApprovalSummary
import app.albetro.feature.chat.MlPartialRefundOffer
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.requisicao.RespostaDoAcabou
import app.albetro.feature.settings.AiAgentSummary
import app.albetro.feature.settings.EntityField
import app.albetro.finance.DataViewModel
import app.albetro.telefonia.CanalSelecionado
import app.albetro.telefonia.SmsInboxQueue
import app.albetro.telefonia.SmsOutbox
import app.syteno.ui.CallPrompt
import app.registration.ApprovalViewModel
import app.registration.DeviceRegistrationState
import app.registration.RegistrationActions
import app.registration.RegistrationViewModel
import app.returns.ReturnStatusFilter
import app.returns.ReturnsViewModel
import app.sms.ChipInfo
import checkout.CheckoutViewModel
import cobrar.ChargeAction
import cobrar.CobrancaViewModel
import cobrar.CobrarUiState
import config.ApiDefaults
import confirmation.Confirmation
import confirmation.ConfirmedState
import dialogs.ConfirmAction
import errors.ErrorMapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.ConversationsViewModel
import settings.DealAutoCreationViewModel

class CallbackAction(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
    @JvmField val argument: Any?
) : () -> Unit {
    override fun invoke() {
        // No branch produces a value. Branch 21 uses return to leave invoke early.
        when (kind) {
            0 -> (receiver as ItemExibicao).situacao.invoke(argument as RespostaDoAcabou)
            1 -> {
                val viewModel = argument as PostoViewModel
                (receiver as CoroutineScope).launch {
                    viewModel.aguardar()
                }
            }
            2 -> (receiver as PostoViewModel).definirTermoBusca(argument as String)
            // Passes the opposite of the prompt's current includePast, so true becomes false and
            // false becomes true.
            3 -> (receiver as (Boolean) -> Unit).invoke(!(argument as CallPrompt).includePast)
            4 -> {
                val aviso = argument as AvisoDoCarrinho
                val abrir = receiver as (AvisoDoCarrinho) -> Unit
                abrir(aviso)
            }
            // Clears the held value to null first, then asks the view model to clear its
            // selection.
            5 -> { (argument as MutableState<Any?>).value = null; (receiver as ReturnsViewModel).clearSelection() }
            6 -> {
                val viewModel = receiver as ReturnsViewModel
                val filter = argument as ReturnStatusFilter
                val state = viewModel.state
                // Só recarrega quando o filtro muda de fato.
                if (filter != state.value.filter) {
                    state.value = state.value.copy(filter = filter)
                    viewModel.load()
                }
            }
            7 -> {
                // Stores the chip's subId as the selected SIM, replacing any earlier choice.
                val idSim = (receiver as ChipInfo).subId
                (argument as MutableState<Int?>).value = idSim
            }
            8 -> {
                val context = receiver as Context
                val pending = argument as BroadcastReceiver.PendingResult
                // The finally block makes pending.finish() run even when drain or startChipService
                // throws, so the broadcast kept open through goAsync is always released.
                try {
                    SmsInboxQueue.drain(context)
                    SmsOutbox.startChipService(context, "sms-recebido")
                } finally {
                    pending.finish()
                }
            }
            9 -> {
                val canal = receiver as CanalDaOrg
                (argument as MutableState<CanalSelecionado?>).value = CanalSelecionado(canal.id)
            }
            10 -> {
                (receiver as RegistrationViewModel).state.value = DeviceRegistrationState()
                (argument as RegistrationActions).start()
            }
            11 -> (receiver as RegistrationActions).waitUntil(argument as Long)
            12 -> {
                // Sobe pelos ContextWrapper até achar a ActivityHost.
                var resolved: ActivityHost? = null
                var ctx = receiver as Context
                // Follows baseContext links while the context is a ContextWrapper and stops at the
                // first ActivityHost. If a non-wrapper context is reached first, resolved stays
                // null and the whole branch does nothing.
                while (ctx is ContextWrapper) { if (ctx is ActivityHost) { resolved = ctx; break }; ctx = ctx.baseContext }
                if (resolved != null) {
                    val viewModel = argument as ApprovalViewModel
                    // Nothing happens when the view model has no authenticator.
                    viewModel.authenticator?.let { authenticator ->
                        val approvalId = ApprovalViewModel.currentApprovalId()
                        val st = viewModel.state
                        // With no current approval id, only a message is shown. With one, the
                        // waiting flag is set before the launch, so a repeat tap is ignored while
                        // waiting stays true.
                        if (approvalId == null) {
                            st.value = st.value.copy(message = "Entre na sua conta neste celular para aprovar.")
                        } else if (!st.value.waiting) {
                            st.value = st.value.copy(waiting = true, message = null)
                            viewModel.viewModelScope.launch { viewModel.abortar(approvalId, authenticator, resolved) }
                        }
                    }
                }
            }
            13 -> {
                val codigos = argument as List<String>
                // Codes are joined one per line, so ["A1", "B2"] becomes "A1\nB2".
                val codigosTexto = codigos.joinToString("\n")
                val context = receiver as Context
                // as? gives null when the service is missing or of another type; then nothing is
                // copied and no toast is shown.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
                if (clipboard != null) {
                    val clip = android.content.ClipData.newPlainText("boom", codigosTexto)
                    // Marca o conteúdo como sensível (API 31+).
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        clip.description.extras = android.os.PersistableBundle().apply {
                            putBoolean("android.content.extra.IS_SENSITIVE", true)
                        }
                    }
                    // On versions below Android 12 the clip is set without the sensitive extra.
                    clipboard.setPrimaryClip(clip)
                    android.widget.Toast.makeText(context, "Códigos copiados", android.widget.Toast.LENGTH_SHORT).show()
                }
            }
            14 -> {
                val ctxFlat = argument as Context
                // Trailing slashes are removed from the base, so a base ending in '/' joined to a
                // path starting with '/' yields a single slash between them.
                val consoleBase = ApiDefaults.baseUrl.trimEnd('/')
                val path = receiver as AuthRedirect
                val loginUrl = "$consoleBase${path.path}"
                // Any failure to open the URL, such as no app handling ACTION_VIEW, is reported
                // instead of thrown to the caller.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl))
                    ctxFlat.startActivity(intent)
                } catch (err: Throwable) {
                    ErrorMapper.report(err)
                }
            }
            15 -> {
                // Dismissing the rejection is ignored while the refusal is being sent.
                if (!(receiver as ReturnRefusalUiState).sending) {
                    (argument as ChatAttachmentViewModel).dismissRejection()
                }
            }
            16 -> {
                val x = receiver as ChatAttachmentViewModel
                val partial = argument as MlPartialRefundOffer
                val chatId = x.chatId
                // Without a chatId nothing happens, and the offers stay as they were.
                if (chatId != null) {
                    // Limpa as ofertas antes de enviar.
                    x.state.value = x.state.value.copy(partialRefundOffers = emptyList())
                    x.sendWithProgress("emitir o reembolso parcial") { x.emitirReembolsoParcial(chatId, partial) }
                }
            }
            17 -> {
                // The message text is read once, when the callback runs.
                val txt = (argument as MutableState<String>).value
                val motivo = receiver as ChatAttachmentViewModel
                val chatId = motivo.chatId
                if (chatId != null) {
                    val state = motivo.state
                    val st = state.value.rejection
                    // The whole submit is skipped when there is no rejection in progress or it is
                    // already sending or attaching.
                    if (st != null && !st.sending && !st.attaching) {
                        val attachments = st.attachments
                        val reason = st.otherMessage
                        // A null reason becomes an empty string, so the first check also catches a
                        // reason that was never chosen.
                        val reasonText = reason?.trim() ?: ""
                        // Motivo e mensagem são obrigatórios; alguns motivos exigem um anexo não vazio.
                        val err = if (reasonText.isEmpty()) {
                            "Escolha o motivo da recusa."
                        } else if (txt.trim().isEmpty()) {
                            "Escreva a mensagem explicando o problema com o produto devolvido."
                        } else if (RefusalReasons.requiringEvidence.contains(reasonText.trim())) {
                            // Only non-blank attachments count as evidence, so a list holding only
                            // blank entries still fails.
                            if (attachments.any { !it.isBlank() }) null
                            else "Este motivo exige ao menos uma foto ou documento como evidência."
                        } else {
                            null
                        }
                        if (err != null) {
                            state.value = state.value.copy(rejection = st.copy(reasonsError = err))
                        } else if (reason != null) {
                            // Setting sending to true before launching makes the check above block
                            // a second submit, and clears any earlier error.
                            state.value = state.value.copy(rejection = st.copy(sending = true, reasonsError = null))
                            // The untrimmed reason and message are sent. Trimming is used only for
                            // validation.
                            motivo.viewModelScope.launch { motivo.enviarRecusa(chatId, reason, txt, st) }
                        }
                    }
                }
            }
            // Confirmado executa a ação; caso contrário reabre o diálogo.
            18 -> {
                val c = receiver as Confirmation
                val ca = argument as ConfirmAction
                // Only the exact ConfirmedState value runs the action. Any other state reopens the
                // dialog.
                if (c.state.value == ConfirmedState) {
                    // Errors thrown by the action are reported and not rethrown to the caller.
                    try {
                        (ca.action as () -> Unit).invoke()
                    } catch (err: Throwable) {
                        ErrorMapper.report(err)
                    }
                } else {
                    c.reabrirApos()
                }
            }
            19 -> (receiver as (ServerMessage) -> Unit).invoke(argument as ServerMessage)
            20 -> {
                val id = (argument as ServerMessage).id
                val viewModel = receiver as DataViewModel
                val state = viewModel.state
                // A capture starts only when none is in progress and conversationId is positive.
                // Storing the message id first makes a second tap a no-op, and the earlier erro
                // and resultado are cleared.
                if (state.value.capturingMessageId == null && viewModel.conversationId > 0L) {
                    state.value = state.value.copy(capturingMessageId = id, erro = null, resultado = null)
                    viewModel.viewModelScope.launch { viewModel.capturar(id) }
                }
            }
            21 -> {
                val x = receiver as ChatSessionViewModel
                val summary = argument as AiApprovalSummary
                val approvalsUiState = x.approvalsUiState
                // Returning when the id is already submitting prevents a second rejection of the
                // same approval.
                if (summary.id in approvalsUiState.value.submitting) return
                // current is taken before the optimistic removal and passed to rejeitar. For
                // example, with approvals [a, b] and summary b, the UI shows [a], b is added to
                // submitting and b's error is dropped, while rejeitar still receives [a, b].
                val current = approvalsUiState.value.approvals

                // Update UI state immediately (optimistic)
                val submitting = approvalsUiState.value.submitting + summary.id
                val filtered = current.filterNot { it.id == summary.id }
                val errors = approvalsUiState.value.errors - summary.id
                x.approvalsUiState.value = ApprovalsUiState(filtered, submitting, errors)

                x.viewModelScope.launch {
                    x.rejeitar(summary, current, "Operator rejected")
                }
            }
            22 -> {
                (argument as MutableState<Boolean>).value = false
                ((receiver as ConfirmAction).fallback as () -> Unit).invoke()
            }
            23 -> {
                val prompt = (argument as MutableState<String>).value
                val x = receiver as ChatViewModel
                val conversationId = x.conversationId
                if (conversationId != null) {
                    val state = x.state
                    val chatId = state.value.chatId
                    // Skips when a run is already starting, so repeated taps start only one run.
                    if (chatId != null && state.value.runStatus !is StartingRun) {
                        // The first argument is the current time in milliseconds modulo 1,000,000,
                        // a value from 0 to 999999; for example, 5,123,456 gives 123456.
                        val req = ImageRequestConstants.buildRequest(System.currentTimeMillis() % 1000000, chatId, prompt)
                        // A null request leaves the state untouched and starts nothing.
                        if (req != null) {
                            // The state becomes StartingRun before the launch, which makes the
                            // check above reject another invoke. startObserving runs before the
                            // image run begins.
                            state.value = state.value.copy(
                                runStatus = StartingRun(null),
                                draft = null,
                                composerQuestionMessageId = null,
                                error = null,
                            )
                            x.startObserving()
                            x.viewModelScope.launch { x.startImageRun(req, conversationId) }
                        }
                    }
                }
            }
            24 -> {
                val checkouts = argument as CheckoutViewModel
                // pix is read from uiState at the moment the callback runs, not when it was
                // created.
                val pix = checkouts.uiState().pix
                (receiver as (Any?) -> Unit).invoke(pix)
            }
            25 -> {
                (argument as MutableState<AiAgentSummary?>).value = receiver as AiAgentSummary
            }
            26 -> {
                val id = argument as EntityField
                val itemId = id.id
                val x = receiver as ConversationsViewModel
                // The full item list and the selected id are captured before the item is removed
                // optimistically. Both are passed to removeEntity together with the item id.
                val snapshot = x.state.value.items
                val selectedConversationId = x.state.value.selectedId
                val s = x.state.value
                val items = snapshot.filterNot { it.id == itemId }
                x.state.value = s.copy(items = items)
                x.viewModelScope.launch {
                    x.removeEntity(itemId, selectedConversationId, snapshot)
                }
            }
            27 -> {
                val name = (argument as MutableState<String>).value
                val x = receiver as DealAutoCreationViewModel
                // Passes only the dealNameTemplate key in the map, along with a lambda that copies
                // the settings with the same name.
                x.updateSettings(mapOf("dealNameTemplate" to name)) { settings ->
                    settings.copy(dealNameTemplate = name)
                }
            }
            28 -> {
                (receiver as CobrancaViewModel).estado.value = CobrarUiState()
                (argument as () -> Unit).invoke()
            }
            else -> {
                val action = argument as ChargeAction
                val viewModel = receiver as CobrancaViewModel
                val order = action.order
                // Keeps the other fields of estado, sets the order from the action and clears
                // enviando, resultado and erro, so a previous result is not shown with the new
                // order.
                viewModel.estado.value = viewModel.estado.value.copy(
                    order = order,
                    enviando = false,
                    resultado = null,
                    erro = null,
                )
            }
        }
    }
}
