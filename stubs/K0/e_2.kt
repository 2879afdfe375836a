// Stands for androidx.compose.runtime.internal.ComposableLambdaImpl (built as e_2(block, tracked, key)):
// holds a real ComposableLambda, so real Compose can call it; the real one calls the block with the
// composer wrapped in C0.p_2.
package K0

import C0.p_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class e_2(@JvmField val real: ComposableLambda, private val blockArity: Int) :
    kotlin.jvm.internal.FunctionBase<Unit>,
    Function2<Composer, Int, Unit>,
    Function3<Any?, Composer, Int, Unit>,
    Function4<Any?, Any?, Composer, Int, Unit>,
    Function5<Any?, Any?, Any?, Composer, Int, Unit>,
    Function6<Any?, Any?, Any?, Any?, Composer, Int, Unit> {

    constructor(block: Any, tracked: Boolean, key: Int) : this(composableLambdaInstance(key, tracked, Block(block)), arityOf(block))

    /** The block's arity, so that a cast to the function type of that arity (as Kotlin checks it) holds. */
    override val arity: Int get() = blockArity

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
        kotlin.jvm.internal.FunctionBase<Any?>,
        Function2<Composer, Int, Any?>,
        Function3<Any?, Composer, Int, Any?>,
        Function4<Any?, Any?, Composer, Int, Any?>,
        Function5<Any?, Any?, Any?, Composer, Int, Any?>,
        Function6<Any?, Any?, Any?, Any?, Composer, Int, Any?> {
        override fun invoke(c: Composer, changed: Int): Any? =
            (block as Function2<Any?, Any?, Any?>).invoke(p_2.of(c), changed)

        override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
            (block as Function3<Any?, Any?, Any?, Any?>).invoke(arg(p1, 0, 3), p_2.of(c), changed)

        override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
            (block as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(arg(p1, 0, 4), arg(p2, 1, 4), p_2.of(c), changed)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, c: Composer, changed: Int): Any? =
            (block as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(arg(p1, 0, 5), arg(p2, 1, 5), arg(p3, 2, 5), p_2.of(c), changed)

        override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, c: Composer, changed: Int): Any? =
            (block as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>).invoke(arg(p1, 0, 6), arg(p2, 1, 6), arg(p3, 2, 6), arg(p4, 3, 6), p_2.of(c), changed)

        /**
         * A real scope (RowScope, LazyItemScope ...) handed to a block whose invoke takes a stand-in
         * interface that extends the real one: the scope seen through that interface.
         */
        private fun arg(value: Any?, index: Int, arity: Int): Any? {
            if (value == null) return null
            val type = block.javaClass.methods.firstOrNull { it.name == "invoke" && !it.isBridge && it.parameterCount == arity }
                ?.parameterTypes?.get(index) ?: return value
            if (type.isInstance(value) || !type.isInterface) return value
            return java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, m, a ->
                if (m.declaringClass.isInstance(value)) m.invoke(value, *(a ?: emptyArray()))
                else java.lang.reflect.InvocationHandler.invokeDefault(proxy, m, *(a ?: emptyArray()))
            }
        }

        /** The block's arity, which the real lambda checks when it casts its block. */
        override val arity: Int get() = arityOf(block)

        override fun equals(other: Any?) = other is Block && other.block == block
        override fun hashCode() = block.hashCode()
    }

    companion object {
        /** The arity of the first commit's block: its FunctionN. */
        @JvmStatic
        fun arityOf(block: Any): Int = when (block) {
            is kotlin.jvm.internal.FunctionBase<*> -> block.arity
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            is Function6<*, *, *, *, *, *, *> -> 6
            else -> 2
        }

        private fun unwrap(c: Composer): Composer = (c as? p_2)?.real ?: c
    }
}
