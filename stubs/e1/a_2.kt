// Stand-in for code the minifier outlined (from material icon builders, composables and data
// classes): e starts a PathBuilder with moveTo then lineToRelative; u is lineTo twice; v lineTo,
// horizontalLineToRelative, verticalLineToRelative; w the same after a moveTo; d puts a Spacer of
// the given height and gives a text size in sp; b is one step of a data class's hashCode; j ends a
// data class's toString.
package e1

import C0.b1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun e(x: Float, y: Float, dx: Float, dy: Float): b1_2 = b1_2().also { it.m(x, y); it.l(dx, dy) }

    @JvmStatic fun u(path: b1_2, x: Float, y: Float, x2: Float, y2: Float) {
        path.k(x, y); path.k(x2, y2)
    }

    @JvmStatic fun v(path: b1_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.k(x, y); path.j(dx); path.s(dy)
    }

    @JvmStatic fun w(path: b1_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.m(x, y); path.j(dx); path.s(dy)
    }

    @JvmStatic fun d(modifier: Modifier, height: Number, composer: Composer, textSize: Int): Long =
        B1.s_2.a(modifier, height, composer, textSize)

    @JvmStatic fun b(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic fun j(builder: StringBuilder, value: Any?, end: String): String = builder.append(value).append(end).toString()
}
