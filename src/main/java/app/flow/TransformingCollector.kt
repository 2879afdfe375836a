/*
 * Runs one of several flow-operator bodies behind a single FlowCollector, picked by an integer
 * kind that is fixed at construction. emit dispatches on kind and casts url, other and delegate to
 * the types that branch expects. Each typed constructor sets a kind and the field roles that kind
 * needs. The four-argument constructor takes any kind directly, so its arguments must match that
 * branch's casts or a ClassCastException follows. Mutable state lives in Ref holders or lists
 * supplied by the caller, so it lasts as long as the caller keeps them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.flow

import C0.e0_2
import C0.q0_2
import a0.n0_2
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import app.chat.ui.ErrorEvent
import app.chat.ui.InboxEvent
import app.chat.ui.ShowSnackbarCoroutine
import app.chat.ui.SuccessEvent
import app.chat.ui.UndoSnackbarCoroutine
import app.haptics.HapticFeedbackHelper
import initializer.InitializationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.launch
import app.ui.H0_2
import app.ui.M0_2
import androidx.compose.material3.SnackbarHostState
import app.ui.popup.g_2
import app.ui.popup.m

/**
 * Collector whose behaviour is selected by [kind]; [url], [other] and [delegate]
 * hold the values that behaviour works on.
 */
class TransformingCollector : FlowCollector<Any?> {
    /**
     * Selects the emit branch: 0 to 6 each have their own branch, and any other value falls to the
     * cancel-and-restart branch.
     */
    @JvmField val kind: Int
    @JvmField val url: Any?
    @JvmField val other: Any?
    @JvmField val delegate: Any?

    constructor(delegate: FlowCollector<*>, url: String, other: String?) {
        // Kind 3: url is the job id to match and other is an optional type filter.
        kind = 3
        this.delegate = delegate
        this.url = url
        this.other = other
    }

    /**
     * Raw form: DistinctFlow uses it with kind 0 and a Ref holding NULL as other.
     */
    constructor(url: Any?, other: Any?, delegate: Any?, kind: Int) {
        this.kind = kind
        this.url = url
        this.other = other
        this.delegate = delegate
    }

    /**
     * Kind 1: matched starts from the caller's value and becomes true at the first value that
     * fails the predicate.
     */
    constructor(matched: Ref.BooleanRef, delegate: FlowCollector<*>, predicate: suspend (Any?) -> Boolean) {
        kind = 1
        url = matched
        this.delegate = delegate
        other = predicate
    }

    /**
     * Kind 7: job carries the running job between emits, scope launches the next one, and block
     * runs once for each value.
     */
    constructor(job: Ref.ObjectRef<Job?>, scope: CoroutineScope, block: suspend (Any?) -> Unit) {
        kind = 7
        other = job
        url = scope
        delegate = block
    }

