/*
 * Holds one of many screen callbacks as a single no-argument function object, picking the
 * behaviour by a case number when invoked. Each instance carries a case number and four untyped
 * slots, and invoke() casts those slots to whatever that case expects: Compose states, view
 * models, callbacks, contexts or domain items. Most cases write new values into Compose states,
 * call a view model, or launch a coroutine object in a given scope. The slots must hold the types
 * the chosen case casts to, or invoke() fails with a ClassCastException when the callback fires.
 */
package screens

import app.albetro.callbacks.ListActions2
import actions.ListActions3
import app.albetro.ui3.ActivityMessages
import app.albetro.ui3.StateRequest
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
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.settings.AiAgentSummary
import app.albetro.feature.webhooks.IncomingWebhook
import camera.CameraCapture
import chatui.ChatComposer
import chatui.ChatSend
import app.albetro.chat.DualStringList
import app.albetro.chat.MessagesViewModel
import app.albetro.chat.SendTemplateMessage
import app.albetro.chat.TemplateUtils
import app.albetro.finance.FinanceViewModel
import app.albetro.finance.FinanceViewModel3
import app.albetro.finance.Reconciliation
import app.albetro.finance.RemoveFromQueueCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mail.state.AttachmentUrlCheck
import app.albetro.ui2.ExecuteMarketingActionCoroutine
import app.albetro.ui2.InternalRoute
import app.albetro.ui2.MarketingActions
import marketingqueue.MarketingViewModel
import app.albetro.ui2.OpenUrlAction
import pairing.PairingRequest
import app.pipeline.DealFormState
import app.albetro.callbacks.AccessState
import app.albetro.callbacks.AccessStateLoading
import app.albetro.callbacks.Pin
import app.albetro.callbacks.Rosto
import recruitment.RecruitmentViewModel
import recruitment.RenameRecruitmentStage
import app.returns.RejectReturnsAction
import app.returns.ReturnsUiState
import app.returns.ReturnsViewModel
import app.albetro.telefonia.ShowPairButtonCoroutine
import templates.Placeholders
import text.TextChecks

/** Callbacks of several screens; [caseIndex] selects which one runs. */
class AjusteOk : () -> Unit {
    /**
     * Selects the branch of invoke(); any value not matched from 0 to 23 falls into the final else
     * branch.
     */
    @JvmField val caseIndex: Int
    /**
     * Read into the local subject at the start of invoke(); most cases use it as the main object,
     * such as a view model, scope, context or the item acted on.
     */
    @JvmField val arg0: Any?
    @JvmField val arg1: Any?
    @JvmField val arg2: Any?
    @JvmField val arg3: Any?

