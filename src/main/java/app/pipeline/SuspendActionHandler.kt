/*
 * Bundles a type code and three untyped argument slots into one no-argument function object, so
 * that a screen can hand it to a click or confirm handler. When it is invoked, it dispatches on
 * the code to one of 29 numbered branches (0 to 28) or to a fallback. Each branch casts the slots
 * back to the view model, item, callback or Compose state it expects. Most branches change the UI
 * state synchronously first, by closing a dialog, clearing a selection or marking work as in
 * progress. Only after that do they start any suspend work in the view model's viewModelScope.
 */
package app.pipeline

import pipelineui.setFlag
import app.kiosk.TextActions
import app.albetro.model.ProductsViewModel
import app.albetro.model.ProductDetailViewModel
import app.albetro.model.ValueSetterLambda
import app.albetro.model.GalleryViewModel
import productsui.ProductSort
import pessoas.PessoaSuggestion
import app.albetro.callbacks.Pin
import pedidos.pendingIdsFor
import app.returns.ReturnsViewModel
import brivavio.BrivavioViewModel
import portaoui.BrivavioGate
import app.albetro.ui3.ActivityViewModel
import app.ai.RecorderHolder
import app.ai.AssistantViewModel
import app.ai.ChatMessage
import app.ui.queue.QueueViewModel
import app.attributes.AttributesViewModel
import atributosui.updateProductLines
import app.production.labor.WorkOrderViewModel
import apontarui.ApontarState
import apontarui.SignaturePad
import access.AccessController
import access.Granted
import automationsui.AutomationRunsViewModel
import automations.state.AutomationsViewModel
import automationsui.PhoneLinkViewModel
import automations.state.RunStatusFilter
import chat.ChipBubble
import chat.SendAction
import chat.ConfirmAction
import chat.ProposedAction
import chat.TordaVelViewModel
import suggestions.SuggestionItem
import carriersui.CarriersViewModel
import recruitment.RecruitmentViewModel
import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import app.albetro.feature.activities.Activity
import app.albetro.feature.atributos.Membro
import app.albetro.feature.automations.Automation
import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.cart.StoreCouponPromotion
import app.albetro.feature.pipeline.Pipeline
import app.albetro.feature.brivavio.ChegadaNoPatio
import app.albetro.feature.preparo.ComandaDaFila
import app.albetro.feature.production.apontar.model.DowntimeCategory
import app.albetro.feature.production.apontar.model.WoOperation
import app.albetro.feature.production.apontar.model.WorkOrder
import app.albetro.feature.products.AnuncioNoAr
import app.albetro.feature.products.BoomProduct
import app.albetro.feature.products.ProductMediaItem
import app.albetro.feature.recruitment.Candidate
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.returns.ReturnItem
import kotlinx.coroutines.launch
import java.io.File

/**
 * Action shared by several screens: [type] selects what runs, and the three
 * arguments carry the view model, item, state or callback that action needs.
 */