    constructor(delegate: FlowCollector<*>, context: CoroutineContext) {
        kind = 2
        url = context
        // Cached once here, so each emit reuses these thread-context elements.
        other = threadContextElements(context)
        val emitRef: suspend (Any?) -> Unit = { (delegate as FlowCollector<Any?>).emit(it) }
        this.delegate = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Forwards a value only when it differs from the previously forwarded one.
                val previous = other as Ref.ObjectRef<Any?>
                // With last 2, a value of 2 is dropped and a value of 3 is forwarded and becomes
                // last.
                val last = previous.element
                if (last === NULL || !EqualityFunction.invoke(last, value)) {
                    previous.element = value
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Drops values while the predicate holds, then forwards everything.
                val matched = url as Ref.BooleanRef
                if (matched.element) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else if (!(other as suspend (Any?) -> Boolean).invoke(value)) {
                    matched.element = true
                    (delegate as FlowCollector<Any?>).emit(value)
                }
            }
            // Emits downstream inside context url without dispatching, using the elements cached
            // in other.
            2 -> withContextUndispatched(url as CoroutineContext, value, other, delegate as suspend (Any?) -> Unit)
            3 -> {
                val pair = value as Pair<*, *>
                val type = pair.first as String
                val data = pair.second as Map<*, *>
                // The pair's first element must be a String and its second a Map, or the casts
                // fail.
                if (type == "job:progress" && data["id"] == url as String) {
                    // A null filter accepts every data type.
                    val t = other as String?
                    if (t == null || data["type"] == t) {
                        val status = data["status"]
                        // Only terminal statuses pass: status running is dropped, while completed
                        // or failed emits the whole pair.
                        if (status == "completed" || status == "failed") {
                            (delegate as FlowCollector<Any?>).emit(value)
                        }
                    }
                }
            }
            4 -> {
                val booleanValue: Boolean
                // A false input writes false without calling the predicate; true writes the
                // predicate's result over state.c() and state.d.value.
                if (value as Boolean) {
                    val predicate = (delegate as e0_2<*>).value as (Any?, Any?) -> Any?
                    val state = other as n0_2
                    booleanValue = predicate.invoke(state.c(), state.d.value) as Boolean
                } else {
                    booleanValue = false
                }
                (url as q0_2<Boolean>).value = booleanValue
            }
            5 -> {
                val event = value as InboxEvent
                val scope = other as CoroutineScope
                val snackbarHost = delegate as SnackbarHostState
                val haptics = url as HapticFeedbackHelper
                // SuccessEvent launches ShowSnackbarCoroutine only when message is non-null, while
                // ErrorEvent always launches UndoSnackbarCoroutine; any other InboxEvent throws
                // InitializationException(0).
                if (event is SuccessEvent) {
                    haptics.performSuccess()
                    val message = event.message
                    if (message != null) {
                        scope.launch(block = ShowSnackbarCoroutine(snackbarHost, message, event, null))
                    }
                } else {
                    if (event !is ErrorEvent) {
                        throw InitializationException(0)
                    }
                    haptics.performError()
                    scope.launch(block = UndoSnackbarCoroutine(snackbarHost, event, null))
                }
            }
            6 -> {
                // Tracks the interactions that are still active and reacts to the latest one.
                val interaction = value as Interaction
                // Start events are added and end events remove their matching start, so the list
                // holds interactions still in progress, newest last; for example Press,
                // HoverInteraction.Enter, Release leaves the Enter as last.
                val interactions = url as ArrayList<Interaction>
                if (interaction is HoverInteraction.Enter) {
                    interactions.add(interaction)
                } else if (interaction is HoverInteraction.Exit) {
                    interactions.remove(interaction.enter)
                } else if (interaction is FocusInteraction.Focus) {
                    interactions.add(interaction)
                } else if (interaction is FocusInteraction.Unfocus) {
                    interactions.remove(interaction.focus)
                } else if (interaction is PressInteraction.Press) {
                    interactions.add(interaction)
                } else if (interaction is PressInteraction.Release) {
                    interactions.remove(interaction.press)
                } else if (interaction is PressInteraction.Cancel) {
                    interactions.remove(interaction.press)
                }
                // last is null once the list is empty, and a coroutine is launched on every emit
                // even if the list did not change.
                val last = interactions.lastOrNull()
                val state = delegate as M0_2
                (other as CoroutineScope).launch(block = H0_2(state, last, null))
            }
            else -> {
                // Cancels and awaits the previous job before starting a new one for this value.
                val jobRef = other as Ref.ObjectRef<Job?>
                val previous = jobRef.element
                // Cancelling with g_2() and then joining means the old block has finished before
                // the new one starts, so at most one runs at a time.
                if (previous != null) {
                    previous.cancel(g_2())
                    previous.join()
                }
                val scope = url as CoroutineScope
                // UNDISPATCHED runs the new block at once in the emitting coroutine until it first
                // suspends; the job is stored so the next emit can cancel it.
                jobRef.element = scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = m(delegate as suspend (Any?) -> Unit, value, scope, null)
                )
            }
        }
    }
}
