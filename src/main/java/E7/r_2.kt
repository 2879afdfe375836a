/*
 * Passes each emitted flow value to one of twelve behaviours: indices 0 through 10, plus a final
 * branch for any other index. The branch is chosen by caseIndex, and state and delegate are cast
 * to whatever that branch expects. The branches stop collection on a predicate, turn a subscriber
 * count into a single START command, map preferences and job-progress events into note updates,
 * and track focus, hover and press interactions. If the constructor arguments do not match the
 * branch, the first emit fails with a ClassCastException. Several branches keep mutable state in
 * their state or delegate objects across emits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package E7

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import app.albetro.feature.recruitment.Candidate
import app.recruitment.NoNote
import app.recruitment.PipelineIdle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.launch
import notes.NoteState
import notes.SortKeys

/**
 * Collector de flows que aplica, conforme o caseIndex, a etapa correspondente
 * e repassa o resultado ao collector seguinte quando houver.
 */
class r_2 : FlowCollector<Any?> {
    /**
     * Selects the branch of emit; any value other than 0 through 10 reaches the final else branch.
     */
    val caseIndex: Int
    /**
     * Holds the downstream collector for branches that forward values, and a different target,
     * such as a Ref, state holder or scope, for the others.
     */
    val delegate: Any?
    val state: Any?

    constructor(delegate: FlowCollector<*>, state: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.delegate = delegate
        this.state = state
    }

    /**
     * Sets the same fields as the first constructor in a different argument order, and accepts an
     * untyped delegate for branches whose target is not a FlowCollector.
     */
    constructor(state: Any?, caseIndex: Int, delegate: Any?) {
        this.caseIndex = caseIndex
        this.state = state
        this.delegate = delegate
    }

