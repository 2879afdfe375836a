// Stand-in for helpers the minifier outlined from composable code (Compose runtime, foundation
// layout and ui-unit calls in a row): e and f close the open group (endNode for true,
// endReplaceGroup for false), open a replace group and give the remembered value (e, Composer.Empty as C0.l_2.a, as C0.p_2.M gives it) or a
// state's value (f); g closes two groups and gives a state's value; a puts a Spacer of the given
// height and gives a text size in sp; d puts such a Spacer and gives fillMaxWidth(fraction).
package B1

import O0.q
import O0.q_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object s_2 {
    private fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

    @JvmStatic
    fun e(key: Int, composer: Composer, isNode: Boolean): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return composer.rememberedValue().let { if (it === Composer.Empty) C0.l_2.a else it }
    }

    @JvmStatic
    fun f(composer: Composer, isNode: Boolean, key: Int, state: Any?): Any? {
        composer.end(isNode)
        composer.startReplaceGroup(key)
        return (state as State<*>).value
    }

    @JvmStatic
    fun g(composer: Composer, first: Boolean, second: Boolean, state: Any?): Any? {
        composer.end(first)
        composer.end(second)
        return (state as State<*>).value
    }

    @JvmStatic
    fun a(modifier: Modifier, height: Number, composer: Composer, textSize: Int): Long {
        g0.f_2.b(composer, modifier.height(height.toFloat().dp))
        // TextUnit packs its type (sp: 1 in the high word) with the value's float bits.
        return 0x1_0000_0000L or (textSize.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)
    }

    @JvmStatic
    fun d(modifier: Modifier, height: Number, composer: Composer, next: Modifier, fraction: Float): q_2 {
        g0.f_2.b(composer, modifier.height(height.toFloat().dp))
        return next.fillMaxWidth(fraction).q()
    }
}
