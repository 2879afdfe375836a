/*
 * Drop target that forwards drag events to one child target, currentTarget, found among its
 * descendants. updateDragTarget keeps the current child while the pointer stays inside it and
 * searches the descendants otherwise. It then sends entered and exited to whichever children
 * changed and recurses into the chosen child. Started and drop events go to the current child
 * only.
 */
package app.dragdrop

import android.view.DragEvent
import app.events.CallbackTask
import app.functional.KeyInputView
import app.geometry.packOffset
import app.layout.TraversableNode
import app.layout.TraversalKeyOwner
import app.layout.traverseDescendants
import app.traversal.DragTargetSearch
import app.util.isPointerInBounds
import kotlin.jvm.internal.Ref

class DropTargetNode : KeyInputView(), TraversableNode, TraversalKeyOwner {

    var currentTarget: DropTargetNode? = null

    override fun onDetach() {
        currentTarget = null
    }

    fun dispatchDragStarted(callback: CallbackTask): Boolean {
        val node = currentTarget ?: return false
        return node.dispatchDragStarted(callback)
    }

    fun dispatchDragEntered(callback: CallbackTask) {
        val node = currentTarget
        if (node != null) {
            node.dispatchDragEntered(callback)
        }
    }

    fun dispatchDragExited(callback: CallbackTask) {
        val node = currentTarget
        node?.dispatchDragExited(callback)
        // Clearing the child makes the next update search afresh.
        currentTarget = null
    }

    fun updateDragTarget(callback: CallbackTask) {
        val current = currentTarget
        // Keep the current target while the pointer stays inside it, otherwise search the descendants.
        var resolved: DropTargetNode? =
            if (current != null && (callback.event as DragEvent).let { evt ->
                    isPointerInBounds(current, packOffset(evt.x, evt.y))
                }
            ) {
                current
            } else {
                // A detached node finds no target, which makes a previous child receive exited.
                if (!node.isAttached) {
                    null
                } else {
                    val search = Ref.ObjectRef<TraversableNode?>()
                    traverseDescendants(this, DragTargetSearch(search, this, callback, 3))
                    search.element as DropTargetNode?
                }
            }
        // From no target to A: A gets entered and updates its own child. From A to B: B gets
        // entered and is updated before A gets exited. Staying on A: only A's subtree is updated.
        if (resolved != null && current == null) {
            resolved.dispatchDragEntered(callback)
            resolved.updateDragTarget(callback)
        } else if (resolved == null && current != null) {
            current.dispatchDragExited(callback)
        } else {
            if (resolved != current) {
                if (resolved != null) {
                    resolved.dispatchDragEntered(callback)
                    resolved.updateDragTarget(callback)
                }
                if (current != null) {
                    current.dispatchDragExited(callback)
                }
            } else if (resolved != null) {
                resolved.updateDragTarget(callback)
            }
        }
        currentTarget = resolved
    }

    fun dispatchDrop(callback: CallbackTask) {
        val node = currentTarget
        node?.dispatchDrop(callback)
    }

    override val traverseKey: Any
        get() = DragTraversalKey.key
}
