/*
 * Forwards drag events down a tree of drag targets, where each node keeps at most one activeChild
 * and events pass along that chain to the deepest target. On each pointer update, updateDragTarget
 * either keeps the current child or searches the descendants for a new one. It sends entered and
 * exited to children as they gain or lose that role, then recurses into the chosen child. Start,
 * entered and ended are only forwarded, while exited and onReset also clear the link.
 */
package app.albetro.draganddrop

import android.view.DragEvent
import app.albetro.promo.HitTester
import app.albetro.support2.PointerMapper
import app.flow.util.FlowNode
import kotlin.jvm.internal.Ref
import node.NodeTraversal
import node.ResettableNode
import node.TraversalNode
import search.DragTargetSearch
import session.SessionLifecycle

class DragTargetNode : FlowNode(), TraversalNode, ResettableNode {
    /**
     * The child that currently receives forwarded events, or null when the pointer is over none.
     */
    var activeChild: DragTargetNode? = null

    override val traversalKey: Any
        get() = CadenceRepository.KEY

    override fun onReset() {
        activeChild = null
    }

    /**
     * Returns false when there is no active child.
     */
    fun dispatchDragStart(dragAndDropManager: SessionLifecycle): Boolean =
        activeChild?.dispatchDragStart(dragAndDropManager) ?: false

    fun dispatchDragEntered(dragAndDropManager: SessionLifecycle) {
        activeChild?.dispatchDragEntered(dragAndDropManager)
    }

    fun dispatchDragExited(dragAndDropManager: SessionLifecycle) {
        activeChild?.dispatchDragExited(dragAndDropManager)
        // Clearing after forwarding makes the next update begin with a fresh search.
        activeChild = null
    }

    // Keeps the current child while the pointer is still over it, otherwise searches the descendants.
    fun updateDragTarget(dragAndDropManager: SessionLifecycle) {
        // A local copy holds the value from before this update, which the transition checks below
        // depend on.
        val activeChild = this.activeChild
        val currentTarget = if (activeChild != null) {
            val payload = dragAndDropManager.payload

            // The payload must be a DragEvent; its position is mapped to an offset and hit-tested
            // against the current child.
            if (HitTester.hits(activeChild, PointerMapper.offsetOf((payload as DragEvent).x, payload.y))) activeChild
            else if (!node.isAttached) null
            else {
                val foundChild = Ref.ObjectRef<TraversalNode>()
                // DragTargetSearch writes a matching descendant into foundChild, and element stays
                // null when none is found.
                NodeTraversal.visitDescendants(this, DragTargetSearch(foundChild, this, dragAndDropManager, 3))
                foundChild.element as DragTargetNode?
            }
        } else if (!node.isAttached) null else {
            val foundChild = Ref.ObjectRef<TraversalNode>()
            NodeTraversal.visitDescendants(this, DragTargetSearch(foundChild, this, dragAndDropManager, 3))
            foundChild.element as DragTargetNode?
        }

        // A newly found target is entered and then updated, so its own chain below it is set up as
        // well.
        if (currentTarget != null && activeChild == null) {
            currentTarget.dispatchDragEntered(dragAndDropManager)
            currentTarget.updateDragTarget(dragAndDropManager)
        } else if (currentTarget == null && activeChild != null) {
            activeChild.dispatchDragExited(dragAndDropManager)
        } else if (currentTarget != activeChild) {
            currentTarget?.dispatchDragEntered(dragAndDropManager)
            currentTarget?.updateDragTarget(dragAndDropManager)
            activeChild?.dispatchDragExited(dragAndDropManager)
        } else {
            // Same target, or none on both sides: only recurse.
            currentTarget?.updateDragTarget(dragAndDropManager)
        }
        // The new child is stored only after all entered and exited calls are sent.
        this.activeChild = currentTarget
    }

    fun dispatchDragEnded(dragAndDropManager: SessionLifecycle) {
        activeChild?.dispatchDragEnded(dragAndDropManager)
    }
}
