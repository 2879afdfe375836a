/*
 * Wraps an integer selector and an untyped receiver as a no-argument function, and invoke runs one
 * action chosen by that selector. Each branch casts the receiver to the type it expects, so a
 * selector paired with the wrong receiver type fails with ClassCastException at that cast. Most
 * branches forward to a view-model method or build a copy of the current state value with one
 * field changed and pass it to f. Several branches first check that state and mark work as in
 * progress before handing a coroutine object to H_2.v. Branch 10 runs three passes over the
 * receiver's three scatter sets, and each pass reads what the earlier pass filled in.
 */
package app.albetro.posvenda

import B7.H_2
import I5.r0_2
import app.albetro.hashing.ActivitiesUiState
import app.albetro.hashing.ActivitiesViewModel
import app.albetro.hashing.LoadCalendarEventsAction
import app.albetro.scheduling.ItemMapper
import app.product.attributes.AplicarAtributosSuspend
import app.product.attributes.AtributosHelper
import app.product.attributes.AtributosUiState
import app.product.attributes.AttributesViewModel
import ai.media.upload.ApontarViewModel
import ai.media.upload.LoadScrapReasonsContinuation
import androidx.lifecycle.S_2
import app.albetro.posvenda.PosVendaInboxViewModel
import app.albetro.posvenda.PosVendaUiState
import zenbetix.ArmazenarViewModel
import zenbetix.CancelarTarefaCoroutine
import zenbetix.ConcluirTarefaCoroutine
import zenbetix.ArmazenarUiState

/**
 * Nothing checks when the object is built that kind and receiver fit together; only the cast
 * inside the chosen branch does.
 */
