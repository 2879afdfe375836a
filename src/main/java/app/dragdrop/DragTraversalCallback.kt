/*
 * Traversal visitor whose behaviour is selected by kind, with each kind writing its verdict into
 * the shared resultFlag. Kind 0 offers a drag start to attached drop targets and ORs their
 * answers. Kind 1 stops once a scrollable container reports m0. Kind 2 clears the flag and cancels
 * on a consumed pointer change. Any other kind clears the flag when the text layout has content.
 */
package app.dragdrop

import androidx.compose.foundation.gestures.ScrollableContainerNode
import app.events.CallbackTask
import app.layout.TraversableNode
import app.layout.TraversalDecision
import app.pointer.input.PointerInputChange
import kotlin.jvm.internal.Ref
import text.TextLayoutInput

class DragTraversalCallback(
    private val resultFlag: Ref.BooleanRef,
    val kind: Int,
) : (Any?) -> Any {

    private var event: CallbackTask? = null

    /**
     * Builds a kind 0 callback, which offers event to every attached node; target is not used.
     */
    constructor(event: CallbackTask, target: DropTargetNode, resultFlag: Ref.BooleanRef) : this(resultFlag, 0) {
        this.event = event
    }

    override fun invoke(value: Any?): Any {
        when (this.kind) {
            0 -> {
                val node = value as DropTargetNode
                // Detached nodes are skipped together with their whole subtree.
                return if (!node.isAttached) TraversalDecision.SkipSubtreeAndContinueTraversal
                else {
                    // Non-short-circuit or: once any node accepts, the flag stays true, and every
                    // later attached node still gets dispatchDragStarted.
                    resultFlag.element = resultFlag.element or node.dispatchDragStarted(event!!)
                    TraversalDecision.ContinueTraversal
                }
            }
            1 -> {
                val node = value as TraversableNode
                val flag = resultFlag.element
                // The cast only happens while no scrollable container has been found yet.
                val combined = flag || (node as ScrollableContainerNode).m0
                resultFlag.element = combined
                // Returns the negation, so the result is true while no container has reported m0.
                return !combined
            }
            2 -> {
                val change = value as PointerInputChange
                return if (change.isConsumed) {
                    resultFlag.element = false
                    TraversalDecision.CancelTraversal
                } else {
                    TraversalDecision.ContinueTraversal
                }
            }
            else -> {
                val layoutInput = value as TextLayoutInput
                if (layoutInput.state.layout.content.text.length > 0) {
                    resultFlag.element = false
                }
                return Unit
            }
        }
    }
}
