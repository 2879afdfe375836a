/*
 * Routes a single-argument callback to one of many targets: the receiver held by the superclass is
 * cast according to kind, and the argument is written into that receiver's state, used to start
 * background work, or processed as a focus or key event. Most branches replace a state holder's
 * value with a copy that changes one field, so an observer of that state gets a new object on
 * every call. The key-event branch reads and writes several fields of its receiver, including a
 * pending dead-key accent, the cursor state and the current value, and returns whether the event
 * was handled.
 */
package app.kitchen.queue

import B1.D_2
import J5.b4_2
import V0.K_2
import android.view.FocusFinder
import android.view.KeyCharacterMap
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.lifecycle.S_2
import app.blog.ui.BlogViewModel
import app.albetro.feature.forecast.Pipeline
import app.pelverix.ui.MarkEmailReadIcon
import app.pelverix.ui.RulesViewModel
import app.chat.ui.InboxSearchTask
import app.chat.ui.InboxViewModel
import app.brivovex.PixViewModel
import app.email.ui.MailViewModel
import forecast.ForecastViewModel
import app.forecast.LoadForecastTask
import app.fulfillment.FulfillmentSearchTask
import app.fulfillment.FulfillmentViewModel
import app.inventory.MovementsViewModel
import app.search.SearchViewModel
import kotlin.jvm.internal.i_2
import kotlin.jvm.internal.Ref.BooleanRef as w_2
import n1.s_2
import o0.t0_2
import s0.f0_2

/** Bound one-argument function references; [kind] selects the target. */
class CallbackDispatcher : i_2, (Any?) -> Any? {

    /**
     * Chooses the branch of invoke; each value expects a specific receiver and argument type, and
     * a mismatch fails with a ClassCastException at the first cast.
     */
    @JvmField
    val kind: Int