    /**
     * Always selects branch 1, with the predicate in state and the Ref that receives the matched
     * value in delegate.
     */
    constructor(predicate: suspend (Any?) -> Boolean, result: Ref.ObjectRef<Any?>) {
        this.caseIndex = 1
        this.state = predicate
        this.delegate = result
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Repassa enquanto o predicado aceitar; na primeira recusa interrompe a coleta.
                val predicate = state as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                    return
                }
                // The exception is thrown with this collector as its owner, and values after the
                // first rejection are never examined.
                throw AbortFlowException(this)
            }
            1 -> {
                // Guarda o primeiro valor aceito e interrompe a coleta.
                val predicate = state as suspend (Any?) -> Boolean
                // Values that fail the predicate are skipped without emitting anything.
                if (predicate(value)) {
                    (delegate as Ref.ObjectRef<Any?>).element = value
                    // If no value ever matches, the Ref keeps whatever it held before collection
                    // started.
                    throw AbortFlowException(this)
                }
                return
            }
            2 -> {
                // The value must be a Number; it is truncated to Int before the count check.
                emitLimited((value as Number).toInt())
                return
            }
            3 -> {
                val prefs = value as androidx.datastore.preferences.core.Preferences
                // A missing key yields null, so NoteState(null) is still emitted rather than
                // skipped.
                val assignee = prefs[SortKeys.NAME] as String?
                (delegate as FlowCollector<Any?>).emit(NoteState(assignee))
                return
            }
            4 -> {
                val ev = value as Pair<String, Map<String, Any?>>
                val event = ev.first
                val data = ev.second
                val update =
                    if (event == "job:progress" && data["job"] == "recruitment:triagem") {
                        // A missing or non-numeric candidateId becomes null, and any id that
                        // differs from this candidate's drops the event. Statuses not listed
                        // below, as well as "completed" and "ja_triado", map to PipelineIdle.
                        val cid = (data["candidateId"] as? Number)?.toInt()
                        val candidate = state as Candidate
                        when {
                            cid != candidate.id -> null
                            else ->
                                when (data["status"] as? String) {
                                    "sem_curriculo" -> NoNote("Este candidato não tem currículo para a IA analisar.")
                                    "sem_vaga" -> NoNote("A vaga deste candidato não existe mais.")
                                    "nao_encontrado" -> NoNote("Este candidato não existe mais.")
                                    "ja_triado" -> PipelineIdle
                                    "resposta_invalida" -> NoNote("A IA devolveu uma resposta que não deu para ler. Tente de novo.")
                                    "falhou" -> NoNote("A reanálise falhou depois de 3 tentativas.")
                                    // Ainda aguardando vaga: nada a emitir.
                                    "aguardando_vaga" -> null
                                    "completed" -> PipelineIdle
                                    else -> PipelineIdle
                                }
                        }
                    } else {
                        null
                    }
                // Null covers both unrelated events and the "aguardando_vaga" status, so neither
                // reaches the delegate.
                if (update != null) {
                    (delegate as FlowCollector<Any?>).emit(update)
                }
                return
            }
            5 -> {
                // Mantém os focos ativos e publica se ainda há algum.
                val changes = state as ArrayList<Interaction>
                val ev = value as Interaction
                if (ev is FocusInteraction.Focus) {
                    changes.add(ev)
                } else if (ev is FocusInteraction.Unfocus) {
                    // Unfocus removes the Focus it refers to; an Unfocus whose Focus was never
                    // seen leaves the list unchanged.
                    changes.remove(ev.focus)
                }
                // For example, Focus A, Focus B, Unfocus A leaves one entry, so true is written; a
                // later Unfocus B would write false.
                val focused = !changes.isEmpty()
                val cache = delegate as MutableState<Boolean>
                // Written on every emit, even when the value is unchanged.
                cache.value = focused
                return
            }
            6 -> {
                val interactions = state as X.B_2
                val ev = value as Interaction
                // Starting events go to interactions.a(...), and each ending event passes the
                // start event it refers to into interactions.c(...).
                if (ev is HoverInteraction.Enter || ev is FocusInteraction.Focus || ev is PressInteraction.Press) {
                    interactions.a(ev)
                } else if (ev is HoverInteraction.Exit) {
                    interactions.c(ev.enter)
                } else if (ev is FocusInteraction.Unfocus) {
                    interactions.c(ev.focus)
                } else if (ev is PressInteraction.Release) {
                    interactions.c(ev.press)
                } else if (ev is PressInteraction.Cancel) {
                    interactions.c(ev.press)
                }
                val content = interactions.a
                val size = interactions.b
                // Bits: 1 foco, 2 hover, 4 pressionado.
                var flags = 0
                val target = delegate as o0.e0_2
                // Flags are rebuilt from scratch over the first size entries on each emit. For
                // example, an active Enter and Press give 2 or 4 = 6, and repeated entries of one
                // kind set their bit only once.
                for (index in 0 until size) {
                    val item = content[index] as Interaction
                    if (item is HoverInteraction.Enter) {
                        flags = flags or 2
                    } else if (item is FocusInteraction.Focus) {
                        flags = flags or 1
                    } else if (item is PressInteraction.Press) {
                        flags = flags or 4
                    }
                }
                // Called on every emit, including with 0 when no interaction is active.
                target.a.e(flags)
                return
            }
            7 -> {
                val replacement = (value as U0.c_2).a
                val animatable = state as a0.e_2
                // The coroutine path runs only when both the current and the new value pass
                // J5.k_2.c and their U0.c_2.f results differ; otherwise animatable.f(...) is
                // called directly with the new value.
                if (J5.k_2.c((animatable.d() as U0.c_2).a) &&
                    J5.k_2.c(replacement) &&
                    U0.c_2.f((animatable.d() as U0.c_2).a) != U0.c_2.f(replacement)
                ) {
                    (delegate as CoroutineScope).launch(block = s0.M_2(animatable, replacement, null))
                    return
                } else {
                    animatable.f(U0.c_2(replacement))
                    return
                }
            }
            8 -> {
                val host = state as x0.a_2
                val ev = value as Interaction
                when {
                    ev is PressInteraction.Press -> {
                        // The layer is built from host.f0 on the first Press only, then cached in
                        // host.g0 for later presses.
                        var layer = host.g0
                        if (layer == null) {
                            layer = app.ui.indication.A_2.a(host.f0)
                            host.g0 = layer
                        }
                        val token = layer.a(host)
                        val color = (host.d0.value as V0.t_2).a
                        val alpha = (host.e0.value as x0.h_2).d
                        // The token is stored in host.h0 so that a later Release or Cancel can
                        // reach it; a newer Press overwrites it.
                        token.b(ev, host.b0, host.j0, host.k0, color, alpha, host.l0)
                        host.h0.value = token
                    }
                    ev is PressInteraction.Release -> {
                        // Release and Cancel both call d() on the stored token; before any press
                        // the token is null, so nothing happens.
                        val token = host.h0.value as x0.t_2?
                        token?.d()
                    }
                    ev is PressInteraction.Cancel -> {
                        val token = host.h0.value as x0.t_2?
                        token?.d()
                    }
                    else -> {
                        // Every interaction that is not a press, such as hover or focus, goes to
                        // host.Z together with the collecting scope.
                        host.Z.i(
                            ev,
                            delegate as CoroutineScope,
                        )
                    }
                }
                return
            }
            9 -> {
                val host = state as x0.w_2
                val ev = value as Interaction
                if (ev is PressInteraction) {
                    // Presses never reach the helper below; they go to M0 when u0 is set and
                    // otherwise to v0.a.
                    if (host.u0) {
                        host.M0(ev)
                        return
                    }
                    host.v0.a(ev)
                    return
                }
                var helper = host.r0
                // On the first non-press interaction, the helper is built from n0 and q0, m1.f_2.n
                // is called with the host, and the helper is cached in r0, so this setup runs
                // once.
                if (helper == null) {
                    helper = U6.i_2(host.n0, host.q0)
                    m1.f_2.n(host)
                    host.r0 = helper
                }
                helper.i(
                    ev,
                    delegate as CoroutineScope,
                )
                return
            }
            10 -> {
                // Conta os toques em andamento e atualiza o estado de pressionado.
                val c = state as Ref.IntRef
                val ev = value as Interaction
                when {
                    // For example, Press, Press, Release leaves the count at 1, so the state stays
                    // pressed.
                    ev is PressInteraction.Press -> c.element++
                    ev is PressInteraction.Release -> c.element--
                    ev is PressInteraction.Cancel -> c.element--
                }
                val active = c.element > 0
                val holder = delegate as y0.h4_2
                // The holder is written, and m1.f_2.o called, only when the pressed state actually
                // changes.
                if (holder.o0 == active) return
                holder.o0 = active
                m1.f_2.o(holder)
                return
            }
            else -> {
                // Desloca a posição dos toques e troca soltar/cancelar pelo toque deslocado.
                val cache = state as app.ui.popup.O_2
                val candidate = value as Interaction
                val obj: Interaction =
                    when {
                        // Each Press is replaced by a new Press built from U0.c_2.h of its a and
                        // cache.a, and cache.b maps the original press to its replacement.
                        candidate is PressInteraction.Press -> PressInteraction.Press(U0.c_2.h(candidate.a, cache.a)).also { cache.b.put(candidate, it) }
                        // Cancel and Release remove their original press from the map and then
                        // refer to its replacement. If no mapping exists, the event is forwarded
                        // unchanged.
                        candidate is PressInteraction.Cancel -> (cache.b.remove(candidate.a) as PressInteraction.Press?)?.let { PressInteraction.Cancel(it) } ?: candidate
                        candidate is PressInteraction.Release -> (cache.b.remove(candidate.a) as PressInteraction.Press?)?.let { PressInteraction.Release(it) } ?: candidate
                        else -> candidate
                    }
                (delegate as FlowCollector<Any?>).emit(obj)
                return
            }
        }
    }

    /** Emite START uma única vez, quando a contagem de assinantes passa a ser positiva. */
    suspend fun emitLimited(count: Int) {
        // Zero or negative counts are ignored, so a drop to zero never emits anything here.
        if (count < 1) return
        val started = state as Ref.BooleanRef
        // The shared flag turns later positive counts into no-ops: the counts 0, 2, 1, 3 emit
        // START only at 2.
        if (!started.element) {
            started.element = true
            val collector = delegate as FlowCollector<Any?>
            collector.emit(SharingCommand.START)
        }
    }
}
