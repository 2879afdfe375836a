/*
 * Routes one untyped argument to a view-model action or a focus decision, chosen by the integer
 * kind fixed at construction. invoke casts the bound receiver and the argument to the types its
 * branch expects. It then forwards to a view-model method, writes a copied UI state into that view
 * model's state flow, or computes a focus result from the view and node helpers. The secondary
 * constructors fill the name and JVM signature passed to the base class and pin the kind for their
 * receiver type. Several search-field branches share one pattern: write the query into state,
 * cancel the previous job, then launch a fresh one.
 */
package B7

import app.albetro.hashing.ActivitiesUiState
import app.albetro.hashing.ActivitiesViewModel
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.albetro.feature.ai.AiQuickCommand
import ai.chat.AiChatViewModel
import kotlinx.coroutines.launch
import app.tortatix.feature.ModerationViewModel
import app.tortatix.feature.RepassesViewModel
import app.dashboard.ui.KeyedItem
import app.dashboard.ui.MenuUiState
import app.dashboard.ui.MenuViewModel
import app.dashboard.ui.SaveShortcutJob
import orders.DelayedRefresh
import orders.ErrorJson
import app.checklist.ui.OrdersUiState
import orders.OrdersViewModel
import app.payments.PaymentsUiState
import app.payments.PaymentsViewModel
import app.phone.viewmodel.DelayedRefreshCoroutine
import app.phone.viewmodel.PhoneContactSearchViewModel
import app.phone.viewmodel.PhoneUiState
import app.brivotra.ui.OptionItem
import app.brivotra.ui.BrivoTraUiState
import app.brivotra.ui.StateViewModel
import app.albetro.ui5.PipelineAutoSaveJob
import app.albetro.ui5.PipelineUiState
import app.albetro.ui5.PipelineViewModel
import app.albetro.ui5.SaveWorkspacePrefAction
import app.ponto.PontoFormatter
import app.ponto.QuiosqueUiState
import app.ponto.RegistroDoAparelhoViewModel
import app.albetro.ui6.NovoProdutoViewModel
import products.PendingRun
import products.ProductsUiState
import products.ProductsViewModel
import app.albetro.ui6.StockSheetUiState
import app.media.SearchRepository
import zenbetix.ArmazenarUiState
import zenbetix.ArmazenarViewModel
import app.tortatix.move.LpnListViewModel
import java.util.regex.Pattern

