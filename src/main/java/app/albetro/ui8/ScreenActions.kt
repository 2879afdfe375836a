/*
 * Packs many screen callbacks into one Function0: the index picks a branch, and target and arg are
 * cast to whatever that branch expects, so a mismatched pair fails with a ClassCastException only
 * when invoked. Most view-model branches first write a new value into the view model's state, then
 * launch the slow call in viewModelScope. Busy flags such as running, sending, capturando,
 * submitting or fase are set before the launch and checked on entry, so a repeated tap while work
 * is in flight is dropped.
 */
package app.albetro.ui8

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.PersistableBundle
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.MainActivity
import app.albetro.feature.cameras.Recorder
import app.albetro.feature.cart.CartCatalogItem
import app.albetro.feature.chat.AiApprovalSummary
import app.albetro.feature.chat.MlPartialRefundOffer
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.receiving.ReceivingDetailItem
import app.albetro.feature.requisicao.ItemDoCatalogo
import app.albetro.feature.settings.AiAgentSummary
import app.albetro.feature.settings.EntityField
import app.albetro.aprovacao.AuthViewModel
import app.albetro.aprovacao.DeviceViewModel
import app.albetro.aprovacao.EnrollmentUiState
import app.albetro.aprovacao.MfaViewModel
import app.albetro.production.CameraFilter
import app.albetro.production.CamerasViewModel
import app.albetro.production.FilterType
import app.carrier.CarrierViewModel
import app.cart.CartSegment
import chat.ApprovalsViewModel
import app.chat.media.ImageChatViewModel
import chat.ImageEditViewModel
import chat.PendingRun
import app.chat.media.ReturnRejectionBuilder
import app.chat.media.ReturnRejectionUiState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import brivovex.PagarDoChatViewModel
import app.origin.ApiConfig
import dialogs.PermissionPromptActions
import forms.CarrierFormState
import ai.chat.ImageEditPrompts
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.albetro.posto.MaterialUiState
import app.albetro.posto.PostoViewModel
import app.recruitment.RecruitmentViewModel
import app.returns.ui.ReturnFilter
import app.returns.ui.ReturnViewModel
import app.albetro.auth.SessionRestriction
import app.albetro.ui9.ContactsViewModel
import app.albetro.ui9.DealAutoCreationViewModel
import java.text.Normalizer
import java.util.Locale

