/*
 * Runs a one-argument callback picked by `kind`, casting `target`, `extra` and the argument `p1`
 * to what that branch needs. The branches cover several tasks. One forwards a changed value. Key
 * handlers return whether the event was handled. Others place (placeable, position) pairs into a
 * layout scope, track regex match bounds, or forward pointer and selection changes. Two build
 * context-menu entries, and the rest look up list items by index. Kinds with no branch of their
 * own, such as 0, 7, 11 or 13, fall to the else branch. Lambda<Any?>(1) declares arity 1.
 */
package app.blog.state

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

// One-argument callbacks shared by several screens and text fields; `kind` selects the action.
class ListItemCallback(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val extra: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Builds kind 3, with source as target and list as extra, which matches the casts in that
     * branch.
     */
    constructor(list: List<*>?, source: o0.f0_2?) : this(source, 3, list)

    override fun invoke(p1: Any?): Any? = when (kind) {
        // The value is forwarded to the callback in extra only when it differs from the one
        // captured in target, so an unchanged value triggers nothing.
        1 -> {
            val value = p1 as B1.D_2?
            if (target as B1.D_2? != value) (extra as (Any?) -> Any?).invoke(value)
            Unit
        }
        // True is returned only when the clearing call on extra ran; any other key, mode or action
        // yields false.
        2 -> {
            val event = (p1 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
            // Back key released while a selection is shown clears the selection.
            if ((target as o0.d0_2).a() == o0.S_2.Selection && event.keyCode == 4) {
                if (L5.j4_2.a(e1.d_2.d(event), 1)) {
                    (extra as s0.h0_2).e(null)
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
        3 -> {
            val scope = p1 as k1.S_2
            val provider = (target as o0.f0_2).b as (() -> Any?)?
            val placements = o0.Z_2.m(extra as List<*>?, provider)
            if (placements != null) {
                val size = placements.size
                for (i in 0 until size) {
                    val pair = placements[i] as Pair<*, *>
                    val placeable = pair.first as k1.T_2
                    val position = pair.second as (() -> Any?)?
                    k1.S_2.f(scope, placeable, if (position != null) (position.invoke() as H1.h_2).a else 0L)
                }
            }
            Unit
        }
        4 -> {
            val event = (p1 as androidx.compose.ui.input.key.KeyEvent).nativeKeyEvent
            val device = event.device
            // Stays false unless one of the checks below matches, so events from devices that fail
            // the source, virtual or action tests are reported as unhandled.
            var handled = false
            // D-pad key presses move focus; the center key shows the keyboard.
            if (device != null && device.supportsSource(513) && !device.isVirtual &&
                L5.j4_2.a(e1.d_2.d(event), 2) && event.source != 257
            ) {
                // The key tests run in order and stop at the first match, so one event triggers at
                // most one focus move.
                val up = o0.Z_2.l(19, event)
                val focusManager = target as T0.h_2
                if (up) {
                    handled = (focusManager as androidx.compose.ui.focus.b_2).d(5)
                } else if (o0.Z_2.l(20, event)) {
                    handled = (focusManager as androidx.compose.ui.focus.b_2).d(6)
                } else if (o0.Z_2.l(21, event)) {
                    handled = (focusManager as androidx.compose.ui.focus.b_2).d(3)
                } else if (o0.Z_2.l(22, event)) {
                    handled = (focusManager as androidx.compose.ui.focus.b_2).d(4)
                } else if (o0.Z_2.l(23, event)) {
                    val controller = (extra as o0.d0_2).c
                    if (controller != null) {
                        (controller as n1.j0_2).b()
                    }
                    // The center key counts as handled even when no controller is present.
                    handled = true
                }
            }
            handled
        }
        5 -> {
            p1 as C0.K_2
            // p1 is only type-checked; the result is the I3.J_2 object built from target and
            // extra.
            I3.J_2(target as MutableState<*>, 13, extra as f0.k_2)
        }
        6 -> {
            val scope = p1 as k1.S_2
            // The pairs in target carry fixed positions. The pairs in extra compute theirs from
            // providers, defaulting to 0L as in kind 3. A null list is skipped.
            val placed = target as ArrayList<*>?
            if (placed != null) {
                val size = placed.size
                for (i in 0 until size) {
                    val pair = placed[i] as Pair<*, *>
                    k1.S_2.f(scope, pair.first as k1.T_2, (pair.second as H1.h_2).a)
                }
            }
            val provided = extra as ArrayList<*>?
            if (provided != null) {
                val size = provided.size
                for (i in 0 until size) {
                    val pair = provided[i] as Pair<*, *>
                    val placeable = pair.first as k1.T_2
                    val position = pair.second as (() -> Any?)?
                    k1.S_2.f(scope, placeable, if (position != null) (position.invoke() as H1.h_2).a else 0L)
                }
            }
            Unit
        }
        10 -> {
            // Works like the else branch, but the index is passed as well: p1 = 2 calls target(2,
            // extra[2]). An index outside extra throws.
            val index = (p1 as Number).toInt()
            val item = (extra as List<*>)[index]
            (target as (Int, Any?) -> Any?).invoke(index, item)
        }
        12 -> {
            // Records the start of the first match and the end of the last one; the match is removed.
            val match = p1 as MatchResult
            val start = target as Ref.IntRef
            // -1 means no match seen yet, so only the first match sets the start. The end is
            // overwritten on each match. Example: matches at 2..4 and 7..8 leave start 2 and end
            // 9.
            if (start.element == -1) {
                start.element = match.range.first
            }
            (extra as Ref.IntRef).element = match.range.last + 1
            ""
        }
        15 -> {
            val change = p1 as g1.p_2
            val position = change.c
            // change.a() runs only when target.p accepts the change's position together with
            // extra.
            if ((target as s0.j_2).p(position, extra as s0.q_2)) {
                change.a()
            }
            Unit
        }
        16 -> {
            // target.m receives the selection before the callback in extra does.
            val selection = p1 as s0.p_2
            (target as s0.U_2).m(selection)
            (extra as (Any?) -> Any?).invoke(selection)
            Unit
        }
        17 -> {
            val scope = p1 as c0.i_2
            val manager = extra as s0.U_2
            val menu = target as c0.n_2
            // Entries are added through the c0.i_2.b calls on scope; the list built here is not
            // returned.
            listOf(
                c0.i_2.b(scope, o0.t_2(2, 0), manager.h(), s0.X_2(menu, manager, 0)),
                c0.i_2.b(scope, o0.t_2(4, 0), !manager.f(), s0.X_2(menu, manager, 1)),
            )
            Unit
        }
        18 -> {
            // Text field context menu items: cut, copy, paste and select all.
            val scope = p1 as c0.i_2
            val manager = target as s0.h0_2
            val isPassword = manager.f is B1.w_2
            val collapsed = app.ui.style.H_2.b(manager.j().b)
            val editable = manager.k
            val menu = extra as c0.n_2
            // Cut needs a non-collapsed selection, an editable field and a value that is not a
            // B1.w_2; copy drops the editable condition.
            c0.i_2.b(
                scope, o0.t_2(1, 0), !collapsed && (editable.value as Boolean) && !isPassword,
                s0.l0_2(menu, manager, 0),
            )
            c0.i_2.b(scope, o0.t_2(2, 0), !collapsed && !isPassword, s0.l0_2(menu, manager, 1))
            val canPaste = if (editable.value as Boolean) {
                val clipboard = manager.g
                if (clipboard != null) {
                    val description = (clipboard as n1.g_2).a.primaryClipDescription
                    description?.hasMimeType("text/*") ?: false
                } else {
                    false
                }
            } else {
                false
            }
            c0.i_2.b(scope, o0.t_2(3, 0), canPaste, s0.l0_2(menu, manager, 2))
            // Select all is offered unless H_2.c of the selection already equals the text length.
            val notAllSelected = app.ui.style.H_2.c(manager.j().b) != manager.j().a.text.length
            c0.i_2.b(scope, o0.t_2(4, 0), notAllSelected, s0.l0_2(menu, manager, 3))
            Unit
        }
        // Lazy list item lambdas: the item at the given index is passed on to the wrapped lambda.
        else -> {
            // An index outside extra throws IndexOutOfBoundsException.
            val index = (p1 as Number).toInt()
            val item = (extra as List<*>)[index]
            (target as (Any?) -> Any?).invoke(item)
        }
    }
}
