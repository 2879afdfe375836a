/*
 * Bundles many unrelated screen click handlers into one no-argument callable. The integer case id
 * picks a branch, and the four untyped arguments are cast back to whatever that branch expects, so
 * each caller must fill the slots in the exact order that branch reads them. Branches mostly write
 * compose MutableState values, call view model methods, or launch suspend blocks on a view model's
 * scope or on a given coroutine scope. A mismatch between case id and argument types only fails,
 * with a ClassCastException, when the handler is invoked.
 */
package app.albetro.ui3

import app.albetro.hashing.ActivityStateUtils
import app.albetro.hashing.StateRequest
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import app.albetro.feature.activities.ActivityStateDto
import app.albetro.feature.chat.EnviarTemplateBody
import app.albetro.feature.chat.ParametroDoBotao
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.chat.TemplateAprovado
import app.albetro.feature.contacts.ContactListItem
import app.albetro.feature.email.EmailAttachment
import app.albetro.feature.financeiro.BaixaPendente
import app.albetro.feature.financeiro.DocumentoDePagamento
import app.albetro.feature.marketing.MarketingQueueItem
import app.albetro.feature.marketing.PkItem
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.webhooks.IncomingWebhook
import capture.launchCamera
import app.chat.media.ChatWindowViewModel
import app.chat.media.SaveMessageMedia
import app.chat.media.SendTemplateAction
import app.chat.media.TemplateFill
import app.chat.media.TemplateUtils
import chatui.fetchLastLocation
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import composeui.setFlag
import composeui.setPanelFlag
import app.email.ui.AttachmentDownloadAction
import financeiroui.PaymentDocumentsViewModel
import app.brivovex.ReceivablesViewModel
import app.brivovex.RegisterSettlement
import app.brivovex.TirarDaFila
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.albetro.ui5.DealEditorState
import app.recruitment.RecruitmentViewModel
import app.recruitment.RenameStage
import requisicaoui.PostoDetailView
import requisicaoui.PostoEntry
import requisicaoui.PostoListView
import requisicaoui.PostoView
import app.returns.ui.RejectReturnsCoroutine
import app.returns.ui.ReturnViewModel
import app.returns.ui.ReturnsUiState
import evreza.WaTemplateUtils
import java.util.Locale

/**
 * Several screen click handlers in one class; [caseId] selects the handler and the four
 * arguments hold what that handler captured.
 */
