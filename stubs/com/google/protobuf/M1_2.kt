// Stands for the minifier's outlined code (no one library class): vector path steps on Compose's
// PathBuilder (C0.b1_2), a Spacer then a TextUnit, StringBuilder endings, a hash step, a group step.
package com.google.protobuf

import C0.b1_2
import C0.p_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key

object M1_2 {
    /** moveTo(x, y); lineToRelative(dx, dy) on a new PathBuilder. */
    @JvmStatic fun e(x: Float, y: Float, dx: Float, dy: Float): b1_2 =
        b1_2().apply { real.moveTo(x, y); real.lineToRelative(dx, dy) }

    /** moveTo(x1, y1); lineTo(x2, y2) on a new PathBuilder. */
    @JvmStatic fun t(x1: Float, y1: Float, x2: Float, y2: Float): b1_2 =
        b1_2().apply { real.moveTo(x1, y1); real.lineTo(x2, y2) }

    /** lineTo(x1, y1); lineTo(x2, y2); close(). */
    @JvmStatic fun u(path: b1_2, x1: Float, y1: Float, x2: Float, y2: Float) {
        path.real.lineTo(x1, y1); path.real.lineTo(x2, y2); path.real.close()
    }

    /** lineTo(x, y); horizontalLineToRelative(dx); verticalLineToRelative(dy); close(). */
    @JvmStatic fun v(path: b1_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.real.lineTo(x, y); path.real.horizontalLineToRelative(dx); path.real.verticalLineToRelative(dy); path.real.close()
    }

    /** lineTo(x, y); lineToRelative(dx, dy); close(). */
    @JvmStatic fun o(path: b1_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.real.lineTo(x, y); path.real.lineToRelative(dx, dy); path.real.close()
    }

    /** Spacer(modifier.width(width)), then fontSize.sp as the packed TextUnit. */
    @JvmStatic fun d(modifier: Modifier, width: Float, composer: Composer, fontSize: Int): Long {
        g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(modifier, width))
        return I5.e6_2.h(fontSize)
    }

    /** Ends the open group, opens a replace group under key, and tells whether text is blank. */
    @JvmStatic fun r(composer: Composer, isNode: Boolean, key: Int, text: String): Boolean {
        val c = p_2.of(composer)
        c.q(isNode)
        c.W(key)
        return text.isBlank()
    }

    /** One data-class hash step: (hash + value.hashCode()) * factor. */
    @JvmStatic fun b(hash: Int, factor: Int, value: kotlin.Any?): Int = (hash + (value?.hashCode() ?: 0)) * factor

    @JvmStatic fun i(sb: StringBuilder, value: Int, end: Char): String = sb.append(value).append(end).toString()

    @JvmStatic fun j(sb: StringBuilder, value: Any?, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic fun j(sb: StringBuilder, value: Boolean, end: String): String = sb.append(value).append(end).toString()

    @JvmStatic fun g(first: Any?, middle: String, last: Any?): String = "$first$middle$last"

    @JvmStatic fun h(value: Long, prefix: String, suffix: String): String = "$prefix$value$suffix"

    @JvmStatic fun f(first: Int, second: Int, label1: String, label2: String): String = "$label1$first$label2$second"

    /** Five Key values made from Android key codes (the key table's static setup). */
    @JvmStatic fun l(k1: Int, k2: Int, k3: Int, k4: Int, k5: Int) {
        for (k in intArrayOf(k1, k2, k3, k4, k5)) Key(k)
    }
}
