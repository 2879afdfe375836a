/*
 * Ties an abstract node to a job through the job field, with dispose detaching the node from the
 * state read via job.N(). Detaching works by unlinking the node with compare-and-set when that
 * state has a non-null d(). When the node itself is that state, H_2.j is swapped in instead.
 */
package B7

abstract class r0_2 : G7.k_2(),
    i0_2,
    S_2,
    f0_2 {
    /**
     * Must be assigned before dispose, getParent or toString run, since reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var job: w0

    final override fun b(): Boolean = true

    final override fun d(): A0_2? = null

    final override fun dispose() {
        val owner = job
        while (true) {
            val state = owner.N()
            if (state !is r0_2) {
                // The job keeps a list of nodes: unlink this node from it
                if (state is f0_2 && state.d() != null) {
                    while (true) {
                        val next = g()
                        if (next is G7.r_2) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val node = next as G7.k_2
                        val removedRef = G7.k_2.b0
                        var removed = removedRef.get(node) as G7.r_2?
                        if (removed == null) {
                            removed = G7.r_2(node)
                            removedRef.set(node, removed)
                        }
                        do {
                            val updater = G7.k_2.Y
                            // Retries while this node's link still points at next, and otherwise
                            // the outer loop reads the link again.
                            if (updater.compareAndSet(this, next, removed)) {
                                node.e()
                                return
                            }
                        } while (updater.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) {
                break
            }
            // This node is the job's single state: swap it for the empty state
            val empty = H_2.j
            // If another thread changes the owner's state first, the outer loop re-reads it and
            // retries.
            do {
                val updater = w0.Y
                if (updater.compareAndSet(owner, state, empty)) {
                    return
                }
            } while (updater.get(owner) === state)
        }
    }

    open fun getParent(): m0_2 = job

    final override fun toString(): String =
        javaClass.simpleName + "@" + H_2.m(this) + "[job@" + H_2.m(job) + "]"
}