class SuspendActionHandler private constructor(
    val type: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?
) : () -> Unit {

    /**
     * Builds the return-approval action with type 28. onDone goes into firstArg, the view model
     * into secondArg and the item into thirdArg, which is the layout branch 28 reads back.
     */
    constructor(viewModel: ReturnsViewModel, item: ReturnItem, onDone: (Boolean) -> Unit) :
        this(28, onDone, viewModel, item)

    /**
     * The state is the second parameter but is stored in thirdArg. When the second argument is a
     * MutableState, Kotlin resolves to this overload rather than the all-Any one, so that value
     * always ends up in the third slot.
     */
    constructor(first: Any?, state: MutableState<*>, second: Any?, type: Int) :
        this(type, first, second, state)

    /**
     * Stores the arguments in the order given. The branch picked by type decides how each slot is
     * cast, so the caller must place them in the order that branch reads.
     */
    constructor(first: Any?, second: Any?, third: Any?, type: Int) :
        this(type, first, second, third)

    /**
     * The callback is the second parameter but is stored in firstArg, and the first parameter goes
     * into secondArg. Branches that invoke firstArg as a function depend on this reordering.
     */
    constructor(second: Any?, callback: Function1<*, *>, state: MutableState<*>, type: Int) :
        this(type, callback, second, state)

    /**
     * Each slot is cast to the type that its branch expects. If a type code is paired with
     * arguments of other runtime types, a ClassCastException is thrown here rather than at
     * construction. Casts to generic types such as MutableState<Boolean> are unchecked, so a wrong
     * type argument fails only later, when the value is used.
     */
    override operator fun invoke() {
        when (type) {
            0 -> {
                // The pipeline's id is passed to the callback before the flag in thirdArg is set
                // to false.
                val id = (secondArg as Pipeline).id
                                        (firstArg as (Long?) -> Unit).invoke(id)
                                        (thirdArg as MutableState<Boolean>).setFlag(false)
            }
            1 -> {
                                    val vm = firstArg as BrivavioViewModel
                                    val entrada = secondArg as ChegadaNoPatio
                                    val gate = thirdArg as BrivavioGate
                                    // The arrival registration runs inside runOptimistic, keyed by
                                    // the gate's id rather than by the arrival.
                                    vm.runOptimistic(gate.id) {
                                        vm.registerArrival(entrada, gate)
                                    }
            }
            2 -> {
                                            val vm = firstArg as ActivityViewModel
                                            val item = secondArg as Activity
                                            val pendingRemove = thirdArg as MutableState<Activity?>
                                            val state = vm.state
                                            val prev = state.value
                                            // Every activity whose id matches the item's id is
                                            // dropped locally before the delete is launched, so
                                            // the list updates at once. For example, ids [1, 2, 3]
                                            // with item id 2 become [1, 3].
                                            val removed = state.value.activities.filterNot { it.id == item.id }
                                            state.value = prev.copy(activities = removed)
                                            vm.viewModelScope.launch { vm.deleteActivity(item) }
                                            // The pending-removal state is cleared right away and
                                            // does not wait for deleteActivity to finish.
                                            pendingRemove.value = null
            }
            3 -> {
                (thirdArg as MutableState<Boolean>).value = false
                                // The flag is lowered first, so the recording UI closes even when
                                // no file comes out of this branch.
                                val h = firstArg as RecorderHolder
                                val r = h.recorder
                                val file = if (r != null) {
                                    val f = h.outputFile
                                    // The holder is detached from the recorder and file before
                                    // stop, so a repeated invocation finds a null recorder and
                                    // takes the else path.
                                    h.recorder = null
                                    h.outputFile = null
                                    // A file is kept only when stop succeeds, the path is non-null
                                    // and the file has content. release is attempted whether or
                                    // not stop threw.
                                    val good = runCatching { r.stop() }.isSuccess
                                    runCatching { r.release() }
                                    if (good && f != null && f.length() > 0) f else null
                                } else null
                                if (file != null) {
                                    val evm = secondArg as AssistantViewModel
                                    val state = evm.uiState
                                    // While a response is already streaming, the recorded file is
                                    // not transcribed and nothing else happens.
                                    if (!state.value.isStreaming) {
                                        // The counter is post-incremented. If nextLocalId is 4,
                                        // the id becomes "thinking-4" and the counter moves to 5,
                                        // so each placeholder message gets a distinct id.
                                        val localThinkingId = "thinking-${(evm.nextLocalId++)}"
                                        evm.thinkingMessageId = localThinkingId
                                        evm.upsertMessage(
                                            ChatMessage(
                                                id = localThinkingId,
                                                content = "Transcrevendo áudio…",
                                                isFromSelf = false,
                                                interactionKind = "thinking",
                                                senderName = evm.assistantName
                                            )
                                        )
                                        // isStreaming is set before the coroutine starts. A second
                                        // invocation during transcription therefore hits the
                                        // streaming check and does nothing.
                                        state.value = state.value.copy(
                                            isStreaming = true,
                                            errorMessage = null,
                                            statusMessage = null
                                        )
                                        evm.viewModelScope.launch {
                                            evm.transcribeAudio(localThinkingId, file)
                                        }
                                    }
                                }
            }
            4 -> {
                val vm = firstArg as QueueViewModel
                val ticket = secondArg as ComandaDaFila
                val estacao = thirdArg as String
                // The ticket id is recorded on every call, even when another add is still loading
                // and no new request is started.
                vm.addTicketId(ticket.id)
                val state = vm.queueState
                // addingTicketLoading acts as a single-flight guard: a new add starts only when it
                // is null, and it then holds this ticket's id.
                if (state.value.addingTicketLoading == null) {
                    state.value = state.value.copy(
                        addingTicketLoading = ticket.id,
                        addingTicketError = null
                    )
                    vm.viewModelScope.launch {
                        vm.addTicket(ticket, estacao)
                    }
                }
            }
            5 -> {
                val productId = (secondArg as Membro).productId
                                val vm = firstArg as AttributesViewModel
                                val cor = thirdArg as String
                                val state = vm.state
                                val lines = state.value.lines
                                // If no lines are loaded yet, the state is left unchanged.
                                if (lines != null) {
                                    state.value = state.value.copy(
                                        lines = updateProductLines(lines, productId, TextActions(cor, 5))
                                    )
                                }
            }
            6 -> {
                val state = thirdArg as MutableState<String>
                val clean = state.value.trim()
                // Input that is blank after trimming leaves the field as it is and submits
                // nothing.
                if (clean.isNotEmpty()) {
                    // The field is emptied before submitting. submitReport receives the trimmed
                    // text, with both numeric arguments set to 0.0 and the two middle arguments
                    // set to null.
                    state.value = ""
                    val op = secondArg as WorkOrder
                    val vm = firstArg as WorkOrderViewModel
                    vm.submitReport(op.id, 0.0, 0.0, null, null, clean)
                }
            }
            7 -> {
                // Non-positive ids are dropped here. A missing operation, or a workCenterId of 0
                // or less, adds no posto parameter.
                val posto = (secondArg as WoOperation?)?.workCenterId
                    ?.takeIf { it > 0 }
                    ?.let { "posto=$it" }
                val op = (thirdArg as MutableState<ApontarState>).value
                    .selectedOrder()?.id
                    ?.takeIf { it > 0 }
                    ?.let { "op=$it" }
                val params = listOfNotNull(posto, op)
                // With a work center of 12 and order id 7, the route is
                // "/estoque/requisitar?posto=12&op=7". With only the work center it is
                // "?posto=12". With neither, it is the bare path.
                val route = if (params.isEmpty()) {
                    "/estoque/requisitar"
                } else {
                    "/estoque/requisitar?" + params.joinToString("&")
                }
                                (firstArg as (String) -> Unit).invoke(route)
            }
            8 -> {
                (thirdArg as MutableState<Boolean>).value = false
                                // The flag in thirdArg is already false at this point. If
                                // exportBytes returns null, the callback is never called.
                                val pad = secondArg as SignaturePad
                                val bytes = pad.exportBytes()
                                if (bytes != null) (firstArg as (ByteArray) -> Unit).invoke(bytes)
            }
            9 -> {
                val controller = firstArg as AccessController
                                // The flag is set from hasStrokes only when the status equals
                                // Granted. Otherwise access is requested and the flag keeps its
                                // value.
                                if (controller.status.value == Granted) {
                                    (thirdArg as MutableState<Boolean>).value = (secondArg as SignaturePad).hasStrokes()
                                } else {
                                    controller.request()
                                }
            }
            10 -> {
                (thirdArg as MutableState<DowntimeCategory?>).value = firstArg as DowntimeCategory
                                (secondArg as MutableState<Boolean>).value = false
            }
            11 -> {
                val ctx = firstArg as Context
                                val dir = ctx.cacheDir
                                // System.nanoTime gives each capture a distinct file name in the
                                // cache directory. This code only builds the path and does not
                                // create the file.
                                val file = File(dir, "inspection-${System.nanoTime()}.jpg")
                                // FileProvider accepts the authority only if a provider with
                                // "<packageName>.fileprovider" is declared and its paths cover the
                                // cache directory.
                                val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
                                (thirdArg as MutableState<String?>).value = uri.toString()
                                (secondArg as ActivityResultLauncher<Uri>).launch(uri)
            }
            12 -> {
                // Converting to a set collapses duplicate ids before the selection is replaced and
                // the flag in secondArg is set to true.
                val ids = (firstArg as ArrayList<Long>).toSet()
                                (thirdArg as MutableState<Set<Long>>).value = ids
                                (secondArg as MutableState<Boolean>).value = true
            }
            13 -> {
                val detailId = (thirdArg as Automation).id
                                val vm = firstArg as AutomationRunsViewModel
                                val newFilter = secondArg as RunStatusFilter
                                val state = vm.uiState
                                // Choosing the filter that is already active neither updates the
                                // state nor reloads the automation.
                                if (state.value.statusFilter != newFilter) {
                                    state.value = state.value.copy(statusFilter = newFilter)
                                    vm.loadAutomation(detailId)
                                }
            }
            14 -> {
                (firstArg as AutomationsViewModel).setCode(secondArg as String)
                                (thirdArg as MutableState<Boolean>).value = false
            }
            15 -> {
                val input = (thirdArg as MutableState<String>).value
                                val label = (secondArg as MutableState<String>).value
                                val vm = firstArg as PhoneLinkViewModel
                                // Only digits are kept. For example, "(11) 98-76" becomes "11
                                // 9876" with the spaces and punctuation removed, that is "119876".
                                // The label is passed as typed.
                                val digits = input.filter { it.isDigit() }
                                // Input with no digits sets an error in the state and skips QR
                                // generation.
                                if (digits.isEmpty()) {
                                    val state = vm.uiState
                                    state.value = state.value.copy(error = "Telefone obrigatório")
                                } else {
                                    vm.viewModelScope.launch {
                                        vm.generateQr(digits, label)
                                    }
                                }
            }
            16 -> {
                val selected = (thirdArg as MutableState<Set<Long>>).value
                                val check = secondArg as ArrayList<AnuncioNoAr>
                                // Returns the listed ids that are not in the selection, in list
                                // order. Listed ids [1, 2, 3] with selection {2} give [1, 3].
                                val todo = check.map { it.id }.filterNot { selected.contains(it) }
                                (firstArg as (List<Long>) -> Unit).invoke(todo)
            }
            17 -> {
                val vm = firstArg as GalleryViewModel
                                val image = secondArg as ProductMediaItem
                                // A delete is launched only when no delete is in progress. The
                                // state in thirdArg is cleared in both cases.
                                if (!vm.galleryState.value.isDeleting) {
                                    vm.viewModelScope.launch {
                                        vm.deleteMedia(image)
                                    }
                                }
                                (thirdArg as MutableState<ProductMediaItem?>).value = null
            }
            18 -> {
                val pending = pendingIdsFor((secondArg as BoomProduct).id)
                                val onUiFinish = ValueSetterLambda(thirdArg as MutableState<Boolean>, 7)
                val vm = firstArg as ProductDetailViewModel
                                // With no pending variant ids, onUiFinish is called with false
                                // directly. Otherwise it is handed to deleteVariants.
                                if (pending.isEmpty()) {
                                    onUiFinish(false)
                                } else {
                                    vm.viewModelScope.launch {
                                        vm.deleteVariants(pending, onUiFinish)
                                    }
                                }
            }
            19 -> {
                val s = secondArg as ProductSort
                                val vm = firstArg as ProductsViewModel
                                val state = vm.state
                                // The products are reloaded only when the sort really changes. The
                                // flag is set to false either way.
                                if (s != state.value.sort) {
                                    state.value = state.value.copy(sort = s)
                                    vm.reload()
                                }
                                (thirdArg as MutableState<Boolean>).value = false
            }
            20 -> {
                // A SendAction passes its text to the callback. A ConfirmAction stores its action
                // in thirdArg for confirmation. A kind that matches neither branch does nothing.
                when (val kind = (secondArg as ChipBubble).kind) {
                    is SendAction -> (firstArg as (String) -> Unit).invoke(kind.text)
                    is ConfirmAction -> (thirdArg as MutableState<ProposedAction?>).value = kind.action
                }
            }
            // The Long state is cleared before changeProfile is called with the String from
            // secondArg.
            21 -> {
                (thirdArg as MutableState<Long?>).value = null
                                (firstArg as TordaVelViewModel).changeProfile(secondArg as String)
            }
            // The suggestion's text goes to the callback before the flag in thirdArg is set to
            // false.
            22 -> {
                val suggestion = secondArg as SuggestionItem
                                (firstArg as (String) -> Unit).invoke(suggestion.text)
                                (thirdArg as MutableState<Boolean>).value = false
            }
            23 -> {
                val vm = firstArg as CarriersViewModel
                                val option = secondArg as ShippingCarrier
                                // The carrier state is cleared right after the delete is launched,
                                // without waiting for it to complete.
                                vm.viewModelScope.launch {
                                    vm.deleteCarrier(option)
                                }
                                (thirdArg as MutableState<ShippingCarrier?>).value = null
            }
            // The flag is lowered before details are requested for the candidate.
            24 -> {
                (thirdArg as MutableState<Boolean>).value = false
                                val vm = firstArg as RecruitmentViewModel
                                vm.requestDetails(secondArg as Candidate)
            }
            25 -> {
                val vm = firstArg as RecruitmentViewModel
                val stage = secondArg as RecruitmentStage
                val state = vm.state
                // A stage with no entry in the map counts as 0 candidates. If 3 are present, the
                // error names 3 and the delete is not launched.
                val inStage = state.value.candidatesByStage[stage.id]?.size ?: 0
                if (inStage > 0) {
                    state.value = state.value.copy(
                        error = "Mova os $inStage candidato(s) deste stage antes de excluir."
                    )
                } else {
                    vm.viewModelScope.launch {
                        vm.deleteStage(stage)
                    }
                }
                (thirdArg as MutableState<RecruitmentStage?>).value = null
            }
            // The promotion's id goes into thirdArg and the flag in secondArg is set to false.
            26 -> {
                val p = firstArg as StoreCouponPromotion
                                val info = p.id
                                (thirdArg as MutableState<Long?>).value = info
                                (secondArg as MutableState<Boolean>).value = false
            }
            // The pending suggestion is cleared and a Pin is built from the chosen person's id.
            27 -> {
                val target = firstArg as PessoaSuggestion
                                (thirdArg as MutableState<PessoaSuggestion?>).value = null
                                (secondArg as MutableState<Pin?>).value = Pin(target.id)
            }
            28 -> {
                val vm = secondArg as ReturnsViewModel
                val item = thirdArg as ReturnItem
                val onDone = firstArg as (Boolean) -> Unit
                // runAction receives the item's id, a label and onDone. It wraps approveReturn,
                // and its internals decide when onDone fires.
                vm.runAction(item.id, "aprovar a devolução", onDone) {
                    vm.approveReturn(item)
                }
            }
            else -> {
                // The fallback covers every type code outside 0 to 28, including negative ones. It
                // passes the Double and the current text of the state to the two-argument
                // callback.
                val amount = secondArg as Double
                val value = (thirdArg as MutableState<String>).value
                                (firstArg as (Double, String) -> Unit).invoke(amount, value)
            }
        }
    }
}
