// Stands for the minifier's outlined code (no one library class): composer steps that close the open
// group, open a replace group under key, then read the remembered value (e) or hand back a value (f); i, a
// null check of an expression value (Intrinsics.checkNotNullExpressionValue) that then hands back a value.
package A6

import androidx.compose.runtime.Composer

object e_2 {
    /** end(isNode); startReplaceGroup(key); rememberedValue (C0.l_2.a when empty). */
    @JvmStatic fun e(key: Int, composer: Composer, isNode: Boolean): Any? {
        val c = C0.p_2.of(composer)
        c.q(isNode)
        c.W(key)
        return c.M()
    }

    /** checkNotNullExpressionValue(value, expression), then result. */
    @JvmStatic fun <T> i(value: Any?, expression: String, result: T): T {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression)
        return result
    }

    /** end(isNode); startReplaceGroup(key); then value itself. */
    @JvmStatic fun f(composer: Composer, isNode: Boolean, key: Int, value: Any?): Any? {
        val c = C0.p_2.of(composer)
        c.q(isNode)
        c.W(key)
        return value
    }
}