class ScreenActionLambda(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseId: Int,
) : () -> Any? {

    /**
     * Fixes case 3 and moves the arguments into the slots that branch reads: state goes to
     * firstArg, deal to secondArg, the drop lookup to thirdArg and the move callback to fourthArg.
     */
    constructor(
        onDealDropped: (Offset) -> Int?,
        state: DealEditorState,
        deal: Deal,
        onDealMoved: (Deal, Int) -> Unit,
    ) : this(
        state,
        deal,
        onDealDropped,
        onDealMoved,
        3,
    )

    @OptIn(ExperimentalPermissionsApi::class)
    override fun invoke() {
        // No argument is checked before its cast, and any id not listed falls through to the
        // webhook branch at the end.
        when (caseId) {
            0 -> {
                val vm = firstArg as MarketingActionsViewModel
                val item = secondArg as MarketingQueueItem
                val onAbrirUrl = thirdArg as (String) -> Unit
                val onRota = fourthArg as (String) -> Unit
                val action = item.action
                // Items without an action do nothing at all.
                if (action != null) {
                    val step = MarketingActionResolver.resolve(action, item.title)
                    // A null step means the resolver has no handler, so only a notice is shown and
                    // nothing else changes.
                    if (step == null) {
                        vm.state.value = vm.state.value.copy(
                            notice = "Esta a\u00e7\u00e3o n\u00e3o tem execu\u00e7\u00e3o nesta vers\u00e3o do app \u2014 nada foi alterado.",
                        )
                    } else if (step is OpenUrlAction) {
                        onAbrirUrl(step.url)
                    } else if (step is OpenRouteAction) {
                        onRota(step.route)
                    } else {
                        // Any step that is neither a URL nor a route runs as a coroutine in the
                        // view model's scope, which also receives the raw action and the item.
                        vm.viewModelScope.launch(block = RunMarketingAction(vm, item, step, action, null))
                    }
                }
            }
            // Applies the decision to the item, then clears the state in fourthArg to null.
            1 -> {
                (firstArg as PurchasedItemsViewModel).applyDecision(
                    secondArg as PkItem,
                    thirdArg as ProductKnowledgeDecision,
                )
                (fourthArg as MutableState<Any?>).value = null
            }
            2 -> {
                // The panel flag is lowered before the comparison, so it closes even when no
                // change is made.
                setPanelFlag(fourthArg as MutableState<Boolean>, false)
                // A column with no type counts as "open". For example, a null type with "open"
                // chosen never calls the callback.
                val currentType = (firstArg as PipelineColumn).type ?: "open"
                val column = secondArg as String
                if (currentType != column) {
                    (thirdArg as (String) -> Unit)(column)
                }
            }
            3 -> {
                val state = firstArg as DealEditorState
                // Looks up the column under the current drag position; null means the drop landed
                // outside every column.
                val targetColumnId = (thirdArg as (Offset) -> Int?)(state.dragPosition.value)
                if (targetColumnId != null) {
                    val deal = secondArg as Deal
                    // Dropping back on the deal's own column skips the move callback.
                    if (targetColumnId != deal.columnId) {
                        (fourthArg as (Deal, Int) -> Unit)(deal, targetColumnId)
                    }
                }
                // Cleared on every path, including drops outside any column and drops on the same
                // column.
                state.draggedDeal.value = null
            }
            4 -> {
                // Nothing happens until a state has been picked into firstArg.
                val dto = (firstArg as MutableState<Any?>).value as ActivityStateDto?
                if (dto != null) {
                    // The outcome text is passed only when the request says it has an outcome;
                    // otherwise null is sent, whatever fourthArg holds.
                    val outcome = if ((thirdArg as StateRequest).hasOutcome) fourthArg as String? else null
                    (secondArg as (ActivityStateDto, String?) -> Unit)(dto, outcome)
                }
            }
            5 -> {
                val dto = firstArg as ActivityStateDto
                (thirdArg as MutableState<Any?>).value = dto
                // Picks the outcome whose normalized label equals the chosen state's trimmed
                // label, ignoring case. With no match, fourthArg keeps its previous value.
                val outcome = (secondArg as StateRequest).outcomes.firstOrNull {
                    ActivityStateUtils.normalizeLabel(it).equals(dto.label.trim(), ignoreCase = true)
                }
                if (outcome != null) {
                    (fourthArg as MutableState<Any?>).value = outcome
                }
            }
            6 -> {
                val context = firstArg as Context
                // The camera opens only when permission is already granted; otherwise this click
                // only asks for permission.
                if (ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == 0) {
                    launchCamera(context, thirdArg as ActivityResultLauncher<Uri>, fourthArg as MutableState<Uri?>)
                } else {
                    (secondArg as ActivityResultLauncher<String>).launch("android.permission.CAMERA")
                }
            }
            7 -> {
                val draftsState = secondArg as MutableState<Map<String, String>>
                val eixo = firstArg as String
                // A group with no draft entry is treated as an empty draft.
                val draft = draftsState.value[eixo] ?: ""
                val groupsState = thirdArg as MutableState<Map<String, List<String>>?>
                val groups = groupsState.value
                // null when the chip is empty, the group is unknown or the chip is already in it
                val updated: Map<String, List<String>>? = run {
                    val chips = groups?.get(eixo)
                    val chip = draft.trim()
                    if (groups == null || chips == null || chip.isEmpty()) {
                        null
                    } else if (chips.any { it.trim().lowercase(Locale.ROOT) == chip.trim().lowercase(Locale.ROOT) }) {
                        null
                    } else {
                        groups + (eixo to (chips + chip))
                    }
                }
                val errorState = fourthArg as MutableState<String?>
                if (updated == null) {
                    // Checks run in the same order as above, so an empty draft is reported even
                    // when the group is also missing.
                    errorState.value = when {
                        draft.trim().isEmpty() -> "Digite um valor antes de adicionar."
                        groups?.get(eixo) == null -> "Grupo $eixo nao encontrado."
                        else -> "\"${draft.trim()}\" ja esta em $eixo."
                    }
                } else {
                    groupsState.value = updated
                    // Only this group's draft is reset to empty; the other drafts are kept.
                    draftsState.value = draftsState.value + (eixo to "")
                    errorState.value = null
                }
            }
            8 -> {
                // Stores the contact's id and display name, and resets the list in fourthArg to
                // empty.
                val contact = firstArg as ContactListItem
                (secondArg as MutableState<Any?>).value = contact.id
                (thirdArg as MutableState<Any?>).value = contact.displayName
                (fourthArg as MutableState<Any?>).value = emptyList<Any?>()
            }
            // Copies the first two strings into the third and fourth states.
            9 -> {
                (thirdArg as MutableState<Any?>).value = firstArg as String
                (fourthArg as MutableState<Any?>).value = secondArg as String
            }
            10 -> {
                // Moves the candidate to the stage, then runs the callback in fourthArg.
                val stageId = (thirdArg as RecruitmentStage).id
                (firstArg as RecruitmentViewModel).moveCandidate(secondArg as Candidate, stageId)
                (fourthArg as () -> Any?)()
            }
            11 -> {
                val isLoadingFields = fourthArg as MutableState<Any?>
                // The flag is reset as soon as loadCandidateFields returns, and only then does the
                // callback in thirdArg run.
                isLoadingFields.value = true
                (firstArg as RecruitmentViewModel).loadCandidateFields(secondArg as Candidate)
                isLoadingFields.value = false
                (thirdArg as () -> Any?)()
            }
            12 -> {
                (fourthArg as MutableState<Any?>).value = false
                // Same move as case 10, but the flag in fourthArg is set to false first and no
                // callback runs.
                val stageId = (thirdArg as RecruitmentStage).id
                (firstArg as RecruitmentViewModel).moveCandidate(secondArg as Candidate, stageId)
            }
            13 -> {
                val newName = (thirdArg as MutableState<Any?>).value as String
                val vm = firstArg as RecruitmentViewModel
                val stage = secondArg as RecruitmentStage
                val trimmed = newName.trim()
                // A blank name, or one equal to the current name, launches nothing. The editing
                // state in fourthArg is cleared either way.
                if (trimmed.isNotEmpty() && trimmed != stage.name) {
                    vm.viewModelScope.launch(block = RenameStage(vm, stage, trimmed, null))
                }
                (fourthArg as MutableState<Any?>).value = null
            }
            14 -> {
                val viewState = secondArg as MutableState<Any?>
                // On the list view the callback in firstArg runs. From any other view, thirdArg is
                // cleared, fourthArg emptied and the view returns to the list.
                val view = viewState.value as PostoView?
                if (view == PostoListView) {
                    (firstArg as () -> Any?)()
                } else {
                    (thirdArg as MutableState<Any?>).value = null
                    (fourthArg as MutableState<Any?>).value = ""
                    viewState.value = PostoListView
                }
            }
            15 -> {
                (secondArg as MutableState<Any?>).value = null
                (thirdArg as MutableState<Any?>).value = ""
                // Clears thirdArg to an empty string and secondArg to null, then opens the detail
                // view for the entry's person.
                val person = (firstArg as PostoEntry).person
                (fourthArg as MutableState<Any?>).value = PostoDetailView(person)
            }
            16 -> {
                // Copies the selected ids into a list at click time; that list is what the
                // coroutine receives.
                val selection = ((secondArg as MutableState<Any?>).value as ReturnsUiState).selectedIds.toList()
                val reasonText = (thirdArg as MutableState<Any?>).value as String
                // A blank reason is sent as null.
                val reason = if (reasonText.isBlank()) null else reasonText
                val vm = firstArg as ReturnViewModel
                // Skips while a submit is running or nothing is selected. fourthArg is still set
                // to false in every case.
                if (!vm.state.value.submitting && selection.isNotEmpty()) {
                    vm.viewModelScope.launch(block = RejectReturnsCoroutine(vm, selection, reason, null))
                }
                (fourthArg as MutableState<Any?>).value = false
            }
            17 -> {
                val message = thirdArg as ServerMessage
                val mediaLabel = fourthArg as String
                // Runs on the scope passed in firstArg, not on a view model's scope.
                val context = secondArg as Context
                (firstArg as CoroutineScope).launch(block = SaveMessageMedia(context, message, mediaLabel, null))
            }
            18 -> {
                (secondArg as MutableState<Any?>).value = false
                // The flag in secondArg is cleared first. With permission granted, the last
                // location goes to the callback; otherwise only the permission request is
                // launched.
                val permissionState = firstArg as PermissionState
                if (permissionState.status.isGranted) {
                    fetchLastLocation(thirdArg as Context, fourthArg as (Double, Double) -> Unit)
                } else {
                    permissionState.launchPermissionRequest()
                }
            }
            19 -> {
                val fill = (fourthArg as MutableState<Any?>).value as TemplateFill
                val viewModel = firstArg as ChatWindowViewModel
                val template = secondArg as TemplateAprovado
                val onEnviado = thirdArg as () -> Any?
                val conversationId = viewModel.conversationId
                // Without a conversation, or while a send is running, nothing happens.
                if (conversationId != null) {
                    val state = viewModel.state
                    if (!state.value.sending) {
                        // The body parameter count comes from the placeholders in the template
                        // body, not from how many values were filled. Missing values become empty
                        // strings and extras are dropped, so 3 placeholders with 2 values give
                        // [v1, v2, ""].
                        val bodyParamCount = WaTemplateUtils.placeholders(TemplateUtils.bodyText(template)).size
                        val headerParamCount = TemplateUtils.headerParamCount(template)
                        val bodyParams = List(bodyParamCount) { i -> fill.bodyValues.getOrNull(i)?.trim() ?: "" }
                        val buttons = TemplateUtils.dynamicButtons(template)
                        val name = template.name
                        val language = template.language
                        // The preview is rendered from the same body parameters that are sent.
                        val preview = TemplateUtils.render(TemplateUtils.bodyText(template), bodyParams)
                        // Header params are null, not an empty list, when the template has none.
                        val headerParams = if (headerParamCount > 0) {
                            List(headerParamCount) { i -> fill.headerValues.getOrNull(i)?.trim() ?: "" }
                        } else {
                            null
                        }
                        // Media format and URL are sent only for templates with a media header,
                        // and the format is lowercased with Locale.ROOT.
                        val mediaFormat = if (TemplateUtils.hasMediaHeader(template)) {
                            TemplateUtils.mediaFormat(template)?.lowercase(Locale.ROOT)
                        } else {
                            null
                        }
                        val mediaUrl = if (TemplateUtils.hasMediaHeader(template)) fill.mediaUrl.trim() else null
                        // Button params are null when there are no dynamic buttons. Each button
                        // looks up its value by its own index and gets an empty string when
                        // unfilled.
                        val buttonParams = buttons.takeIf { it.isNotEmpty() }?.map { button ->
                            ParametroDoBotao(button.index, fill.buttonValues[button.index]?.trim() ?: "")
                        }
                        val body = EnviarTemplateBody(
                            name,
                            language,
                            bodyParams,
                            preview,
                            headerParams,
                            mediaFormat,
                            mediaUrl,
                            buttonParams,
                        )
                        // sending is set before the launch, so a second tap during the request
                        // fails the check above.
                        state.value = state.value.copy(sending = true, sendError = null)
                        viewModel.viewModelScope.launch(
                            block = SendTemplateAction(viewModel, conversationId, body, onEnviado, null),
                        )
                    }
                }
            }
            20 -> {
                val downloading = firstArg as MutableState<Any?>
                // The same state object goes to the download action.
                downloading.value = true
                val context = thirdArg as Context
                val attachment = fourthArg as EmailAttachment
                (secondArg as CoroutineScope).launch(
                    block = AttachmentDownloadAction(context, attachment, downloading, null),
                )
            }
            21 -> {
                (thirdArg as MutableState<Any?>).value = null
                val matchId = (secondArg as BaixaPendente).matchId
                val nota = (fourthArg as MutableState<Any?>).value as String
                val vm = firstArg as ReceivablesViewModel
                // Settlement runs only when the trimmed note has at least 10 characters, so "  ok
                // " is ignored. The untrimmed note is what gets passed on, and thirdArg is cleared
                // regardless.
                if (nota.trim().length >= 10) {
                    vm.runAction(matchId, "dar a baixa no ERP", RegisterSettlement(vm, matchId, nota, null))
                }
            }
            22 -> {
                (thirdArg as MutableState<Any?>).value = false
                val documentId = (secondArg as DocumentoDePagamento).id
                val motivo = (fourthArg as MutableState<Any?>).value as String
                val vm = firstArg as PaymentDocumentsViewModel
                val reason = motivo.trim()
                // A blank reason does nothing. Unlike case 21, the trimmed text is what gets sent.
                if (reason.isNotEmpty()) {
                    vm.runAction(documentId, "tirar o documento da fila", TirarDaFila(vm, documentId, reason, null))
                }
            }
            else -> {
                (secondArg as MutableState<Any?>).value = null
                (thirdArg as MutableState<Any?>).value = firstArg as IncomingWebhook
                // Clears secondArg, stores the webhook in thirdArg, then raises the flag in
                // fourthArg.
                setFlag(fourthArg as MutableState<Boolean>, true)
            }
        }
    }
}