class ChatApi(private val kind: Int, private val receiver: Any) :
    () -> Unit {
    override fun invoke() {
        // Read before the switch even though only branches 10 and 11 use it: branch 11 compares
        // against it, and branch 10 compares against it and also passes it to o for nodes it
        // cannot resolve.
        val inactive = T0.r_2.Inactive
        // Several selectors run the same action: 2, 3 and 4 all call loadInbox; 13, 14 and 15 call
        // recarregar; 22, 24 and any selector above 28 call loadNextPage; 25 and 27 call
        // resetFilters; 1 and 6 call clearFeedback. Keep this in mind when renumbering.
        when (kind) {
            0 -> {
                (receiver as PosVendaInboxViewModel).performAction("mark_refunded")
            }
            1 -> {
                (receiver as PosVendaInboxViewModel).clearFeedback()
            }
            2 -> {
                (receiver as PosVendaInboxViewModel).loadInbox()
            }
            3 -> {
                (receiver as PosVendaInboxViewModel).loadInbox()
            }
            4 -> {
                (receiver as PosVendaInboxViewModel).loadInbox()
            }
            5 -> {
                val b = (receiver as PosVendaInboxViewModel).uiState
                // Only pendingAction is replaced with null, and every other field of
                // PosVendaUiState is carried over by copy.
                b.f(null, (b.getValue() as PosVendaUiState).copy(pendingAction = null))
            }
            6 -> {
                (receiver as PosVendaInboxViewModel).clearFeedback()
            }
            7 -> {
                val receiver = receiver as ActivitiesViewModel
                val b = receiver.uiState
                // c holds the value from before the toggle, so !c means the panel is being
                // switched on by this call.
                val c = (b.getValue() as ActivitiesUiState).showGoogle
                b.f(null, (b.getValue() as ActivitiesUiState).copy(showGoogle = !c))
                // State is read again after the copy is passed to f. Events load only when the
                // toggle turns showGoogle on and calendarEvents is empty; turning it off, or
                // turning it on with events already present, starts nothing.
                if (!c && (b.getValue() as ActivitiesUiState).calendarEvents.isEmpty()) {
                    H_2.v(S_2.i(receiver), null, null, LoadCalendarEventsAction(receiver, null), 3)
                }
            }
            8 -> {
                val b = (receiver as ActivitiesViewModel).uiState
                // Clears only desfechoPendente and keeps the rest of ActivitiesUiState.
                b.f(null, (b.getValue() as ActivitiesUiState).copy(desfechoPendente = null))
            }
            9 -> {
                val b = (receiver as ActivitiesViewModel).uiState
                // Clears only estadoPendente and keeps the rest of ActivitiesUiState.
                b.f(null, (b.getValue() as ActivitiesUiState).copy(estadoPendente = null))
            }
            10 -> {
                val receiver = receiver as T0.e_2
                // receiver.e feeds the first pass, receiver.c collects the nodes that pass finds,
                // receiver.d feeds the second pass, and receiver.f collects targets for the third
                // pass.
                val propertiesNodes = receiver.e
                val propertiesElements = propertiesNodes.b
                val propertiesMetadata = propertiesNodes.a
                // The last metadata group is size - 2. With fewer than two metadata words the
                // value is negative and the whole scan is skipped.
                val propertiesLastIndex = propertiesMetadata.size - 2
                val targetNodes = receiver.c
                // Scatter-set scan: each metadata word covers eight slots, a byte below 0x80 marks a full slot.
                if (propertiesLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = propertiesMetadata[group]
                        // A group that fails this mask test is skipped without touching its slots.
                        // The loop still reaches the group == last check, so a skipped last group
                        // also ends the scan.
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // For a group below the last one, group - last is negative, its
                            // inverse is non-negative and the shift gives 0, so 8 slots are read.
                            // For the last group the difference is 0, its inverse is -1 and the
                            // shift gives 1, so only 7 are read.
                            val groupSize = 8 - ((group - propertiesLastIndex).inv() ushr 31)
                            for (slot in 0 until groupSize) {
                                if ((slots and 0xffL) < 128L) {
                                    // Element index is group * 8 + slot; for example group 2, slot
                                    // 5 reads element 21.
                                    val propertiesNode = propertiesElements[(group shl 3) + slot] as O0.p_2
                                    val self = propertiesNode.Y
                                    // When l0 is false the node is skipped silently here, although
                                    // the descendant walk below would throw for that same state.
                                    if (self.l0) {
                                        var node: O0.p_2? = self
                                        var stack: E0.d_2<O0.p_2>? = null
                                        // Walks the node and its delegates. Each node of type
                                        // T0.s_2 that it reaches goes into targetNodes through a.
                                        // If more than one branch remains, the extra ones wait on
                                        // stack.
                                        while (node != null) {
                                            if (node is T0.s_2) {
                                                targetNodes.a(node)
                                            } else if ((node.b0_3 and 0x400) != 0 && node is m1.n_2) {
                                                var delegate: O0.p_2? = node.n0
                                                var found = 0
                                                while (delegate != null) {
                                                    if ((delegate.b0_3 and 0x400) != 0) {
                                                        // Example: delegates A (bit set), B (bit clear), C
                                                        // (bit set). A makes found 1 and becomes node. C
                                                        // makes found 2, so stack is created, A is pushed
                                                        // and node cleared, then C is pushed. Because found
                                                        // is 2 the loop then takes the next node from
                                                        // m1.f_2.f(stack).
                                                        if (++found == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = E0.d_2<O0.p_2>(arrayOfNulls(16))
                                                            }
                                                            if (node != null) {
                                                                stack.b(node)
                                                                node = null
                                                            }
                                                            stack.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.e0
                                                }
                                                // With exactly one matching delegate the loop goes
                                                // straight to it without consulting stack. With zero
                                                // matches, or two or more, the next node comes from
                                                // m1.f_2.f(stack).
                                                if (found == 1) {
                                                    continue
                                                }
                                            }
                                            node = m1.f_2.f(stack)
                                        }
                                        // Y is read again for the descendant walk. This check
                                        // throws when l0 is false, though the guard above already
                                        // requires l0 to be true.
                                        val parent = propertiesNode.Y
                                        if (!parent.l0) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = E0.d_2<O0.p_2>(arrayOfNulls(16))
                                        val firstChild = parent.e0
                                        // A first child on e0 seeds the work stack directly.
                                        // Otherwise m1.f_2.b fills it starting from parent.
                                        if (firstChild == null) {
                                            m1.f_2.b(branches, parent)
                                        } else {
                                            branches.b(firstChild)
                                        }
                                        while (branches.n()) {
                                            // Takes the element at index b0 - 1, so the walk is
                                            // depth-first from the most recently added branch.
                                            val branch = branches.p(branches.b0 - 1)
                                            // A branch whose c0 lacks the 0x400 bit is not walked
                                            // itself; m1.f_2.b adds further entries for it and the
                                            // loop moves on.
                                            if ((branch.c0 and 0x400) == 0) {
                                                m1.f_2.b(branches, branch)
                                                continue
                                            }
                                            var child: O0.p_2? = branch
                                            while (child != null) {
                                                // Along the e0 chain only the first node whose b0_3
                                                // has the bit is walked, with the same delegate
                                                // handling as above. The break then returns to the
                                                // branches loop, so later siblings in that chain are
                                                // not visited from here.
                                                if ((child.b0_3 and 0x400) != 0) {
                                                    var current: O0.p_2? = child
                                                    var childStack: E0.d_2<O0.p_2>? = null
                                                    while (current != null) {
                                                        if (current is T0.s_2) {
                                                            targetNodes.a(current)
                                                        } else if ((current.b0_3 and 0x400) != 0 && current is m1.n_2) {
                                                            var delegate: O0.p_2? = current.n0
                                                            var found = 0
                                                            while (delegate != null) {
                                                                if ((delegate.b0_3 and 0x400) != 0) {
                                                                    if (++found == 1) {
                                                                        current = delegate
                                                                    } else {
                                                                        if (childStack == null) {
                                                                            childStack = E0.d_2<O0.p_2>(arrayOfNulls(16))
                                                                        }
                                                                        if (current != null) {
                                                                            childStack.b(current)
                                                                            current = null
                                                                        }
                                                                        childStack.b(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.e0
                                                            }
                                                            if (found == 1) {
                                                                continue
                                                            }
                                                        }
                                                        current = m1.f_2.f(childStack)
                                                    }
                                                    break
                                                }
                                                child = child.e0
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's metadata byte into the low 8 bits for the
                                // following check.
                                slots = slots shr 8
                            }
                            // Only the last group reads fewer than 8 slots, so this ends the scan
                            // right after it.
                            if (groupSize != 8) {
                                break
                            }
                        }
                        if (group == propertiesLastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Called only after the scan, so the loop has already read elements and metadata.
                // The g() check at the end reports this set if it is still not in the expected
                // state.
                propertiesNodes.b()
                val eventNodes = receiver.d
                val eventElements = eventNodes.b
                val eventMetadata = eventNodes.a
                val eventLastIndex = eventMetadata.size - 2
                // Must run after the first pass, because the checks against targetNodes below
                // depend on what that pass collected.
                val invalidatedTargets = receiver.f
                if (eventLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = eventMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val groupSize = 8 - ((group - eventLastIndex).inv() ushr 31)
                            for (slot in 0 until groupSize) {
                                if ((slots and 0xffL) < 128L) {
                                    val eventNode = eventElements[(group shl 3) + slot] as T0.c_2
                                    val eventModifierNode = eventNode as O0.p_2
                                    val self = eventModifierNode.Y
                                    // A node whose Y has l0 false gets inactive at once and is not
                                    // walked.
                                    if (!self.l0) {
                                        eventNode.o(inactive)
                                    } else {
                                        // aggregated becomes true once a second T0.s_2 is found.
                                        // target keeps the last one found. requiresUpdate becomes
                                        // false if any found target passes targetNodes.c.
                                        var aggregated = false
                                        var target: T0.s_2? = null
                                        var stack: E0.d_2<O0.p_2>? = null
                                        var requiresUpdate = true
                                        var node: O0.p_2? = self
                                        while (node != null) {
                                            if (node is T0.s_2) {
                                                val targetNode = node
                                                if (target != null) {
                                                    aggregated = true
                                                }
                                                // A target that passes c is recorded in
                                                // invalidatedTargets for the third pass, and this
                                                // event node then receives no o call in this pass.
                                                if (targetNodes.c(targetNode)) {
                                                    invalidatedTargets.a(targetNode)
                                                    requiresUpdate = false
                                                }
                                                target = targetNode
                                            } else if ((node.b0_3 and 0x400) != 0 && node is m1.n_2) {
                                                var delegate: O0.p_2? = node.n0
                                                var found = 0
                                                while (delegate != null) {
                                                    if ((delegate.b0_3 and 0x400) != 0) {
                                                        if (++found == 1) {
                                                            node = delegate
                                                        } else {
                                                            if (stack == null) {
                                                                stack = E0.d_2<O0.p_2>(arrayOfNulls(16))
                                                            }
                                                            if (node != null) {
                                                                stack.b(node)
                                                                node = null
                                                            }
                                                            stack.b(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.e0
                                                }
                                                if (found == 1) {
                                                    continue
                                                }
                                            }
                                            node = m1.f_2.f(stack)
                                        }
                                        // The descendant walk repeats the first pass's traversal
                                        // but records targets as above instead of adding them to
                                        // targetNodes.
                                        val parent = eventModifierNode.Y
                                        if (!parent.l0) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val branches = E0.d_2<O0.p_2>(arrayOfNulls(16))
                                        val firstChild = parent.e0
                                        if (firstChild == null) {
                                            m1.f_2.b(branches, parent)
                                        } else {
                                            branches.b(firstChild)
                                        }
                                        while (branches.n()) {
                                            val branch = branches.p(branches.b0 - 1)
                                            // Same rule as the first pass, written with else
                                            // instead of continue.
                                            if ((branch.c0 and 0x400) == 0) {
                                                m1.f_2.b(branches, branch)
                                            } else {
                                                var child: O0.p_2? = branch
                                                while (child != null) {
                                                    if ((child.b0_3 and 0x400) != 0) {
                                                        var current: O0.p_2? = child
                                                        var childStack: E0.d_2<O0.p_2>? = null
                                                        while (current != null) {
                                                            if (current is T0.s_2) {
                                                                val targetNode = current
                                                                if (target != null) {
                                                                    aggregated = true
                                                                }
                                                                if (targetNodes.c(targetNode)) {
                                                                    invalidatedTargets.a(targetNode)
                                                                    requiresUpdate = false
                                                                }
                                                                target = targetNode
                                                            } else if ((current.b0_3 and 0x400) != 0 && current is m1.n_2) {
                                                                var delegate: O0.p_2? = current.n0
                                                                var found = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.b0_3 and 0x400) != 0) {
                                                                        if (++found == 1) {
                                                                            current = delegate
                                                                        } else {
                                                                            if (childStack == null) {
                                                                                childStack = E0.d_2<O0.p_2>(arrayOfNulls(16))
                                                                            }
                                                                            if (current != null) {
                                                                                childStack.b(current)
                                                                                current = null
                                                                            }
                                                                            childStack.b(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.e0
                                                                }
                                                                if (found == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            current = m1.f_2.f(childStack)
                                                        }
                                                        // As in the first pass, only the first matching node
                                                        // of each e0 chain is walked.
                                                        break
                                                    }
                                                    child = child.e0
                                                }
                                            }
                                        }
                                        // Example: two targets found and none passing c gives
                                        // T0.d_2.o(eventNode). One target found gives that
                                        // target's L0(). No target found gives inactive.
                                        if (requiresUpdate) {
                                            eventNode.o(
                                                if (aggregated) T0.d_2.o(eventNode)
                                                else if (target != null) target.L0()
                                                else inactive
                                            )
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (groupSize != 8) {
                                break
                            }
                        }
                        if (group == eventLastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Like the first set, this one is only passed to b() once its scan has finished.
                eventNodes.b()
                val targetElements = targetNodes.b
                val targetMetadata = targetNodes.a
                val targetLastIndex = targetMetadata.size - 2
                // The third pass must follow the second, because it reads invalidatedTargets,
                // which only the second pass fills.
                if (targetLastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = targetMetadata[group]
                        if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val groupSize = 8 - ((group - targetLastIndex).inv() ushr 31)
                            for (slot in 0 until groupSize) {
                                if ((slots and 0xffL) < 128L) {
                                    val targetNode = targetElements[(group shl 3) + slot] as T0.s_2
                                    // Targets whose l0 is false are left alone.
                                    if (targetNode.l0) {
                                        // previousState is taken before O0 runs, so the comparison
                                        // below sees whether O0 changed what L0 reports.
                                        val previousState = targetNode.L0()
                                        targetNode.O0()
                                        // T0.d_2.A runs if L0 changed, or if the second pass put
                                        // this target into invalidatedTargets, even when L0 stayed
                                        // the same.
                                        if (previousState != targetNode.L0() || invalidatedTargets.c(targetNode)) {
                                            T0.d_2.A(targetNode)
                                        }
                                    }
                                }
                                slots = slots shr 8
                            }
                            if (groupSize != 8) {
                                break
                            }
                        }
                        if (group == targetLastIndex) {
                            break
                        }
                        group++
                    }
                }
                // Both collections are passed to b() only after the third pass has used them.
                targetNodes.b()
                invalidatedTargets.b()
                // The callback stored in receiver.b runs after all three passes and before the
                // final checks.
                receiver.b.invoke()
                // Each of the three sets is checked with g(), and r0_2.d is called with a message
                // naming the set when the check fails.
                if (!propertiesNodes.g()) { r0_2.d("Unprocessed FocusProperties nodes") }
                if (!eventNodes.g()) { r0_2.d("Unprocessed FocusEvent nodes") }
                if (!targetNodes.g()) { r0_2.d("Unprocessed FocusTarget nodes") }
            }
            11 -> {
                val receiver = receiver as androidx.compose.ui.focus.b_2
                // receiver.c is invoked only when receiver.f reports exactly the Inactive value
                // read at the top of invoke.
                if (receiver.f.L0() == inactive) { receiver.c.invoke() }
            }
            12 -> {
                val receiver = receiver as ApontarViewModel
                // Starts LoadScrapReasonsContinuation through H_2.v with the scope from S_2.i, and
                // changes no state here.
                H_2.v(S_2.i(receiver), null, null, LoadScrapReasonsContinuation(receiver, null), 3)
            }
            13 -> {
                (receiver as ArmazenarViewModel).recarregar()
            }
            14 -> {
                (receiver as ArmazenarViewModel).recarregar()
            }
            15 -> {
                (receiver as ArmazenarViewModel).recarregar()
            }
            16 -> {
                val b = (receiver as ArmazenarViewModel).estado
                // Clears only mensagem in ArmazenarUiState.
                b.f(null, (b.getValue() as ArmazenarUiState).copy(mensagem = null))
            }
            17 -> {
                val b = (receiver as ArmazenarViewModel).estado
                val d = (b.getValue() as ArmazenarUiState).execucao
                // An execucao that is still processando is kept, so the panel cannot be dismissed
                // mid-operation. A null execucao falls through and is set to null again.
                if (d != null && d.processando) { return }
                b.f(null, (b.getValue() as ArmazenarUiState).copy(execucao = null))
            }
            18 -> {
                val receiver = receiver as ArmazenarViewModel
                val d = (receiver.estado.getValue() as ArmazenarUiState).execucao
                // Cancelling needs an execucao that is not already processing, which also stops a
                // second tap from starting another cancel.
                if (d == null || d.processando) { return }
                val b = receiver.estado
                val d2 = (b.getValue() as ArmazenarUiState).execucao
                // processando is set and erro cleared before the coroutine starts, so any later
                // call reaching the guard above returns.
                if (d2 != null) { b.f(null, (b.getValue() as ArmazenarUiState).copy(execucao = d2.copy(processando = true, erro = null))) }
                // The coroutine receives d, the snapshot read before processando was set, not the
                // updated copy.
                H_2.v(S_2.i(receiver), null, null, CancelarTarefaCoroutine(receiver, d, null), 3)
            }
            19 -> {
                (receiver as ArmazenarViewModel).atualizarExecucao(ItemMapper(15))
            }
            20 -> {
                (receiver as ArmazenarViewModel).atualizarExecucao(ItemMapper(16))
            }
            21 -> {
                val receiver = receiver as ArmazenarViewModel
                // Returns quietly when there is no execucao.
                val d = (receiver.estado.getValue() as ArmazenarUiState).execucao ?: return
                // Returns when id is null. Otherwise id is narrowed with toInt before being passed
                // to the coroutine.
                val intValue = d.id?.toInt() ?: return
                // Written as a negated > test, so a quantidade of 0.0, a negative value or NaN all
                // stop here. Processing must also be false.
                if (d.processando || !(d.quantidade > 0.0)) { return }
                val b = receiver.estado
                val d3 = (b.getValue() as ArmazenarUiState).execucao
                // Marks the task as processando and clears erro before ConcluirTarefaCoroutine
                // runs, so a repeated call is stopped by the guard above.
                if (d3 != null) { b.f(null, (b.getValue() as ArmazenarUiState).copy(execucao = d3.copy(processando = true, erro = null))) }
                // The coroutine receives the Int id, the pre-update snapshot d and the view model.
                H_2.v(S_2.i(receiver), null, null, ConcluirTarefaCoroutine(intValue, d, receiver, null), 3)
            }
            22 -> {
                (receiver as AttributesViewModel).loadNextPage()
            }
            23 -> {
                val b = (receiver as AttributesViewModel).mutableState
                // Clears only aviso in AtributosUiState.
                b.f(null, (b.getValue() as AtributosUiState).copy(aviso = null))
            }
            24 -> {
                (receiver as AttributesViewModel).loadNextPage()
            }
            25 -> {
                (receiver as AttributesViewModel).resetFilters()
            }
            26 -> {
                val receiver = receiver as AttributesViewModel
                val b = receiver.mutableState
                val value = b.getValue() as AtributosUiState
                val c = value.grupos
                // Nothing happens until grupos is loaded, and nothing happens while an earlier
                // apply is still running.
                if (c == null) { return }
                if (value.applying) { return }
                // The request is built from the current groups and applyLimit before the state
                // changes, so it matches the value checked above.
                val aplicar = AtributosHelper.buildPedido(c, value.applyLimit)
                // erro and sucesso from an earlier run are cleared together with setting applying,
                // so the screen does not show stale results while AplicarAtributosSuspend runs.
                b.f(null, value.copy(erro = null, sucesso = null, applying = true))
                H_2.v(S_2.i(receiver), null, null, AplicarAtributosSuspend(receiver, aplicar, null), 3)
            }
            27 -> {
                (receiver as AttributesViewModel).resetFilters()
            }
            28 -> {
                val b = (receiver as AttributesViewModel).mutableState
                // Flips loading to the opposite of its current value and sets nothing else.
                b.f(null, (b.getValue() as AtributosUiState).copy(loading = !(b.getValue() as AtributosUiState).loading))
            }
            else -> {
                (receiver as AttributesViewModel).loadNextPage()
            }
        }
    }
}