    /**
     * The arity, flags, owner, receiver, name and signature are passed to the superclass in a
     * different order from how they are declared here; kind is stored only after that call.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        kind: Int,
    ) : super(arity, flags, owner, receiver, name, signature) {
        this.kind = kind
    }

    /**
     * Binds onQueryChange of the given inbox view model with arity 1 and flags 0, and fixes kind
     * at 18 so that invoke runs the inbox search branch.
     */
    constructor(viewModel: InboxViewModel) : super(
        1,
        0,
        InboxViewModel::class.java,
        viewModel,
        "onQueryChange",
        "onQueryChange(Ljava/lang/String;)V",
    ) {
        kind = 18
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Stores at most 500 characters of the argument as the error message, so a 600-character
        // text keeps only its first 500.
        0 -> {
            val text = arg as String
            val viewModel = receiver as KitchenQueueViewModel
            val state = viewModel.queueState
            state.value = state.value.copy(errorMessage = text.take(500))
            Unit
        }
        // Kinds 1 to 9 each copy the text as is into one field of the blog state, with no trimming
        // or length limit.
        1 -> {
            val text = arg as String
            val viewModel = receiver as BlogViewModel
            val state = viewModel.state
            state.value = state.value.copy(valor = text)
            Unit
        }
        2 -> {
            val text = arg as String
            val viewModel = receiver as BlogViewModel
            val state = viewModel.state
            state.value = state.value.copy(slugInput = text)
            Unit
        }
        3 -> {
            val text = arg as String
            val viewModel = receiver as BlogViewModel
            val state = viewModel.state
            state.value = state.value.copy(tituloInput = text)
            Unit
        }
        4 -> {
            val text = arg as String
            val viewModel = receiver as BlogViewModel
            val state = viewModel.state
            state.value = state.value.copy(resumoInput = text)
            Unit
        }
        5 -> {
            val text = arg as String
            val viewModel = receiver as BlogViewModel
            val state = viewModel.state
            state.value = state.value.copy(api2TituloGerar = text)
            Unit
        }
        6 -> {
            val text = arg as String
            val viewModel = receiver as BlogViewModel
            val state = viewModel.state
            state.value = state.value.copy(api2TemaCapa = text)
            Unit
        }
        7 -> {
            val text = arg as String
            val viewModel = receiver as BlogViewModel
            val state = viewModel.state
            state.value = state.value.copy(multiTituloTema = text)
            Unit
        }
        8 -> {
            val text = arg as String
            val viewModel = receiver as BlogViewModel
            val state = viewModel.state
            state.value = state.value.copy(multiTopico = text)
            Unit
        }
        9 -> {
            val text = arg as String
            val viewModel = receiver as BlogViewModel
            val state = viewModel.state
            state.value = state.value.copy(multiNotas = text)
            Unit
        }
        10 -> {
            // The cast is unchecked, so any function value is accepted; the lookup before adding
            // is what stops a second registration of the same instance.
            val listener = arg as () -> Unit
            val listeners = (receiver as s_2).o1
            // Register the listener only once.
            if (!listeners.j(listener)) {
                listeners.b(listener)
            }
            Unit
        }
        11 -> {
            val direction = (arg as T0.b_2).a
            val view = receiver as s_2
            // Stays false when the direction is 7 or 8, when no next view is found, or when the
            // final call on the found view returns false; this Boolean is the branch's result.
            var moved = false
            // The platform focus search is only used for directions other than 7 and 8.
            if (!T0.b_2.a(direction, 7) && !T0.b_2.a(direction, 8)) {
                // A null result from the direction mapping throws IllegalStateException instead of
                // searching.
                val androidDirection: Number = T0.d_2.J(direction)
                    ?: throw IllegalStateException("Invalid focus direction")
                val androidDirectionValue = androidDirection.toInt()
                val focusedBounds = view.u()
                val focusedRect = if (focusedBounds != null) K_2.D(focusedBounds) else null
                val finder = FocusFinder.getInstance()
                // When a focused rectangle is available the search starts from it; otherwise
                // FocusFinder starts from whatever view currently holds focus inside this view.
                val next = if (focusedRect == null) {
                    finder.findNextFocus(view, view.findFocus(), androidDirectionValue)
                } else {
                    finder.findNextFocusFromRect(view, focusedRect, androidDirectionValue)
                }
                if (next != null) {
                    moved = T0.d_2.E(next, androidDirectionValue, focusedRect)
                }
            }
            moved
        }
        12 -> {
            val event = (arg as e1.b_2).a
            val keyInput = receiver as t0_2
            var accepted = true
            val typedCommand: CommitTextCommand?
            if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
                val deadKeys = keyInput.i
                val unicodeChar = event.unicodeChar
                val codePoint: Int?
                if ((unicodeChar and 0x80000000.toInt()) != 0) {
                    // Dead key: remember the accent and wait for the next character.
                    deadKeys.a = unicodeChar and 0x7fffffff
                    // Worked example: unicodeChar 0x80000301 stores 0x301 as the pending accent,
                    // and this event types nothing.
                    codePoint = null
                } else {
                    // The pending accent is always cleared by the next character; if getDeadChar
                    // finds no combination it returns 0 and the plain character is typed instead.
                    val pendingAccent = deadKeys.a
                    if (pendingAccent != null) {
                        deadKeys.a = null
                        val combined = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar)
                        codePoint = if (combined == 0) unicodeChar else combined
                    } else {
                        codePoint = unicodeChar
                    }
                }
                typedCommand = if (codePoint != null) {
                    // appendCodePoint writes a supplementary code point as two UTF-16 chars, so
                    // the committed text can have length 2; the cursor argument 1 puts the cursor
                    // after the inserted text.
                    val typed = StringBuilder().appendCodePoint(codePoint).toString()
                    CommitTextCommand(typed, 1)
                } else {
                    null
                }
            } else {
                typedCommand = null
            }
            val cursorState = keyInput.f
            val editable = keyInput.d
            var handled = false
            if (typedCommand != null) {
                // On a field that is not editable the typed character is refused and the event is
                // reported as unhandled; when the field is editable, the text is committed and the
                // cursor state's a is set to null.
                if (editable) {
                    keyInput.a(listOf(typedCommand))
                    cursorState.a = null
                } else {
                    accepted = false
                }
                handled = accepted
            } else if (b4_2.a(e1.c_2.d(event), 2)) {
                val command = keyInput.j.m(event)
                // A command of 0 is skipped, which leaves handled false.
                if (command != 0) {
                    // Commands 18–25 and 44–48 only run when the field is editable.
                    val needsEditable = when (command) {
                        in 1..17, in 26..43 -> false
                        in 18..25, in 44..48 -> true
                        else -> throw NullPointerException()
                    }
                    if (!needsEditable || editable) {
                        // handledRef starts as true and is passed to the action, which can change
                        // it; its final value becomes the branch result.
                        val handledRef = w_2()
                        handledRef.element = true
                        val action = C0.t0_2(command, keyInput, handledRef)
                        val layoutResult = keyInput.a.d()
                        val value = keyInput.c
                        val offsetMapping = keyInput.g
                        // The selection is built from the current value, offset mapping, layout
                        // result and cursor state, and is read again after the action runs.
                        val selection = f0_2(value, offsetMapping, layoutResult, cursorState)
                        action.invoke(selection)
                        // The new value is sent through k only when selection.f differs from
                        // value.b or selection.g differs from value.a; otherwise the callback is
                        // not called.
                        if (!v1.H_2.a(selection.f, value.b) || selection.g != value.a) {
                            val newSelection = selection.f
                            val newValue = D_2.a(value, selection.g, newSelection, 4)
                            keyInput.k.invoke(newValue)
                        }
                        keyInput.h?.f = true
                        handled = handledRef.element
                    }
                }
            }
            handled
        }
        13 -> {
            val text = arg as String
            (receiver as MailViewModel).onTextChange(text)
            Unit
        }
        14 -> {
            val text = arg as String
            val viewModel = receiver as PixViewModel
            val state = viewModel.cobrancas
            // Cuts the chat id to 20 characters and clears any earlier chatId error on every edit.
            state.value = state.value.copy(chatId = text.take(20), chatIdError = null)
            Unit
        }
        15 -> {
            val text = arg as String
            val viewModel = receiver as PixViewModel
            val state = viewModel.cobrancas
            // Pasting 300 characters keeps only the first 280.
            state.value = state.value.copy(valor = text.take(280))
            Unit
        }
        16 -> {
            val pipeline = arg as Pipeline
            val viewModel = receiver as ForecastViewModel
            val state = viewModel.uiState
            val current = state.value.pipeline
            // Reload only when a different pipeline is chosen.
            if (current == null || pipeline.id != current.id) {
                state.value = state.value.copy(pipeline = pipeline, forecast = null, errorMessage = null)
                B7.H_2.v(S_2.i(viewModel), null, null, LoadForecastTask(viewModel, pipeline, null), 3)
            }
            Unit
        }
        17 -> {
            val text = arg as String
            val viewModel = receiver as FulfillmentViewModel
            val state = viewModel.uiState
            state.value = state.value.copy(searchQuery = text)
            // The previous job is cancelled before the new one is stored, so each keystroke leaves
            // at most one search job referenced here.
            viewModel.loadJob?.cancel(null)
            viewModel.loadJob = B7.H_2.v(S_2.i(viewModel), null, null, FulfillmentSearchTask(viewModel, null), 3)
            Unit
        }
        18 -> {
            val text = arg as String
            val viewModel = receiver as InboxViewModel
            val state = viewModel.uiState
            state.value = state.value.copy(query = text)
            // Follows the same cancel-then-restart pattern as kind 17, using the inbox sync job.
            viewModel.syncJob?.cancel(null)
            viewModel.syncJob = B7.H_2.v(S_2.i(viewModel), null, null, InboxSearchTask(viewModel, null), 3)
            Unit
        }
        19 -> {
            val icon = arg as MarkEmailReadIcon
            val viewModel = receiver as RulesViewModel
            val state = viewModel.uiState
            state.value = state.value.copy(markReadIcon = icon)
            Unit
        }
        20 -> {
            val text = arg as String
            val viewModel = receiver as SearchViewModel
            val state = viewModel.uiState
            // Unlike kinds 17 and 18, this stores only the query and starts no search.
            state.value = state.value.copy(query = text)
            Unit
        }
        else -> {
            // Every kind not matched above, including kinds over 20 and negative kinds, lands here
            // and expects a MovementsViewModel receiver.
            val text = arg as String
            val viewModel = receiver as MovementsViewModel
            val state = viewModel.uiState
            state.value = state.value.copy(query = text)
            Unit
        }
    }
}
