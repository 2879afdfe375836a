// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (built as e_2(block, tracked, key)):
// holds a real ComposableLambda, so real Compose can call it; the real one calls the block with the
// composer wrapped in C0.p_2.
package K0

import C0.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class e_2(@JvmField val real: ComposableLambda) :
    Function2<Composer, Int, Unit>,
    Function3<Any?, Composer, Int, Unit>,
    Function4<Any?, Any?, Composer, Int, Unit>,
    Function5<Any?, Any?, Any?, Composer, Int, Unit>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Unit> {

    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, Block(block)))

    override fun invoke(c: Composer, changed: Int) {
        real.invoke(unwrap(c), changed)
    }

    override fun invoke(p1: Any?, c: Composer, changed: Int) {
        real.invoke(p1, unwrap(c), changed)
    }

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, unwrap(c), changed)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, p3, unwrap(c), changed)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int) {
        real.invoke(p1, p2, p3, p4, unwrap(c), changed)
    }

    override fun equals(other: Any?) = other is e_2 && other.real == real
    override fun hashCode() = real.hashCode()

    /** The first commit's block (a function of the arguments, a C0.p_2 and the changed flags) as the real lambda calls it. */
    @Suppress("UNCHECKED_CAST")
    class Block(private val block: Any) :
        Function2<Composer, Int, Any?>,
        Function3<Any?, Composer, Int, Any?>,
        Function4<Any?, Any?, Composer, Int, Any?>,
        Function5<Any?, Any?, Any?, Composer, Int, Any?>,
        Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?> {
        override fun invoke(c: Composer, changed: Int): Any? =
            (block as Function2<Any?, Any?, Any?>).invoke(p_2.of(c), changed)

        override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
            (block as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p_2.of(c), changed)

        override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
            (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p_2.of(c), changed)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
            (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p_2.of(c), changed)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
            (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4, p_2.of(c), changed)

        override fun equals(other: Any?) = other is Block && other.block == block
        override fun hashCode() = block.hashCode()
    }

    private companion object {
        fun unwrap(c: Composer): Composer = (c as? p_2)?.real ?: c
    }
}