@OptIn(ExperimentalPermissionsApi::class)
class ScreenActions(private val target: Any?, private val index: Int, private val arg: Any?) : Function0<Unit> {
    override fun invoke() {
        when (index) {
            0 -> {
                val item = arg as ReceivingDetailItem
                val viewModel = target as ReceivingConferenceViewModel
                val h = viewModel.state.value
                val marked = h.checkedItemIds
                // Toggles membership by id: with checked {1, 2}, item 2 gives {1} and item 3 gives
                // {1, 2, 3}.
                val next =
                    if (marked.contains(item.id)) marked - item.id else marked + item.id
                viewModel.state.value = h.copy(checkedItemIds = next)
            }

            1 -> {
                val nameDraft = arg as MutableState<String>
                val viewModel = target as RecruitmentViewModel
                val name = nameDraft.value.trim()
                if (name.isNotEmpty()) {
                    // Lowercase ASCII slug: accents stripped, other characters collapsed into single underscores.
                    val slug = Regex("\\p{M}+")
                        .replace(Normalizer.normalize(name.lowercase(Locale.ROOT), Normalizer.Form.NFD), "")
                        .map { if (it in 'a'..'z' || it in '0'..'9') it else '_' }
                        .joinToString("").replace(Regex("_+"), "_").trim('_')
                    // A name made only of symbols, such as "!!!", reduces to an empty slug and
                    // sets an error instead of creating a stage.
                    if (slug.isEmpty()) {
                        val state = viewModel.state
                        state.value = state.value.copy(error = "Nome inválido para gerar slug")
                    } else {
                        viewModel.viewModelScope.launch { viewModel.createStage(name, slug) }
                    }
                }
                // The draft is cleared on every path, including a blank name and the slug error.
                nameDraft.value = ""
            }

            2 -> {
                val filter = CameraFilter(FilterType.RECORDER, (arg as Recorder).id)
                (target as CamerasViewModel).setFilter(filter)
            }

            3 -> {
                // A null value returns without calling the callback.
                val v = (target as Double?) ?: return
                (arg as (Double) -> Unit)(v)
            }

            4 -> {
                val st = (target as MaterialUiState).sendingRegistration
                // Cancelling is allowed only while no registration is being sent.
                if (!st) (arg as PostoViewModel).cancelarRegistro()
            }

            5 -> {
                (target as (Int?) -> Unit)((arg as ItemDoCatalogo).productId)
            }

            6 -> {
                val viewModel = arg as PostoViewModel
                (target as CoroutineScope).launch { viewModel.registrarRetirada() }
            }

            7 -> {
                (arg as MutableState<Boolean>).value = false
                val state = (target as CarrierViewModel).state
                state.value = state.value.copy(formError = null, focusRequested = false)
            }

            8 -> {
                (arg as MutableState<Any?>).value = null
                (target as ReturnViewModel).reset()
            }

            9 -> {
                val viewModel = target as ReturnViewModel
                val next = arg as ReturnFilter
                val state = viewModel.state
                // Choosing the filter that is already active does nothing, so no reload happens.
                if (next != state.value.statusFilter) {
                    state.value = state.value.copy(statusFilter = next)
                    viewModel.loadReturns()
                }
            }

            10 -> {
                (target as (String) -> Unit)((arg as CartSegment).id)
            }

            11 -> {
                (target as (CartCatalogItem) -> Unit)(arg as CartCatalogItem)
            }

            12 -> {
                (target as MfaViewModel).state.value = EnrollmentUiState()
                (arg as DeviceViewModel).refresh()
            }

            13 -> {
                (target as DeviceViewModel).removeDevice(arg as Long)
            }

            14 -> {
                // Walks the wrapper chain to find the hosting activity.
                var host = target as Context
                // Unwraps ContextWrapper layers until it reaches a MainActivity or a context that
                // is not a wrapper. If no MainActivity is found, the action returns.
                while (host is ContextWrapper) {
                    if (host is MainActivity) break
                    host = host.baseContext
                }
                val activity = host as? MainActivity ?: return
                val viewModel = arg as AuthViewModel
                // With no pending request there is nothing to approve.
                val pending = viewModel.pending ?: return
                val userId = AuthViewModel.currentUserId()
                val state = viewModel.state
                // Without a signed-in user only an error is shown. While a run is already going,
                // the tap is ignored.
                if (userId == null) {
                    state.value = state.value.copy(error = "Entre na sua conta neste celular para aprovar.")
                } else if (!state.value.running) {
                    // running is set before the launch, so a second tap before approve starts is
                    // dropped.
                    state.value = state.value.copy(running = true, error = null)
                    viewModel.viewModelScope.launch { viewModel.approve(userId, pending, activity) }
                }
            }

            15 -> {
                val joined = (arg as List<*>).joinToString("\n")
                val context = target as Context
                // "clipboard" is the value of Context.CLIPBOARD_SERVICE. If the service is
                // missing, nothing is copied and no toast appears.
                val clipboard = context.getSystemService("clipboard") as? ClipboardManager ?: return
                val clip = ClipData.newPlainText("acme", joined)
                // On SDK 31 and above the clip description carries the sensitive-content extra.
                // Older versions copy the joined lines without it.
                if (Build.VERSION.SDK_INT >= 31) {
                    clip.description.extras = PersistableBundle().apply {
                        putBoolean("android.content.extra.IS_SENSITIVE", true)
                    }
                }
                clipboard.setPrimaryClip(clip)
                // The toast is shown only after the clip has been set.
                Toast.makeText(context, "Códigos copiados", Toast.LENGTH_SHORT).show()
            }

            16 -> {
                val ctx = arg as Context
                // Trailing slashes are trimmed from the base, so a base ending in '/' joined to a
                // route starting with '/' yields one slash between them.
                val base = ApiConfig.baseUrl.trimEnd('/')
                val url =
                    "$base${(target as SessionRestriction).webRoute}"
                // Failures such as having no activity to handle the URL are swallowed without
                // feedback.
                runCatching { ctx.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) }
            }

            17 -> {
                // The refusal panel is dismissed only when no refusal is being sent.
                if (!(target as ReturnRejectionUiState).sending) (arg as ImageChatViewModel).dismissRefusal()
            }

            18 -> {
                val viewModel = target as ImageChatViewModel
                val offer = arg as MlPartialRefundOffer
                val cid = viewModel.conversationId ?: return
                val state = viewModel.state
                // The offers are cleared before sending, so they disappear right away and cannot
                // be picked a second time while the refund runs.
                state.value = state.value.copy(partialOffers = emptyList())
                viewModel.runSending("emitir o reembolso parcial") {
                    viewModel.emitPartialRefund(cid, offer)
                }
            }

            19 -> {
                val text = (arg as MutableState<String>).value
                val viewModel = target as ImageChatViewModel
                val cid = viewModel.conversationId ?: return
                val state = viewModel.state
                val current = state.value.refusal ?: return
                // Taps while a refusal is sending or attachments are uploading are ignored.
                if (current.sending || current.attaching) return
                val reason = current.reason
                val selected = reason?.trim()?.toString() ?: ""
                // The checks run in order and the first failure wins: a reason, then a message,
                // then evidence. A reason listed in rejectionCodes needs at least one non-blank
                // attachment, so attachments of "" and " " still fail.
                val problem = when {
                    selected.isEmpty() -> "Escolha o motivo da recusa."
                    text.trim().isEmpty() -> "Escreva a mensagem explicando o problema com o produto devolvido."
                    selected.trim() in ReturnRejectionBuilder.rejectionCodes && current.attachments.all { it.isBlank() } -> "Este motivo exige ao menos uma foto ou documento como evidência."
                    else -> null
                }
                if (problem != null) {
                    state.value = state.value.copy(refusal = current.copy(error = problem))
                } else if (reason != null) {
                    // sendRefusal receives current, the refusal as it was before the sending flag
                    // was set.
                    state.value = state.value.copy(refusal = current.copy(sending = true, error = null))
                    viewModel.viewModelScope.launch {
                        viewModel.sendRefusal(cid, reason, text, current)
                    }
                }
            }

            20 -> {
                val permission = target as PermissionState
                val actions = arg as PermissionPromptActions
                // When the permission is already granted, onGranted runs and any exception it
                // throws is swallowed. Otherwise the system permission prompt is launched.
                if (permission.status.isGranted) {
                    runCatching { actions.onGranted() }
                } else {
                    permission.launchPermissionRequest()
                }
            }

            21 -> {
                (target as (ServerMessage) -> Unit)(arg as ServerMessage)
            }

            22 -> {
                val id = (arg as ServerMessage).id
                val viewModel = target as PagarDoChatViewModel
                val state = viewModel.state
                // Only one capture runs at a time, and a conversation id of 0 or below blocks it.
                // capturando holds the message id being captured and clears old notices.
                if (state.value.capturando == null && viewModel.conversationId > 0L) {
                    state.value = state.value.copy(capturando = id, aviso = null, erro = null)
                    viewModel.viewModelScope.launch { viewModel.capturarBoleto(id) }
                }
            }

            23 -> {
                val viewModel = target as ApprovalsViewModel
                val summary = arg as AiApprovalSummary
                val state = viewModel.state
                // An approval already submitting is ignored. Otherwise it is removed from the list
                // at once, marked submitting and has its error cleared. reject receives the list
                // as it was before the removal.
                if (!state.value.submitting.contains(summary.id)) {
                    val approvals = state.value.approvals
                    val nextSubmitting = state.value.submitting + summary.id
                    val nextApprovals = approvals.filterNot { it.id == summary.id }
                    val nextErrors = state.value.errors - summary.id
                    state.value = state.value.copy(
                        approvals = nextApprovals,
                        submitting = nextSubmitting,
                        errors = nextErrors,
                    )
                    viewModel.viewModelScope.launch {
                        viewModel.reject(summary, approvals, "Operator rejected")
                    }
                }
            }

            24 -> {
                (arg as MutableState<Boolean>).value = false
                (target as PermissionPromptActions).onDismiss()
            }

            25 -> {
                val current = (arg as MutableState<String>).value
                val viewModel = target as ImageEditViewModel
                val projectId = viewModel.projectId ?: return
                val state = viewModel.state
                val baseImage = state.value.baseImage ?: return
                // While a generation is pending, further sends are ignored.
                if (state.value.fase is PendingRun) return
                // The second argument is the current time mod 1,000,000, so it lies in 0..999,999.
                // A null result from build returns before any state changes.
                val edit = ImageEditPrompts.build(
                    baseImage, System.currentTimeMillis() % 1_000_000, current
                ) ?: return
                // The phase becomes PendingRun and all three failure fields are cleared, so old
                // failures are not shown during the new run.
                state.value = state.value.copy(
                    fase = PendingRun(null), sendFailure = null, discardFailure = null,
                    seenFailure = null,
                )
                // The input is cleared only after the edit has been built, so an invalid prompt is
                // kept for correction.
                viewModel.clearInput()
                viewModel.viewModelScope.launch { viewModel.generate(edit, projectId) }
            }

            26 -> {
                // The category is read from a snapshot of the form taken at tap time and passed to
                // the callback.
                val category = (arg as CarrierFormState).snapshot().category
                (target as (Any?) -> Unit)(category)
            }

            27 -> {
                (arg as MutableState<AiAgentSummary?>).value = target as AiAgentSummary
            }

            28 -> {
                val id = (arg as EntityField).id
                val viewModel = target as ContactsViewModel
                val state = viewModel.state
                val fields = state.value.fields
                val entityType = state.value.entityType
                // The field is removed from the state at once. deleteField receives the entity
                // type and the full list captured before the removal.
                state.value = state.value.copy(fields = fields.filter { it.id != id })
                viewModel.viewModelScope.launch { viewModel.deleteField(id, entityType, fields) }
            }

            else -> {
                // Every index not matched above, 29 or more or negative, saves the draft as the
                // deal name template. The same value goes both to the settings map and, through
                // the copy lambda, to the local settings.
                val draft = (arg as MutableState<String>).value
                (target as DealAutoCreationViewModel).updateSettings(mapOf("dealNameTemplate" to draft)) {
                    it.copy(dealNameTemplate = draft)
                }
            }
        }
    }
}
