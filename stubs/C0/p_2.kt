// Stands for androidx.compose.runtime.ComposerImpl (the Composer): wraps the real Composer, hands
// every Composer member on to it and adds the short names the first commit calls.
package C0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

@Suppress("UNCHECKED_CAST")
@OptIn(InternalComposeApi::class)
class p_2(real: Composer) : ComposerDelegate(real) {
    /** skipping */
    fun D(): Boolean = real.skipping
    fun Q() = real.skipToGroupEnd()
    /** end(isNode): endNode or endReplaceGroup */
    fun q(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    fun W(key: Int) = real.startReplaceGroup(key)
    fun X(key: Int) = real.startReplaceableGroup(key)
    fun t() = real.endReplaceableGroup()
    fun Y(key: Int): p_2 {
        real.startRestartGroup(key)
        return this
    }
    fun v(): u0? = real.endRestartGroup()?.let { u0(it) }
    fun S() = real.startDefaults()
    fun B(): Boolean = real.defaultsInvalid
    fun r() = real.endDefaults()
    /** rememberedValue, with Composer.Empty given as C0.l_2.a */
    fun M(): Any? = real.rememberedValue().let { if (it === Composer.Empty) l_2.a else it }
    fun g0(value: Any?) = real.updateRememberedValue(if (value === l_2.a) Composer.Empty else value)
    fun g(value: Any?): Boolean = real.changed(value)
    fun i(value: Any?): Boolean = real.changedInstance(value)
    fun h(value: Boolean): Boolean = real.changed(value)
    fun e(value: Int): Boolean = real.changed(value)
    fun f(value: Long): Boolean = real.changed(value)
    fun c(value: Double): Boolean = real.changed(value)
    val O: Boolean get() = real.inserting
    val P: Int get() = real.compoundKeyHash
    fun a0() = real.startNode()
    fun m(factory: Any) = real.createNode(factory as () -> Any?)
    fun j0() = real.useNode()
    fun n(): p0_2 = p0_2.of(real.currentCompositionLocalMap)
    fun l(local: Any?): Any? =
        real.consume((if (local is A_2) local.real else if (local is d1_2) local.real else local) as CompositionLocal<Any?>)

    override fun equals(other: Any?) = other is p_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        /** The composer as a p_2: the same object when it is one already. */
        @JvmStatic
        fun of(composer: Composer): p_2 = composer as? p_2 ?: p_2(composer)
    }
}
