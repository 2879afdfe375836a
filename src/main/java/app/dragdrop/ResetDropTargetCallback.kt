/*
 * Traversal visitor that clears currentTarget on each attached drop target and skips the subtrees
 * of detached ones.
 */
package app.dragdrop

import app.layout.TraversalDecision

class ResetDropTargetCallback : (Any?) -> Any {

    override fun invoke(value: Any?): Any {
        val node = value as DropTargetNode
        return if (!node.node.isAttached) TraversalDecision.SkipSubtreeAndContinueTraversal
        else {
            node.currentTarget = null
            TraversalDecision.ContinueTraversal
        }
    }
}
