/*
 * Routes one argument from UI callbacks to one of many view-model or store actions, choosing the
 * action by an integer kind fixed at construction. Each instance holds one bound receiver, and
 * invoke casts that receiver and the argument to the types its kind expects. Most kinds write a
 * modified copy of the receiver's state back into its state flow, and some then start a reload or
 * a coroutine job. Several kinds cancel a stored job before launching a new one, so only the job
 * from the latest input keeps running. Two kinds handle focus moving into and out of an embedded
 * Android view, and one turns a billing rejection body into display text.
 */
package inventory.ui

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.albetro.feature.ai.AiQuickCommand
import app.albetro.ui3.ActivityViewModel
import app.warehouse.ZenbetixViewModel
import app.ai.AssistantViewModel
import inventory.camera.CameraSelector
import inventory.contact.ContactSaveJob
import inventory.contact.ContactStore
import app.kiosk.DeviceRegistrationViewModel
import app.kiosk.Formatadores
import lpn.LpnViewModel
import app.menu.MenuEntry
import app.menu.MenuViewModel
import app.menu.SaveShortcutsJob
import app.ui.DelayedRefreshBlock
import inventory.order.OrderJson
import inventory.order.OrderViewModel
import inventory.picker.PrimaryPickerViewModel
import inventory.picker.SecondaryPickerViewModel
import inventory.pipeline.PipelineLoadJob
import app.pipeline.PipelineViewModel
import inventory.pipeline.WorkspaceLoadJob
import app.albetro.model.PriceViewModel
import app.ui.queue.QueueViewModel
import inventory.selection.SelectedItem
import inventory.selection.SelectionStore
import inventory.task.TaskStore
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusRequester

/**
 * Bound function reference that dispatches on [kind] to one of many view-model actions.
 */
class ActionDispatcher : kotlin.jvm.internal.i_2, (Any?) -> Any? {
    /**
     * Selects the branch of invoke. It is set once in each constructor and never changes, so one
     * instance always performs the same action.
     */
    @JvmField
    val kind: Int

    /**
     * General form: every reflective detail is passed in. The parameters are handed to super in a
     * different order than they are declared here (flags before owner), so keep that mapping when
     * calling it.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, flags, owner, boundReceiver, name, signature) {
        this.kind = kind
    }

    /**
     * Builds a one-argument dispatcher bound to a PipelineViewModel. Kind 18 reports
     * selectWorkspace, kind 19 reports onSearchChange, and every other kind reports
     * selectPipeline. For example, kind 17 runs branch 17 and is reported as selectPipeline(J)V.
     */
    constructor(viewModel: PipelineViewModel, kind: Int) : super(
        1,
        0,
        PipelineViewModel::class.java,
        viewModel,
        when (kind) {
            18 -> "selectWorkspace"
            19 -> "onSearchChange"
            else -> "selectPipeline"
        },
        when (kind) {
            18 -> "selectWorkspace(J)V"
            19 -> "onSearchChange(Ljava/lang/String;)V"
            else -> "selectPipeline(J)V"
        }
    ) {
        this.kind = kind
    }

    /**
     * Always uses kind 23, which is the concluding branch for an ActivityViewModel.
     */
    constructor(viewModel: ActivityViewModel) : super(
        1,
        0,
        ActivityViewModel::class.java,
        viewModel,
        "concluirComDesfecho",
        "concluirComDesfecho(Ljava/lang/String;)V"
    ) {
        this.kind = 23
    }