/** Function references bound to view-model and focus handlers; [kind] selects the target. */
class q0_2(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int,
) : kotlin.jvm.internal.i_2(arity, flags, owner, receiver, name, signature),
    (Any?) -> Any? {
    /**
     * Selects the branch that invoke runs and is set once in the init block. Values 0 to 28 have
     * their own branches. Every other value, including the 29 used by the ProductsViewModel
     * constructor, runs the ProductsViewModel query branch.
     */
    @JvmField
    val kind: Int

    /**
     * Name and signature come from pipelineName and pipelineSignature, where 17 and 18 get their
     * own entries and any other kind gets the selectPipeline pair. invoke still dispatches on kind
     * alone, so the stored name does not change which branch runs.
     */
    constructor(
        receiver: PipelineViewModel,
        kind: Int,
    ) : this(
        1, receiver, PipelineViewModel::class.java,
        pipelineName(kind), pipelineSignature(kind), 0, kind,
    )

    /**
     * Kind 22 is the branch that completes the pending activity outcome with the typed text.
     */
    constructor(receiver: ActivitiesViewModel) : this(
        1, receiver, ActivitiesViewModel::class.java,
        "concluirComDesfecho", "concluirComDesfecho(Ljava/lang/String;)V", 0, 22,
    )

    /**
     * Kind 29 has no branch of its own, so invoke sends it to the else branch that updates the
     * product query.
     */
    constructor(receiver: ProductsViewModel) : this(
        1, receiver, ProductsViewModel::class.java,
        "onQueryChange", "onQueryChange(Ljava/lang/String;)V", 0, 29,
    )

    init {
        this.kind = kind
    }

    companion object {
        private fun pipelineName(kind: Int): String = when (kind) {
            17 -> "selectWorkspace"
            18 -> "onSearchChange"
            else -> "selectPipeline"
        }

        /**
         * Signatures follow JVM descriptor syntax: (I)V takes an int and returns void, and
         * (Ljava/lang/String;)V takes a String and returns void.
         */
        private fun pipelineSignature(kind: Int): String = when (kind) {
            17 -> "selectWorkspace(I)V"
            18 -> "onSearchChange(Ljava/lang/String;)V"
            else -> "selectPipeline(I)V"
        }
    }

    /**
     * Each branch casts p1 and the receiver without checking, so an argument of the wrong type or
     * a receiver that does not match kind throws ClassCastException. Branches 6, 7, 8 and 10
     * return a computed value, and all others return Unit.
     */
    override fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                (this.receiver as i0_2).a(p1 as Throwable)
                return unit
            }

            1 -> {
                // Going through Number lets any boxed numeric type be accepted, and toInt
                // truncates, so 2.9 selects page 2.
                val intValue = (p1 as Number).toInt()
                (this.receiver as ModerationViewModel).selectPage(intValue)
                return unit
            }

            2 -> {
                val intValue = (p1 as Number).toInt()
                (this.receiver as RepassesViewModel).selectPage(intValue)
                return unit
            }

            3 -> {
                val s = p1 as String
                val viewModel = this.receiver as LpnListViewModel
                // Refreshes only when the filter actually changes, so choosing the current filter
                // again triggers no reload.
                if (s != viewModel.state.value.statusFilter) {
                    viewModel.state.value = viewModel.state.value.copy(statusFilter = s)
                    viewModel.refresh()
                }
                return unit
            }

            4 -> {
                val s = p1 as String
                val viewModel = this.receiver as MenuViewModel
                val layout = viewModel.layoutState
                val previous =
                    (layout.value as MenuUiState).shortcuts
                // Toggles membership: with shortcuts {"a", "b"}, passing "a" gives {"b"} and
                // passing "c" gives {"a", "b", "c"}.
                val set: Set<String> =
                    if (previous.contains(s)) previous - s else previous + s
                layout.value =
                    (layout.value as MenuUiState).copy(shortcuts = set)
                // The new set is published to layoutState before the save job launches, and the
                // job receives both the new set and the previous one.
                viewModel.viewModelScope.launch(block = SaveShortcutJob(set, viewModel, previous, null))
                return unit
            }

            5 -> {
                val s = p1 as String
                val viewModel = this.receiver as MenuViewModel
                val entries = viewModel.entriesState
                    .value as Iterable<*>
                // Keeps every entry whose key differs from s, so all entries with that key are
                // dropped, not only the first. The filtered list is handed to publishEntries.
                val arrayList = ArrayList<Any?>()
                val iterator = entries.iterator()
                while (iterator.hasNext()) {
                    val element = iterator.next() as KeyedItem<*>
                    if (element.key != s) {
                        arrayList.add(element)
                    }
                }
                viewModel.publishEntries(arrayList)
                return unit
            }

            6 -> {
                val s = p1 as String
                return (this.receiver as SearchRepository).search(s)
            }

            7 -> {
                val direction = (p1 as T0.b_2).a
                val node = this.receiver as K1.o_2
                val focusView = K1.k_2.c(node)
                // When the view from K1.k_2.c is neither focused nor holds a focused descendant,
                // the result of T0.d_2.E picks T0.o_2.b or T0.o_2.c. If that view already has
                // focus, T0.o_2.b is returned with no further calls.
                return if (!focusView.isFocused && !focusView.hasFocus()) {
                    val focusOwner = (m1.f_2.w(node) as n1.s_2).focusOwner
                    val view = m1.f_2.w(node) as View
                    if (T0.d_2.E(
                            focusView,
                            T0.d_2.J(direction),
                            K1.k_2.b(focusOwner, view, focusView),
                        )
                    ) T0.o_2.b else T0.o_2.c
                } else T0.o_2.b
            }

            8 -> {
                val direction = (p1 as T0.b_2).a
                val node = this.receiver as K1.o_2
                val focusView = K1.k_2.c(node)
                // Returns T0.o_2.b at once unless the view from K1.k_2.c holds focus.
                if (!focusView.hasFocus()) {
                    return T0.o_2.b
                } else {
                    val focusOwner = (m1.f_2.w(node) as n1.s_2).focusOwner
                    val view = m1.f_2.w(node) as View
                    // A focus view that is not a ViewGroup hands focus back to the host view, and
                    // check throws IllegalStateException if requestFocus returns false.
                    return if (focusView !is ViewGroup) {
                        check(view.requestFocus()) { "host view did not take focus" }
                        T0.o_2.b
                    } else {
                        val bounds = K1.k_2.b(focusOwner, view, focusView)
                        // When T0.d_2.J yields null, the search direction defaults to
                        // View.FOCUS_DOWN.
                        val directionInt = T0.d_2.J(direction) ?: View.FOCUS_DOWN
                        val finder = FocusFinder.getInstance()
                        val focusedChild = node.m0
                        // FocusFinder searches from node.m0 when it is set and from the bounds
                        // rectangle otherwise. Both casts require the host view to be a ViewGroup,
                        // and either search may return null.
                        val next =
                            if (focusedChild != null) finder.findNextFocus(
                                view as ViewGroup,
                                focusedChild,
                                directionInt,
                            ) else finder.findNextFocusFromRect(
                                view as ViewGroup,
                                bounds,
                                directionInt,
                            )
                        // Focus moves to the found view only when K1.k_2.a accepts it, and then
                        // T0.o_2.c is returned. A null or rejected candidate falls back to
                        // focusing the host view and returns T0.o_2.b.
                        if (next != null && K1.k_2.a(focusView, next)) {
                            next.requestFocus(directionInt, bounds)
                            T0.o_2.c
                        } else {
                            check(view.requestFocus()) { "host view did not take focus" }
                            T0.o_2.b
                        }
                    }
                }
            }

            9 -> {
                val s = p1 as String
                val viewModel = this.receiver as OrdersViewModel
                val flow = viewModel.state
                // The query is written before the refresh is scheduled. Cancelling the previous
                // syncJob first means a burst of keystrokes leaves only the newest DelayedRefresh
                // job uncancelled.
                flow.value = (flow.value as OrdersUiState).copy(
                    query = s,
                )
                val job = viewModel.syncJob
                if (job != null) {
                    job.cancel()
                }
                viewModel.syncJob = viewModel.viewModelScope.launch(block = DelayedRefresh(viewModel, null))
                return unit
            }

            10 -> {
                val s = p1 as String?
                val viewModel = this.receiver as OrdersViewModel
                // A null body is parsed as an empty string. runCatching turns a parse failure, or
                // a result that fails the Map cast, into a null map instead of an exception.
                val map = runCatching {
                    ErrorJson.adapter.fromJson(s ?: "") as Map<*, *>?
                }.getOrNull()
                var error = ErrorJson.readString("error", map)
                // Bare error codes such as "some_code" are not shown to the user
                if (error != null && Pattern.compile("^[a-z0-9_]+\$")
                        .matcher(error)
                        .matches()
                ) {
                    // The pattern must match the whole string using only lowercase ASCII letters,
                    // digits and underscores, so any value with a space, accent or capital letter
                    // is kept.
                    error = null
                }
                val message = ErrorJson.readString("message", map)
                // Only a non-null pendingProcedures entry sets flag, so a null map or a missing
                // key leaves it false.
                val flag = map?.get("pendingProcedures") != null
                // Chooses the text case by case. The billing-rejection error gets the ERP wording
                // with an optional ": message". Error "X" with a different message "Y" gives
                // "Faturamento não enviado — X: Y". A missing message, or one equal to the error,
                // shows the error alone. With no error, the message is shown alone, and with
                // neither, the fixed HTTP 409 text is used.
                val phrase = if (error == "Pedido reprovado na validação de faturamento") {
                    val suffix = if (message == null) "." else ": $message"
                    "O ERP reprovou o faturamento$suffix"
                } else if (error != null && message != null && message != error) {
                    "Faturamento não enviado — $error: $message"
                } else if (error != null) {
                    "Faturamento não enviado — $error"
                } else if (message != null) "Faturamento não enviado — $message" else "Faturamento não enviado: o servidor recusou sem dizer o porquê (HTTP 409)."
                // The toast is set only when flag is true, but the phrase is returned in every
                // case.
                if (flag) {
                    val flow = viewModel.state
                    flow.value = (flow.value as OrdersUiState).copy(
                        toast = phrase,
                    )
                }
                return phrase
            }

            11 -> {
                val s = p1 as String
                val viewModel = this.receiver as PaymentsViewModel
                val flow = viewModel.state
                // Storing a new approval id also clears any previous step-up error in the same
                // state copy.
                flow.value = (flow.value as PaymentsUiState).copy(
                    stepUpError = null,
                    approvalIdDoStepUp = s,
                )
                return unit
            }

            12 -> {
                val s = p1 as String
                (this.receiver as PhoneContactSearchViewModel).onQueryChanged(s)
                return unit
            }

            13 -> {
                val s = p1 as String
                val viewModel = this.receiver as PhoneContactSearchViewModel
                val flow = viewModel.uiState
                // Follows the same debounce order as kind 9: state is written first, then the old
                // searchJob is cancelled and a new DelayedRefreshCoroutine launched.
                flow.value = (flow.value as PhoneUiState).copy(contactQuery = s)
                val job = viewModel.searchJob
                if (job != null) {
                    job.cancel()
                }
                viewModel.searchJob = viewModel.viewModelScope.launch(block = DelayedRefreshCoroutine(viewModel, null))
                return unit
            }

            14 -> {
                val s = p1 as String
                val viewModel = this.receiver as PhoneContactSearchViewModel
                val flow = viewModel.uiState
                // Refreshes only on a changed range, setting loading to true in the same state
                // copy before refresh runs.
                if (s != (flow.value as PhoneUiState).range) {
                    flow.value = (flow.value as PhoneUiState).copy(loading = true, range = s)
                    viewModel.refresh()
                }
                return unit
            }

            15 -> {
                val optionItem = p1 as OptionItem
                val viewModel = this.receiver as StateViewModel
                val flow = viewModel.stateFlow
                // Re-selecting the current OptionItem leaves state untouched and skips
                // refreshState.
                if (optionItem != (flow.value as BrivoTraUiState).statusFilter) {
                    flow.value = (flow.value as BrivoTraUiState).copy(statusFilter = optionItem)
                    viewModel.refreshState()
                }
                return unit
            }

            16 -> {
                val intValue = (p1 as Number).toInt()
                val viewModel = this.receiver as PipelineViewModel
                val flow = viewModel.state
                // The selection is written to state before loadPipeline runs.
                flow.value = (flow.value as PipelineUiState).copy(selectedPipelineId = intValue)
                viewModel.loadPipeline(intValue)
                val workspaceId =
                    (flow.value as PipelineUiState).selectedWorkspaceId
                // The preference save runs only when a workspace is selected, pairing that
                // workspace id with the new pipeline id. With none selected, the pipeline still
                // loads but nothing is saved.
                if (workspaceId != null) {
                    viewModel.viewModelScope.launch(
                        block = SaveWorkspacePrefAction(viewModel, workspaceId, intValue, null),
                    )
                }
                return unit
            }

            17 -> {
                val intValue = (p1 as Number).toInt()
                val viewModel = this.receiver as PipelineViewModel
                val workspaceId =
                    (viewModel.state.value as PipelineUiState).selectedWorkspaceId
                // Loads only when no workspace is selected or the id differs, so choosing the
                // current workspace again does nothing.
                if (workspaceId == null || intValue != workspaceId) {
                    viewModel.loadWorkspace(intValue)
                }
                return unit
            }

            18 -> {
                val s = p1 as String
                val viewModel = this.receiver as PipelineViewModel
                val flow = viewModel.state
                flow.value = (flow.value as PipelineUiState).copy(query = s)
                // Uses the same cancel-then-launch pattern, keeping one uncancelled
                // PipelineAutoSaveJob in scheduleReload.
                val job = viewModel.scheduleReload
                if (job != null) {
                    job.cancel()
                }
                viewModel.scheduleReload = viewModel.viewModelScope.launch(block = PipelineAutoSaveJob(viewModel, null))
                return unit
            }

            19 -> {
                val intValue = (p1 as Number).toInt()
                val flow = (this.receiver as PipelineViewModel).state
                val set =
                    (flow.value as PipelineUiState).selectedDealIds
                // Toggles the id: with {3, 7}, passing 7 gives {3} and passing 5 gives {3, 5, 7}.
                flow.value = (flow.value as PipelineUiState).copy(
                        selectedDealIds = if (set.contains(intValue))
                            set - intValue
                        else
                            set + intValue,
                    )
                return unit
            }

            20 -> {
                val s = p1 as String
                val viewModel = this.receiver as RegistroDoAparelhoViewModel
                val flow = viewModel.uiState
                // The term is stored exactly as typed, with no trimming or filtering.
                flow.value = (flow.value as QuiosqueUiState)
                    .copy(termo = s)
                return unit
            }

            21 -> {
                val s = p1 as String
                val viewModel = this.receiver as RegistroDoAparelhoViewModel
                val flow = viewModel.uiState
                // pessoas gets the output of PontoFormatter.lastDigits, not the raw text.
                flow.value =
                    (flow.value as QuiosqueUiState).copy(
                        pessoas = PontoFormatter.lastDigits(s),
                    )
                return unit
            }

            22 -> {
                val s = p1 as String
                val viewModel = this.receiver as ActivitiesViewModel
                val stateFlow = viewModel.stateFlow
                val pendingOutcome =
                    (stateFlow.value as ActivitiesUiState).pendingOutcome
                // Does nothing unless an outcome is pending and the trimmed text is non-empty, so
                // input of only spaces leaves the pending outcome in place.
                if (pendingOutcome != null) {
                    val result = s.trim()
                    if (result.isNotEmpty()) {
                        // The pending outcome is cleared before markActivityDone is called with
                        // the trimmed text, for example " ligou " becomes "ligou".
                        stateFlow.value = (stateFlow.value as ActivitiesUiState).copy(
                                pendingOutcome = null,
                            )
                        viewModel.markActivityDone(pendingOutcome.activity, result)
                    }
                }
                return unit
            }

            23 -> {
                val aiQuickCommand = p1 as AiQuickCommand
                val viewModel = this.receiver as AiChatViewModel
                // The image-starter check takes precedence over autoSend. In the other two cases,
                // a null promptTemplate falls back to the command name.
                if (aiQuickCommand.isImageStarter()) {
                    viewModel.sendText("Gerar imagem: ")
                } else if (aiQuickCommand.getAutoSend()) {
                    // Auto-send commands go through sendCommand with the provider key, while the
                    // rest go through sendText without one.
                    viewModel.sendCommand(
                        aiQuickCommand.getPromptTemplate()
                            ?: aiQuickCommand.getName(),
                        aiQuickCommand.getProviderKey(),
                    )
                } else {
                    viewModel.sendText(
                        aiQuickCommand.getPromptTemplate()
                            ?: aiQuickCommand.getName(),
                    )
                }
                return unit
            }

            24 -> {
                val s = p1 as String
                (this.receiver as AiChatViewModel).sendText(s)
                return unit
            }

            25 -> {
                val s = p1 as String
                val viewModel = this.receiver as ArmazenarViewModel
                val flow = viewModel.estado
                val execucao = (flow.value as ArmazenarUiState).execucao
                if (execucao != null) {
                    // Caps the reason at 500 characters, so a 620-character input keeps its first
                    // 500. Input typed while execucao is null is dropped.
                    val motivo = if (s.length > 500) s.substring(0, 500) else s
                    flow.value = (flow.value as ArmazenarUiState).copy(
                        execucao = execucao.copy(motivo = motivo),
                    )
                }
                return unit
            }

            26 -> {
                val s = p1 as String
                val viewModel = this.receiver as NovoProdutoViewModel
                val flow = viewModel.uiState
                // Keep only digits and number separators
                val sb = StringBuilder()
                val length = s.length
                var index = 0
                // Keeps digits, '-', ',' and '.' in their original order: "1.250,5 kg" becomes
                // "1.250,5" and "abc" becomes an empty string. Character.isDigit also accepts
                // non-ASCII Unicode digits.
                while (index < length) {
                    val ch = s[index]
                    if (Character.isDigit(ch) || ch == '-' || ch == ',' || ch == '.') {
                        sb.append(ch)
                    }
                    ++index
                }
                val quantity = sb.toString()
                // Every edit to the stock sheet fields, here and in kinds 27 and 28, also clears
                // error.
                flow.value =
                    (flow.value as StockSheetUiState)
                        .copy(quantity = quantity, error = null)
                return unit
            }

            27 -> {
                val s = p1 as String
                val viewModel = this.receiver as NovoProdutoViewModel
                val flow = viewModel.uiState
                flow.value =
                    (flow.value as StockSheetUiState)
                        .copy(notes = s, error = null)
                return unit
            }

            28 -> {
                val s = p1 as String
                val viewModel = this.receiver as NovoProdutoViewModel
                val flow = viewModel.uiState
                flow.value =
                    (flow.value as StockSheetUiState)
                        .copy(adjustDoor = s, error = null)
                return unit
            }

            else -> {
                // Reached by kind 29 and by any kind without its own branch. The query is stored,
                // the previous loadJob is cancelled and a new PendingRun is launched.
                val s = p1 as String
                val viewModel = this.receiver as ProductsViewModel
                val flow = viewModel.state
                flow.value = (flow.value as ProductsUiState).copy(query = s)
                val job = viewModel.loadJob
                if (job != null) {
                    job.cancel()
                }
                viewModel.loadJob = viewModel.viewModelScope.launch(block = PendingRun(viewModel, null))
                return unit
            }
        }
    }
}
