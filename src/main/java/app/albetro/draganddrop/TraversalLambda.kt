/*
 * Serves as a single traversal callback whose kind picks one of four bodies, all sharing one
 * Ref.BooleanRef result. Kind 0, chosen by the secondary constructor, ORs every attached node's
 * dispatchDragStart result into the flag. Kind 1 sets the flag once a ScrollableContainerNode has
 * m0 set, and kind 2 clears it and cancels the traversal on a cancelled pointer change. The
 * fallback clears the flag when an edit buffer holds text.
 */
package app.albetro.draganddrop

import androidx.compose.foundation.gestures.ScrollableContainerNode
import edit.EditChange
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import node.TraversalAction
import node.TraversalNode
import session.SessionLifecycle
import ui.layout.PointerChange

// Shared traversal callback; kind selects which visitor body runs.
class TraversalLambda(
    val state: Ref.BooleanRef,
    val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Only the secondary constructor sets this, and kind 0 dereferences it with !!, so it must be
     * set before that kind runs.
     */
    private var dragAndDropManager: SessionLifecycle? = null

    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> if (!(p0 as DragTargetNode).isAttached) TraversalAction.SkipSubtreeAndContinueTraversal else {
            // `or` evaluates both sides, so dispatchDragStart reaches every attached node even
            // after one has returned true.
            state.element = state.element or p0.dispatchDragStart(dragAndDropManager!!)
            TraversalAction.ContinueTraversal
        }

        1 -> {
            val traversable = p0 as TraversalNode
            var foundAny = state.element
            if (!foundAny) {
                val node = (traversable as ScrollableContainerNode)
                foundAny = if (node.m0) true else foundAny
                state.element = foundAny
                // Returns a Boolean rather than a TraversalAction: true while nothing has been
                // found, false once the flag is set.
                !foundAny
            } else {
                state.element = foundAny
                !foundAny
            }
        }

        2 -> if ((p0 as PointerChange).cancelled) {
            state.element = false
            TraversalAction.CancelTraversal
        } else TraversalAction.ContinueTraversal

        else -> {
            if ((p0 as EditChange).editState.buffer.content.text.isNotEmpty()) state.element = false
            Unit
        }
    }

    /**
     * Selects kind 0 and stores the drag manager for that branch.
     */
    constructor(dragAndDropManager: SessionLifecycle, target: DragTargetNode, foundAny: Ref.BooleanRef) :
        this(foundAny, 0) {
        this.dragAndDropManager = dragAndDropManager
    }
}