    constructor(
        caseIndex: Int,
        arg2: MutableState<*>,
        arg3: MutableState<*>,
        arg0: Any?,
        arg1: Any?
    ) {
        // Two of these constructors take the same kinds of values in a different order, so each
        // assigns the fields by name and the slot meaning stays the same whichever overload a
        // caller uses.
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Only arg2 must be a MutableState here; the caller supplies the case number last.
     */
    constructor(
        arg2: MutableState<*>,
        arg0: Any?,
        arg3: Any?,
        arg1: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.arg2 = arg2
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg1 = arg1
    }

    /**
     * Fixes the case number to 17, and its parameter types match what case 17 casts: a scope in
     * arg0, a pairing request in arg1 and two states.
     */
    constructor(
        arg0: CoroutineScope,
        arg2: MutableState<*>,
        arg1: PairingRequest,
        arg3: MutableState<*>
    ) {
        this.caseIndex = 17
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg1 = arg1
        this.arg3 = arg3
    }

    /**
     * Same slots as the second constructor, but with arg0 and arg3 before arg1 in the parameter
     * list.
     */
    constructor(
        arg0: Any?,
        arg3: Any?,
        arg1: Any?,
        arg2: MutableState<*>,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg3 = arg3
        this.arg1 = arg1
        this.arg2 = arg2
    }

    /**
     * Takes every slot as Any?, leaving all type checking to the casts inside invoke().
     */
    constructor(
        arg0: Any?,
        arg2: Any?,
        arg3: Any?,
        arg1: Any?,
        caseIndex: Int
    ) {
        this.caseIndex = caseIndex
        this.arg0 = arg0
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg1 = arg1
    }

    /**
     * Runs the branch chosen by caseIndex; case 20 can leave early by returning unit before
     * anything is sent.
     */
    override fun invoke() {
        val unit = Unit
        val subject = this.arg0
        // Typed null used as the greeting in case 21 when no greeting is to be sent.
        val str: String? = null
        when (this.caseIndex) {
            // Clears arg2, stores the subject as an IncomingWebhook in arg3, then sets the arg1
            // flag to true, in that order.
            0 -> {
                val state3 = this.arg2 as MutableState<Any?>
                state3.value = null
                val state4 = this.arg3 as MutableState<Any?>
                state4.value = subject as IncomingWebhook
                val state5 = this.arg1 as MutableState<Boolean>
                state5.value = true
            }
            1 -> {
                val vm = subject as MarketingViewModel
                val item = this.arg2 as MarketingQueueItem
                val onAbrirUrl = this.arg3 as (String) -> Unit
                val onRota = this.arg1 as (String) -> Unit
                val action = item.action
                // A queue item with no action does nothing at all, and no message is shown.
                if (action != null) {
                    val result = MarketingActions.executeFromQueue(action, item.title)
                    // A null result from executeFromQueue only updates the view model's message
                    // and changes no data; URL and route results are passed to the two callbacks,
                    // and any other result runs in the view model's scope.
                    if (result == null) {
                        val currentState = vm.state.value
                        vm.state.value = currentState.copy(
                            mensagem = "Esta ação não tem execução nesta versão do app — nada foi alterado."
                        )
                    } else if (result is OpenUrlAction) {
                        onAbrirUrl.invoke(result.url)
                    } else if (result is InternalRoute) {
                        onRota.invoke(result.path)
                    } else {
                        vm.viewModelScope.launch(
                            block = ExecuteMarketingActionCoroutine(vm, item, result, action, null)
                        )
                    }
                }
            }
            // Closes the menu flag first, then moves only when the chosen target differs from the
            // column's own type. A column with a null type counts as "open", so choosing "open"
            // for it calls nothing.
            2 -> {
                val state6 = this.arg2 as MutableState<Boolean>
                state6.value = false
                val type = (subject as PipelineColumn).type
                val effectiveType: String = type ?: "open"
                val id = this.arg3 as String
                if (effectiveType != id) {
                    val onMove = this.arg1 as (String) -> Unit
                    onMove.invoke(id)
                }
            }
            // Asks the subject callback which column id lies under the read-only state position; a
            // null answer or the deal's current column means no move.
            3 -> {
                val form = this.arg2 as DealFormState
                val position = form.readOnlyState.value
                val onEdit = subject as (Offset) -> Long?
                val targetColumnId = onEdit.invoke(position)
                if (targetColumnId != null) {
                    val oldDeal = this.arg3 as Deal
                    val oldColId = oldDeal.columnId
                    if (targetColumnId != oldColId) {
                        val onMove2 = this.arg1 as (Deal, Long) -> Unit
                        onMove2.invoke(oldDeal, targetColumnId)
                    }
                }
                // Clears the dragged deal whether or not a move happened, so the form never keeps
                // a stale selection.
                form.dealState.value = null
            }
            // Does nothing while no activity is selected; the outcome is passed only when the
            // request demands one, otherwise null even if arg1 holds text.
            4 -> {
                val activityVal = (this.arg2 as MutableState<ActivityStateDto?>).value
                if (activityVal != null) {
                    val req = this.arg3 as StateRequest
                    val outcomeVal = if (req.requiresOutcome) this.arg1 as String? else null
                    (subject as (ActivityStateDto, String?) -> Unit).invoke(activityVal, outcomeVal)
                }
            }
            // Selects the activity, then preselects the first outcome option whose label equals
            // the activity label, trimmed and ignoring case; with no match the earlier outcome in
            // arg1 stays as it was.
            5 -> {
                val activityDto = subject as ActivityStateDto
                (this.arg2 as MutableState<ActivityStateDto?>).value = activityDto
                val state7 = this.arg3 as StateRequest
                val matchedOutcome = state7.outcomeOptions.find {
                    ActivityMessages.optionLabel(it).equals(activityDto.label.trim(), ignoreCase = true)
                }
                if (matchedOutcome != null) {
                    (this.arg1 as MutableState<String?>).value = matchedOutcome
                }
            }
            6 -> {
                val ctx = subject as Context
                // A result of 0 is PackageManager.PERMISSION_GRANTED; without it the camera
                // permission is requested through the arg3 launcher instead of opening the camera.
                val hasPermission = ContextCompat.checkSelfPermission(ctx, "android.permission.CAMERA") == 0
                if (hasPermission) {
                    CameraCapture.open(
                        ctx,
                        this.arg1 as ActivityResultLauncher<Uri>,
                        this.arg2 as MutableState<Uri?>
                    )
                } else {
                    (this.arg3 as ActivityResultLauncher<String>).launch("android.permission.CAMERA")
                }
            }
            7 -> {
                // Adds the typed value as a chip of its axis unless it is already there
                val input = this.arg2 as MutableState<Map<String, String>>
                val taggedLabel = subject as String
                val currentInput = input.value[taggedLabel] ?: ""
                val chipsMap = this.arg3 as MutableState<Map<String, List<String>>?>
                val updatedChips = chipsMap.value
                val existingList = updatedChips?.get(taggedLabel)
                val cleanedInput = currentInput.trim()
                // A result map is built only when chips exist, the axis already has a list and the
                // trimmed input is not empty. For example, input " Azul " against an existing chip
                // "azul" compares "azul" to "azul", so it counts as a duplicate.
                val resultMap = if (updatedChips != null && existingList != null && cleanedInput.isNotEmpty()) {
                    val isDuplicate = existingList.any {
                        val existing = it.trim().lowercase()
                        val cleanedStr = cleanedInput.trim().lowercase()
                        existing == cleanedStr
                    }
                    // The new chip is the trimmed input, appended to the end of its axis list.
                    if (isDuplicate) null else updatedChips + Pair(taggedLabel, existingList + cleanedInput)
                } else null

                val errorState = this.arg1 as MutableState<String?>
                // With no result map, empty input and an axis with no list get their own message;
                // otherwise the chip is already there.
                if (resultMap == null) {
                    val c = "\""
                    errorState.value = when {
                        cleanedInput.isEmpty() -> "Digite um valor antes de adicionar."
                        existingList == null -> "Grupo " + taggedLabel + " nao encontrado."
                        else -> c + currentInput.trim() + "\" ja esta em " + taggedLabel + "."
                    }
                } else {
                    // On success the axis input is reset to an empty string and any earlier error
                    // is cleared.
                    chipsMap.value = resultMap
                    input.value = input.value + Pair(taggedLabel, "")
                    errorState.value = null
                }
            }
            // Selecting a contact stores its id and display name and replaces the arg1 state with
            // an empty list.
            8 -> {
                val item2 = subject as ContactListItem
                (this.arg2 as MutableState<Long?>).value = item2.id
                (this.arg3 as MutableState<String?>).value = item2.displayName
                (this.arg1 as MutableState<Any?>).value = emptyList<Any>()
            }
            // Stores the subject and arg1 into the arg2 and arg3 states, as nullable strings.
            9 -> {
                (this.arg2 as MutableState<String?>).value = subject as String?
                (this.arg3 as MutableState<String?>).value = this.arg1 as String?
            }
            // Moves the candidate to the stage in arg3, then runs the arg1 callback.
            10 -> {
                val stageSelected = this.arg3 as RecruitmentStage
                val vmRecs = subject as RecruitmentViewModel
                val cand = this.arg2 as Candidate
                val stageId = stageSelected.id
                vmRecs.moveCandidate(cand, stageId)
                (this.arg1 as () -> Any?).invoke()
            }
            // The loading flag is set to true and back to false around the requestDetails call,
            // and the arg1 callback runs afterwards.
            11 -> {
                val trueVal = true
                val loadingState = this.arg2 as MutableState<Boolean?>
                loadingState.value = trueVal
                val vmRecs2 = subject as RecruitmentViewModel
                vmRecs2.requestDetails(this.arg3 as Candidate)
                loadingState.value = false
                (this.arg1 as () -> Any?).invoke()
            }
            // Closes the arg2 flag first, then moves the candidate to the stage held in arg1.
            12 -> {
                (this.arg2 as MutableState<Boolean?>).value = false
                val stageMove = this.arg1 as RecruitmentStage
                val vmMove = subject as RecruitmentViewModel
                val candMove = this.arg3 as Candidate
                val sId = stageMove.id
                vmMove.moveCandidate(candMove, sId)
            }
            13 -> {
                val renameState = this.arg2 as MutableState<String>
                val renameValue = renameState.value
                // The renamed value is launched only when it is not empty and differs from the
                // stage's current name; the arg3 state is cleared either way.
                val newNameStr = TextChecks.normalize(renameValue, "newName", renameValue)
                val existingStage = this.arg1 as RecruitmentStage
                val renameVm = subject as RecruitmentViewModel
                if (newNameStr.isNotEmpty() && newNameStr != existingStage.name) {
                    renameVm.viewModelScope.launch(
                        block = RenameRecruitmentStage(renameVm, existingStage, newNameStr, null)
                    )
                }
                (this.arg3 as MutableState<String?>).value = null
            }
            14 -> {
                val accessStreamState = this.arg2 as MutableState<AccessState?>
                // When already loading, the subject callback runs; otherwise the other states are
                // reset and loading starts. Two taps in a row therefore reset and then call the
                // callback.
                if (accessStreamState.value == AccessStateLoading) {
                    (subject as () -> Any?).invoke()
                } else {
                    (this.arg3 as MutableState<Any?>).value = null
                    (this.arg1 as MutableState<String?>).value = ""
                    accessStreamState.value = AccessStateLoading
                }
            }
            // Clears arg2 and empties the arg3 text, then wraps the pin's person in a Rosto and
            // stores it in arg1.
            15 -> {
                (this.arg2 as MutableState<Any?>).value = null
                (this.arg3 as MutableState<String?>).value = ""
                val pinItem = subject as Pin
                val matchingPerson = pinItem.pessoa
                val recognizedFace = Rosto(matchingPerson)
                (this.arg1 as MutableState<Rosto?>).value = recognizedFace
            }
            16 -> {
                val selectedReturns = (this.arg2 as MutableState<ReturnsUiState>).value.returns.toList()
                // Blank or whitespace-only notes are sent as null rather than as empty text.
                val rejectNoteStr = (this.arg3 as MutableState<String>).value.let {
                    if (it.isBlank()) null else it
                }
                val returnsVm = subject as ReturnsViewModel
                val isActionRunning = returnsVm.stateFlow.value.actionInProgress
                // Skips the rejection while another action is in progress or nothing is selected;
                // the arg1 flag is set to false in every case.
                if (!isActionRunning && selectedReturns.isNotEmpty()) {
                    returnsVm.viewModelScope.launch(
                        block = RejectReturnsAction(returnsVm, selectedReturns, rejectNoteStr, null)
                    )
                }
                (this.arg1 as MutableState<Boolean?>).value = false
            }
            // Marks sending as true before launching, and hands the sending state to the coroutine
            // object along with the file state.
            17 -> {
                val sending = this.arg2 as MutableState<Boolean>
                sending.value = true
                val fileBase64 = this.arg3 as MutableState<Any?>
                val fileInfo2 = this.arg1 as PairingRequest
                val attachmentTask = ShowPairButtonCoroutine(fileInfo2, fileBase64, sending, null)
                (subject as CoroutineScope).launch(block = attachmentTask)
            }
            // Launches the send in the scope given as subject, with the context from arg2, the
            // message from arg3 and the nullable text from arg1.
            18 -> {
                val attachment2 = this.arg3 as ServerMessage
                val outgoingText = this.arg1 as String?
                val sendCtx = this.arg2 as Context
                val sendMessage = ChatSend(sendCtx, attachment2, outgoingText, null)
                (subject as CoroutineScope).launch(block = sendMessage)
            }
            // Clears the arg2 flag first; when the status equals ListActions3 the composer starts
            // with the context and callback, otherwise a request is launched.
            19 -> {
                val permitState = this.arg2 as MutableState<Boolean>
                permitState.value = false
                val actions = subject as ListActions2
                val currentAction = actions.status.value
                if (currentAction == ListActions3) {
                    ChatComposer.start(this.arg3 as Context, this.arg1 as (Any?, Any?) -> Unit)
                } else {
                    actions.launchRequest()
                }
            }
            20 -> {
                val variablesState = this.arg2 as MutableState<DualStringList>
                val dualVars = variablesState.value
                val messagesVm = subject as MessagesViewModel
                val tmplApproved = this.arg3 as TemplateAprovado
                val onSendCallback = this.arg1 as () -> Unit
                // Without a conversation id, or while a send is already loading, the template is
                // not sent and no state changes.
                val targetConversationId = messagesVm.conversationId ?: return unit
                val innerChatState = messagesVm.uiState
                if (innerChatState.value.loading) return unit

                // The body text's placeholder count sets how many body values are sent. With two
                // placeholders and bodyParams [" a "], the list becomes ["a", ""], so missing
                // entries are filled with empty strings.
                val bodyPlaceholderCount = Placeholders.extract(TemplateUtils.bodyText(tmplApproved)).size
                val bodyVarsCount = TemplateUtils.countTextVariables(tmplApproved)

                val finalBodyVariables = ArrayList<String>(bodyPlaceholderCount)
                for (j in 0 until bodyPlaceholderCount) {
                    val bodyVal = dualVars.bodyParams.getOrNull(j)
                    val clearedBodyVal = bodyVal?.trim() ?: ""
                    finalBodyVariables.add(clearedBodyVal)
                }

                val tmplButtonReference = TemplateUtils.headerComponent(tmplApproved)
                val tmplName = tmplApproved.name
                val tmplLanguage = tmplApproved.language
                // The filled body text is built from the same padded list, so it and the body list
                // always agree.
                val tmplVarsFinal = TemplateUtils.fillPlaceholders(TemplateUtils.bodyText(tmplApproved), finalBodyVariables)
                // Header values are sent only when the count of text variables is above zero;
                // otherwise the field is null, not an empty list.
                val resolvedBodyVars: ArrayList<String>? = if (bodyVarsCount > 0) {
                    val limit = ArrayList<String>(bodyVarsCount)
                    for (k in 0 until bodyVarsCount) {
                        val subParam = dualVars.headerParams.getOrNull(k)
                        val trimmedSubParam = subParam?.trim() ?: ""
                        limit.add(trimmedSubParam)
                    }
                    limit
                } else null

                // Media type and URL are both null when the template has no media header, and are
                // set together otherwise.
                val activeMediaType = if (TemplateUtils.hasMediaHeader(tmplApproved)) TemplateUtils.headerFormat(tmplApproved)?.lowercase() else null
                val cleanMediaUrl = if (TemplateUtils.hasMediaHeader(tmplApproved)) dualVars.mediaUrl.trim() else null

                // An empty header component list counts as no buttons, so the field is null rather
                // than an empty list.
                val reference = if (tmplButtonReference.isEmpty()) null else tmplButtonReference
                val activeStaticCustomBtns = if (reference != null) {
                    val staticResolvedBtns = ArrayList<ParametroDoBotao>(reference.size)
                    val dynamicButtonsList = dualVars.buttonParams
                    for (btn in reference) {
                        val buttonIndex = btn.index
                        // Each button takes its value by its own index, trimmed, with null turned
                        // into an empty string.
                        val subParam = dynamicButtonsList[buttonIndex]
                        val dynamicTrimmedLabel = subParam?.trim() ?: ""
                        staticResolvedBtns.add(ParametroDoBotao(buttonIndex, dynamicTrimmedLabel))
                    }
                    staticResolvedBtns
                } else null

                val payload = EnviarTemplateBody(tmplName, tmplLanguage, finalBodyVariables, tmplVarsFinal, resolvedBodyVars, activeMediaType, cleanMediaUrl, activeStaticCustomBtns)
                val currentSending = innerChatState.value
                // Sets loading and clears the error before launching, so the loading guard above
                // blocks a second send until the coroutine changes the state.
                innerChatState.value = currentSending.copy(loading = true, error = null)

                val innerDispatcherCoroutine = SendTemplateMessage(messagesVm, targetConversationId, payload, onSendCallback, null)
                messagesVm.viewModelScope.launch(block = innerDispatcherCoroutine)
            }
            // A blank bot name is passed as null.
            21 -> {
                val botNameStr = (this.arg2 as MutableState<String>).value.trim()
                val validBotName = if (botNameStr.length > 0) botNameStr else null
                val greetingState = this.arg3 as MutableState<String>
                val inputGreeting = greetingState.value.trim()
                val aiSummary = this.arg1 as AiAgentSummary
                // The greeting is passed only when the summary has a greeting and the trimmed
                // input is not empty, otherwise null.
                val activeInitialGreeting = if (aiSummary.temSaudacao && inputGreeting.isNotEmpty()) inputGreeting else str
                (subject as (String?, String?) -> Unit).invoke(validBotName, activeInitialGreeting)
            }
            // Sets the downloading flag before the attachment coroutine starts, and passes that
            // same state to it.
            22 -> {
                val downloadingState = this.arg2 as MutableState<Boolean?>
                downloadingState.value = true
                val downloadCtx = this.arg3 as Context
                val fileAttachment = this.arg1 as EmailAttachment
                val attachmentUrl = AttachmentUrlCheck(downloadCtx, fileAttachment, downloadingState, null)
                (subject as CoroutineScope).launch(block = attachmentUrl)
            }
            // Clears arg2 first, then runs the reconciliation only when the check on the reference
            // returns 10 or more.
            23 -> {
                (this.arg2 as MutableState<Any?>).value = null
                val idToReconcile = (this.arg1 as BaixaPendente).matchId
                val cleanReference = (this.arg3 as MutableState<String>).value
                val financeVm = subject as FinanceViewModel
                if (android.gov.nist.javax.sip.address.a_2.e(cleanReference) >= 10) {
                    val reconciliation = Reconciliation(financeVm, idToReconcile, cleanReference, null)
                    // runAction gets the match id, a description text and the coroutine object to
                    // run.
                    financeVm.runAction(idToReconcile, "dar a baixa no ERP", reconciliation)
                }
            }
            else -> {
                (this.arg2 as MutableState<Boolean?>).value = false
                // Clears the arg2 flag before anything else, so the dialog closes even if no
                // removal follows.
                val idToRemove = (this.arg1 as DocumentoDePagamento).id
                val removeReason = (this.arg3 as MutableState<String>).value
                val removeVm = subject as FinanceViewModel3
                // An empty result from normalizing the reason stops the removal; otherwise the
                // normalized reason, not the raw text, is sent.
                val normalizedRemoveReason = TextChecks.normalize(removeReason, "motivo", removeReason)
                if (normalizedRemoveReason.isNotEmpty()) {
                    val dispatchRemoval = RemoveFromQueueCoroutine(removeVm, idToRemove, normalizedRemoveReason, null)
                    removeVm.runAction(idToRemove, "tirar o documento da fila", dispatchRemoval)
                }
            }
        }
        // Every branch that does not leave early ends here with the same Unit value.
        return unit
    }
}
