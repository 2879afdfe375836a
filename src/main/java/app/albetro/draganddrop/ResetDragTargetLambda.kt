/*
 * Traversal visitor that clears activeChild on every attached DragTargetNode and skips the whole
 * subtree below any detached one.
 */
package app.albetro.draganddrop

import kotlin.jvm.internal.Lambda
import node.TraversalAction

class ResetDragTargetLambda(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? {
        val node = p0 as DragTargetNode
        return if (!node.node.isAttached) {
            TraversalAction.SkipSubtreeAndContinueTraversal
        } else {
            node.activeChild = null
            TraversalAction.ContinueTraversal
        }
    }
}
