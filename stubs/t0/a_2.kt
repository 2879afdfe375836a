// Stand-in for code the minifier outlined from material icon builders and composables: a and b
// start a PathBuilder with moveTo; d is moveTo, horizontalLineToRelative, verticalLineToRelative;
// g and i are moveTo then lineTo; e (and b with a composer) closes three groups (endNode for true, endReplaceGroup for
// false).
package t0

import C0.b1_2
import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic fun a(x: Float, y: Float): b1_2 = b1_2().also { it.m(x, y) }

    @JvmStatic fun b(x: Float, y: Float): b1_2 = a(x, y)

    @JvmStatic fun d(path: b1_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.m(x, y); path.j(dx); path.s(dy)
    }

    @JvmStatic fun g(path: b1_2, x: Float, y: Float, x2: Float, y2: Float) {
        path.m(x, y); path.k(x2, y2)
    }

    @JvmStatic fun i(path: b1_2, x: Float, y: Float, x2: Float, y2: Float) = g(path, x, y, x2, y2)

    @JvmStatic fun e(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    @JvmStatic fun b(composer: Composer, first: Boolean, second: Boolean, third: Boolean) = e(composer, first, second, third)
}