    /**
     * Each kind casts p1 and the bound receiver to fixed types, so a dispatcher built with a
     * mismatched receiver or argument throws ClassCastException here. Most kinds return Unit;
     * kinds 7 and 8 return a FocusRequester value, kind 9 returns what select returns, and kind 11 returns
     * the message text.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Replaces only the query in the search state and leaves the other fields of the copy
            // unchanged.
            val value = p1 as String
            val viewModel = this.receiver as SearchViewModel
            val flow = viewModel.state
            flow.value = flow.value.copy(query = value)
            Unit
        }
        1 -> {
            val throwable = p1 as Throwable
            (this.receiver as D7.h0_2).a(throwable)
            Unit
        }
        2 -> {
            // Casting to Number and then calling toLong accepts both Int and Long arguments, so
            // callers may pass either one.
            val value = (p1 as Number).toLong()
            (this.receiver as PrimaryPickerViewModel).select(value)
            Unit
        }
        3 -> {
            val value = (p1 as Number).toLong()
            (this.receiver as SecondaryPickerViewModel).select(value)
            Unit
        }
        4 -> {
            val value = p1 as String
            val viewModel = this.receiver as LpnViewModel
            val flow = viewModel.mutableState
            // An unchanged filter is a no-op, so refreshLpns runs only when the filter actually
            // changes.
            if (value != flow.value.statusFilter) {
                flow.value = flow.value.copy(statusFilter = value)
                viewModel.refreshLpns()
            }
            Unit
        }
        5 -> {
            val value = p1 as String
            val viewModel = this.receiver as MenuViewModel
            val flow = viewModel.state
            val entries = flow.value.entries
            // Toggles membership. For example, entries [a, b] with b become [a], and with c become
            // [a, b, c]. The job receives both the updated list and the previous one.
            val updated = if (entries.contains(value)) entries - value else entries + value
            flow.value = flow.value.copy(entries = updated)
            viewModel.viewModelScope.launch(block = SaveShortcutsJob(updated, viewModel, entries))
            Unit
        }
        6 -> {
            val value = p1 as String
            val viewModel = this.receiver as MenuViewModel
            val iterable = viewModel.entries.value
            val list = ArrayList<MenuEntry>()
            val iterator = iterable.iterator()
            while (iterator.hasNext()) {
                val entry = iterator.next()
                // Removes every entry whose key equals the argument, not only the first match. If
                // all entries match, an empty list is published.
                if (entry.key != value) {
                    list.add(entry)
                }
            }
            viewModel.publishEntries(list)
            Unit
        }
        7 -> {
            // Focus entering the embedded view: keep it if the view already holds focus.
            val direction = (p1 as T0.b_2).a
            val intercepted = this.receiver as K1.o_2
            val view = K1.k_2.c(intercepted)
            // If the view or one of its descendants already has focus, the branch returns Default
            // and does nothing else.
            if (view.isFocused || view.hasFocus()) {
                FocusRequester.Default
            } else {
                val focusOwner = (m1.f_2.w(intercepted) as n1.s_2).focusOwner
                val rootView = m1.f_2.w(intercepted) as View
                if (T0.d_2.E(view, T0.d_2.J(direction), K1.k_2.b(focusOwner, rootView, view))) FocusRequester.Default else FocusRequester.Cancel
            }
        }
        8 -> {
            // Focus leaving the embedded view: move it to the next view or back to the host.
            val direction = (p1 as T0.b_2).a
            val intercepted = this.receiver as K1.o_2
            val view = K1.k_2.c(intercepted)
            // Focus can only leave when it is inside the view. Otherwise Default is returned and
            // nothing moves.
            if (!view.hasFocus()) {
                FocusRequester.Default
            } else {
                val focusOwner = (m1.f_2.w(intercepted) as n1.s_2).focusOwner
                val rootView = m1.f_2.w(intercepted) as View
                // A view that cannot contain children has nowhere to pass focus, so focus goes
                // straight to the root. If the root refuses focus, error throws
                // IllegalStateException.
                if (view !is ViewGroup) {
                    if (!rootView.requestFocus()) {
                        error("host view did not take focus")
                    }
                    FocusRequester.Default
                } else {
                    val rect = K1.k_2.b(focusOwner, rootView, view)
                    val androidDirection = T0.d_2.J(direction) ?: 130

                    val instance = FocusFinder.getInstance()
                    val focusedChild = intercepted.m0
                    // When m0 is non-null the search starts from it, otherwise it starts from the
                    // computed rectangle.
                    val next = if (focusedChild != null) {
                        instance.findNextFocus(rootView as ViewGroup, focusedChild, androidDirection)
                    } else {
                        instance.findNextFocusFromRect(rootView as ViewGroup, rect, androidDirection)
                    }
                    // A candidate that is found and passes the check gets focus, and Cancel is
                    // returned. In every other case focus falls back to the root view.
                    if (next != null && K1.k_2.a(view, next)) {
                        next.requestFocus(androidDirection, rect)
                        FocusRequester.Cancel
                    } else {
                        if (!rootView.requestFocus()) {
                            error("host view did not take focus")
                        }
                        FocusRequester.Default
                    }
                }
            }
        }
        9 -> {
            val cameraFacing = p1 as String
            val selector = this.receiver as CameraSelector
            // Returns whatever select returns, which is the only non-Unit result outside the focus
            // and billing kinds.
            selector.select(cameraFacing)
        }
        10 -> {
            val query = p1 as String
            val viewModel = this.receiver as OrderViewModel
            val flow = viewModel.state
            flow.value = flow.value.copy(query = query)

            // Cancelling before relaunching keeps at most one refresh job stored. Each new query
            // replaces the pending job instead of adding another one.
            viewModel.refreshJob?.cancel()
            viewModel.refreshJob = viewModel.viewModelScope.launch(block = DelayedRefreshBlock(viewModel))
            Unit
        }
        11 -> {
            // Turns a rejected billing response body into a user-facing phrase.
            val message = p1 as String?
            val viewModel = this.receiver as OrderViewModel
            // Any exception during parsing or the cast leaves body null, including JSON that is
            // not an object. A null body also makes hasPendingProcedures false.
            val body = runCatching {
                OrderJson.mapAdapter.value.fromJson(message ?: "") as Map<*, *>?
            }.getOrNull()
            var errorText = OrderJson.stringOf("error", body)
            if (errorText != null) {
                // Lowercase, digit and underscore tokens count as codes. For example,
                // "estoque_zerado" matches and is dropped, while "Pedido inválido" is kept.
                val compile = Pattern.compile("^[a-z0-9_]+$")
                // Machine error codes are not shown to the user.
                if (compile.matcher(errorText).matches()) errorText = null
            }
            val messageText = OrderJson.stringOf("message", body)
            val hasPendingProcedures = body?.get("pendingProcedures") != null
            // Trace: if error is a code and message is "Sem estoque", errorText becomes null, so
            // the result is "Faturamento não enviado — Sem estoque". If both texts exist and
            // differ, both are joined after the dash. If both are null, the HTTP 409 sentence is
            // used.
            val string = if (errorText == "Pedido reprovado na validação de faturamento") {
                "O ERP reprovou o faturamento" + if (messageText == null) "." else ": $messageText"
            } else if (errorText == null || messageText == null || messageText == errorText) {
                if (errorText != null) "Faturamento não enviado — $errorText" else if (messageText != null) "Faturamento não enviado — $messageText" else "Faturamento não enviado: o servidor recusou sem dizer o porquê (HTTP 409)."
            } else {
                "Faturamento não enviado — $errorText: $messageText"
            }
            // The text is always returned, but it is stored in billingErrorMessage only when the
            // body has a non-null pendingProcedures key.
            if (hasPendingProcedures) {
                val flow = viewModel.state
                flow.value = flow.value.copy(billingErrorMessage = string)
            }
            string
        }
        12 -> {
            val value = p1 as String
            val viewModel = this.receiver as TaskStore
            val flow = viewModel.state
            // Typing clears any earlier validation error in the same copy, so the error and the
            // new input never disagree.
            flow.value = flow.value.copy(inputError = null, input = value)
            Unit
        }
        13 -> {
            val value = p1 as String
            val store = this.receiver as ContactStore
            store.onInput(value)
            Unit
        }
        14 -> {
            val query = p1 as String
            val viewModel = this.receiver as ContactStore
            val flow = viewModel.state
            flow.value = flow.value.copy(query = query)

            // Same cancel-then-launch pattern as the order query, here storing the new job in
            // searchJob.
            viewModel.searchJob?.cancel()
            viewModel.searchJob = viewModel.viewModelScope.launch(block = ContactSaveJob(viewModel))
            Unit
        }
        15 -> {
            val value = p1 as String
            val viewModel = this.receiver as ContactStore
            val flow = viewModel.state
            // Sets isLoading in the same copy as the new filter before reload runs. Repeating the
            // current filter triggers nothing.
            if (value != flow.value.filter) {
                flow.value = flow.value.copy(isLoading = true, filter = value)
                viewModel.reload()
            }
            Unit
        }
        16 -> {
            val item = p1 as SelectedItem
            val viewModel = this.receiver as SelectionStore
            val flow = viewModel.state
            // Compares by reference. An equal but distinct SelectedItem still replaces the
            // selection and triggers a reload.
            if (item !== flow.value.selected) {
                flow.value = flow.value.copy(selected = item)
                viewModel.reload()
            }
            Unit
        }
        17 -> {
            val value = (p1 as Number).toLong()
            val viewModel = this.receiver as PipelineViewModel
            val flow = viewModel.state
            flow.value = flow.value.copy(selectedPipelineId = value)
            viewModel.loadPipeline(value)

            // The workspace id is read after the state update. The extra job starts only when a
            // workspace is already selected, and it receives both ids.
            val workspaceId = flow.value.selectedWorkspaceId
            if (workspaceId != null) {
                viewModel.viewModelScope.launch(block = PipelineLoadJob(viewModel, workspaceId, value))
            }
            Unit
        }
        18 -> {
            val value = (p1 as Number).toLong()
            val viewModel = this.receiver as PipelineViewModel
            val workspaceId = viewModel.state.value.selectedWorkspaceId
            // Reloads only for a different workspace or when none is selected. This branch does
            // not write selectedWorkspaceId itself.
            if (workspaceId == null || value != workspaceId) {
                viewModel.loadWorkspace(value)
            }
            Unit
        }
        19 -> {
            val value = p1 as String
            val viewModel = this.receiver as PipelineViewModel
            val flow = viewModel.state
            flow.value = flow.value.copy(searchQuery = value)

            viewModel.searchJob?.cancel()
            viewModel.searchJob = viewModel.viewModelScope.launch(block = WorkspaceLoadJob(viewModel))
            Unit
        }
        20 -> {
            val value = (p1 as Number).toLong()
            val viewModel = this.receiver as PipelineViewModel
            val flow = viewModel.state
            val selectedIds = flow.value.selectedIds
            flow.value = flow.value.copy(
                selectedIds = if (selectedIds.contains(value)) selectedIds - value else selectedIds + value
            )
            Unit
        }
        21 -> {
            val value = p1 as String
            val viewModel = this.receiver as DeviceRegistrationViewModel
            val flow = viewModel.state
            flow.value = flow.value.copy(deviceName = value)
            Unit
        }
        22 -> {
            val value = p1 as String
            val viewModel = this.receiver as DeviceRegistrationViewModel
            val flow = viewModel.state
            // Stores only the Formatadores.format result, not the raw text.
            flow.value = flow.value.copy(formattedInput = Formatadores.format(value))
            Unit
        }
        23 -> {
            val outcome = p1 as String
            val viewModel = this.receiver as ActivityViewModel
            val flow = viewModel.state
            val pending = flow.value.pendingConclusion
            // Requires a pending conclusion and a non-blank outcome. Input of "  " leaves the
            // pending conclusion in place. The pending conclusion is cleared before conclude runs,
            // and the outcome is passed without surrounding spaces.
            if (pending != null) {
                val trimmed = outcome.trim()
                if (trimmed.isNotEmpty()) {
                    flow.value = flow.value.copy(pendingConclusion = null)
                    viewModel.conclude(pending.id, trimmed)
                }
            }
            Unit
        }
        24 -> {
            val command = p1 as AiQuickCommand
            val viewModel = this.receiver as AssistantViewModel
            // The checks run in order: an image starter wins over autoSend, and autoSend wins over
            // filling the input. In both of the later cases the prompt template falls back to the
            // command name.
            if (command.isImageStarter) {
                viewModel.setInput("Gerar imagem: ")
            } else {
                if (command.autoSend) {
                    val promptTemplate = command.promptTemplate
                    viewModel.send(
                        promptTemplate ?: command.name,
                        command.providerKey
                    )
                } else {
                    val promptTemplate = command.promptTemplate
                    viewModel.setInput(promptTemplate ?: command.name)
                }
            }
            Unit
        }
        25 -> {
            val value = p1 as String
            val viewModel = this.receiver as AssistantViewModel
            viewModel.setInput(value)
            Unit
        }
        26 -> {
            val value = p1 as String
            val viewModel = this.receiver as QueueViewModel
            val flow = viewModel.state
            // Caps notes at 500 characters. A 600-character input keeps its first 500.
            flow.value = flow.value.copy(notes = value.take(500))
            Unit
        }
        27 -> {
            val value = p1 as String
            val viewModel = this.receiver as ZenbetixViewModel
            val flow = viewModel.state
            val form = flow.value.form
            // Without an open form the input is dropped and the state stays unchanged.
            if (form != null) {
                flow.value = flow.value.copy(form = form.copy(notes = value.take(500)))
            }
            Unit
        }
        28 -> {
            val value = p1 as String
            val viewModel = this.receiver as PriceViewModel
            val flow = viewModel.state
            val current = flow.value
            // Keep only the characters of a decimal number.
            val stringBuilder = StringBuilder()
            // Keeps digits, minus signs, commas and dots in their original order. For example, "R$
            // 1.234,56" becomes "1.234,56" and "abc" becomes an empty string. Character.isDigit
            // also accepts non-ASCII digits. Any earlier error is cleared.
            for (i in value.indices) {
                val c = value[i]
                if (Character.isDigit(c) || c == '-' || c == ',' || c == '.') stringBuilder.append(c)
            }
            flow.value = current.copy(amountText = stringBuilder.toString(), error = null)
            Unit
        }
        else -> {
            // Every kind above 28, and any negative kind, lands here and sets the description text
            // while clearing the error.
            val value = p1 as String
            val viewModel = this.receiver as PriceViewModel
            val flow = viewModel.state
            flow.value = flow.value.copy(descriptionText = value, error = null)
            Unit
        }
    }
}
