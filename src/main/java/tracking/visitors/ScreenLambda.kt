/*
 * Packs many single-argument callbacks into one class, with kind choosing which body invoke runs.
 * The two captured fields, $label and $value, have no fixed type. Each branch casts them and the
 * argument p1 to the types it needs, so an instance built with a kind that does not match its
 * fields fails with ClassCastException when invoked. The branches cover list item lookups,
 * semantics setup, several drawing routines, window-insets and layout-coordinate updates, and
 * accessibility listener registration on lifecycle resume. The final branch builds another
 * instance of kind 19, so one callback produces the other.
 */
package tracking.visitors

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.Lifecycle
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sin

/** One-argument lambdas sharing a class; [kind] selects the body. */
class ScreenLambda(
    val `$label`: Any?,
    val kind: Int,
    val `$value`: Any?,
) : (Any?) -> Any? {

    /**
     * Builds a kind 9 instance that keeps node as $label and controller as $value, the two values
     * branch 9 reads.
     */
    constructor(
        flag: Boolean,
        first: String,
        second: String,
        third: String,
        node: n1.m0_2,
        controller: androidx.compose.ui.platform.SoftwareKeyboardController,
    ) : this(node, 9, controller)

    /**
     * Returns whatever the selected branch yields. Most branches return Unit, while the
     * list-lookup, 7, 8 and final branches return their last call's result.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Item key/content type lookup: applies the function to the list element at the index.
            0, 1, 2, 3, 4, 5, 17 -> {
                // p1 is an index into the $value list. Index 3 picks the fourth element and hands
                // it to the $label function. An index outside the list throws
                // IndexOutOfBoundsException.
                val item = (`$value` as List<*>)[(p1 as Number).toInt()]
                (`$label` as (Any?) -> Any?).invoke(item)
            }
            6 -> {
                // Joins the two strings with a comma and space, so "A" and "B" become "A, B", and
                // passes that with the receiver to t1.u_2.d.
                t1.u_2.d(p1 as t1.k_2, (`$label` as String) + ", " + (`$value` as String))
                Unit
            }
            7 -> {
                // Expects a list of at least five entries in fixed order: two nullable Longs, then
                // the Ints start and end, then an Int mode.
                val list = p1 as List<*>
                val first = list[0] as Long?
                val second = list[1] as Long?
                val start = list[2] as Int
                val end = list[3] as Int
                val range = y7.d_2(start, end, 1)
                val mode = list[4] as Int
                y0.z1_2(first, second, range, mode, `$label` as y0.P0_2, `$value` as Locale)
            }
            8 -> {
                val effect = y0.O1_2(`$label` as View, `$value` as Function0<*>)
                // The wrapper built here is this branch's return value.
                app.albetro.flow.ResourceDisposer(18, effect)
            }
            9 -> {
                val receiver = p1 as t1.k_2
                t1.u_2.g(receiver, 6)
                val action = k1.Y_2(`$label` as n1.m0_2, `$value` as androidx.compose.ui.platform.SoftwareKeyboardController)
                // Registers an OnClick semantics action on the receiver, built from the node and
                // keyboard controller captured at construction.
                receiver.i(SemanticsActions.OnClick, t1.a_2(null, action))
                Unit
            }
            10 -> {
                val scope = p1 as V0.M_2
                val offset = (`$label` as y0.n4_2).c.j.d()
                val height = U0.f_2.b(scope.q0)
                // Skips the update when either value is NaN or height is zero, which keeps the
                // division below defined. With offset 20 and height 80, the ratio is (20 + 80) /
                // 80 = 1.25.
                if (!offset.isNaN() && !height.isNaN() && height != 0f) {
                    val fraction = ((`$value` as a0.e_2).d() as Number).toFloat()
                    scope.f(y0.Z2_2.d(scope, fraction))
                    scope.g(y0.Z2_2.e(scope, fraction))
                    scope.m(V0.K_2.i(0.5f, (offset + height) / height))
                }
                Unit
            }
            11 -> {
                val receiver = p1 as t1.k_2
                t1.u_2.k(receiver, 1.0f)
                t1.u_2.d(receiver, `$label` as String)
                val action = A0.i_2(`$value` as Function0<*>, 2)
                receiver.i(SemanticsActions.OnClick, t1.a_2(null, action))
                Unit
            }
            12 -> {
                val scope = p1 as m1.F_2
                val labelSize = ((`$label` as n1.m).invoke() as U0.f_2).a
                val labelWidth = U0.f_2.d(labelSize)
                // With a positive label width, right = start + labelWidth + 2 × padding. For
                // padding 4, start 10 and width 50, right is 68. When the direction maps to 1 in
                // the switch table, both edges are mirrored against a draw width of 300: left
                // becomes 232 and right becomes 290. Otherwise left is start clamped at 0. The
                // vertical span is centred on 0, so a label height of 20 gives -10 to 10.
                if (labelWidth > 0f) {
                    val padding = scope.d0(y0.v3_2.a)
                    val start = scope.d0((`$value` as g0.n0_2).b(scope.layoutDirection)) - padding
                    val two = 2f
                    var right = padding * two + (labelWidth + start)
                    val layoutDirection = scope.layoutDirection
                    val switchMap = y0.u3_2.`$SwitchMap$H1$k_2`
                    val index = switchMap[layoutDirection.ordinal]
                    val drawScope = scope.Y
                    val left = when (index) {
                        1 -> U0.f_2.d(drawScope.h()) - right
                        else -> start.coerceAtLeast(0f)
                    }
                    when (switchMap[scope.layoutDirection.ordinal]) {
                        1 -> right = U0.f_2.d(drawScope.h()) - start.coerceAtLeast(0f)
                    }
                    val labelHeight = U0.f_2.b(labelSize)
                    val top = -labelHeight / two
                    val bottom = labelHeight / two
                    val context = drawScope.Z
                    val previousSize = context.x()
                    // The try/finally makes sure the restore runs even if scope.a() throws.
                    context.s().j()
                    try {
                        (context.b0 as P6.c_2).v(left, top, right, bottom, 0)
                        scope.a()
                    } finally {
                        // Restores the canvas and the size saved above.
                        android.gov.nist.javax.sip.address.a_2.s(context, previousSize)
                    }
                } else {
                    // Without label width, the content is drawn with no bounds set up.
                    scope.a()
                }
                Unit
            }
            13 -> {
                val scope = p1 as X0.d_2
                val strokeWidth = scope.d0(y0.K3_2.c)
                val colorState = `$label` as C0.c1_2
                val color = (colorState.value as V0.t_2).a
                val size = B0.z_2.a
                val two = 2f
                val radius = scope.d0(size / two)
                val halfStroke = strokeWidth / two
                // The ring's radius is half the size minus half the stroke, so the stroke's outer
                // edge sits at exactly half the size. For example, size 20 and stroke 2 draw at
                // radius 9, with the outer edge at 10.
                X0.d_2.x0(scope, color, radius - halfStroke, 0L, X0.h_2(strokeWidth, 0f, 0, 0, 30), 0, 108)
                val dotState = `$value` as C0.c1_2
                // The filled dot is drawn only when the Y value is above zero. It uses the same
                // colour as the ring and its radius is reduced by half the stroke.
                if ((dotState.value as H1.e_2).Y.compareTo(0f) > 0) {
                    X0.d_2.x0(
                        scope,
                        (colorState.value as V0.t_2).a,
                        scope.d0((dotState.value as H1.e_2).Y) - halfStroke,
                        0L,
                        Fill,
                        0,
                        108,
                    )
                }
                Unit
            }
            14 -> {
                val insets = p1 as WindowInsets
                // Each call stores the combination of the fixed $value insets and the incoming
                // insets into the $label state.
                val combined = g0.H_2(`$value` as WindowInsets, insets)
                (`$label` as z0.W_2).a.value = combined
                Unit
            }
            15 -> {
                val coordinates = p1 as k1.r_2
                val parent = coordinates.g()
                // A missing parent yields a parent size of 0L, not a skipped update.
                val parentSize = if (parent != null) K5.C5_2.b(parent.m()) else 0L
                (`$label` as C0.e0_2).value = H1.h_2(parentSize)
                val position = k1.Z_2.d(coordinates).c()
                (`$value` as C0.e0_2).value = U0.c_2(position)
                Unit
            }
            16 -> {
                val scope = p1 as m1.F_2
                val state = `$label` as y0.o_2
                // The packed Long holds x in its high 32 bits and y in its low 32 bits as float
                // bits. Both are converted with d0 before forming the centre.
                val center = L5.m.a(
                    scope.d0(Float.fromBits((y0.X5_2.q(state) shr 32).toInt())),
                    scope.d0(Float.fromBits((y0.X5_2.q(state) and 0xffffffffL).toInt())),
                )
                val strokeWidth = scope.d0(B0.G_2.c)
                val two = 2f
                // The radius is half the stroke width, and every circle in this branch uses it.
                val radius = strokeWidth / two
                val colors = `$value` as y0.D5_2
                val color = colors.b
                X0.d_2.x0(scope, V0.t_2.b, radius, center, null, 0, 56)
                scope.a()
                X0.d_2.x0(scope, color, radius, center, null, 11, 56)
                val lineWidth = scope.d0(B0.G_2.d)
                // The end point is the centre plus (cos θ, sin θ) × radius, with θ in radians. θ =
                // 0 puts it radius units to the right of the centre.
                val end = U0.c_2.h(
                    center,
                    L5.m.a(
                        cos((state.d.d() as Number).toFloat()) * radius,
                        sin((state.d.d() as Number).toFloat()) * radius,
                    ),
                )
                val drawScope = scope.Y
                X0.d_2.j(scope, color, L5.p_2.c(drawScope.h()), end, lineWidth, 0, 3, 240)
                X0.d_2.x0(scope, color, scope.d0(B0.G_2.b) / two, L5.p_2.c(drawScope.h()), null, 0, 120)
                X0.d_2.x0(scope, colors.e, radius, center, null, 4, 56)
                Unit
            }
            18 -> {
                // Only ON_RESUME does anything. Current states are written into the listener
                // holders before each listener is registered, so the values are current before any
                // callback fires.
                if (p1 as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    val listener = `$label` as z0.P_2
                    val manager = `$value` as AccessibilityManager
                    listener.Y.value = manager.isEnabled
                    manager.addAccessibilityStateChangeListener(listener)
                    val touchListener = listener.Z
                    if (touchListener != null) {
                        touchListener.a.value = manager.isTouchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchListener)
                    }
                    // The services listener is set up only on API level 33 and above, and only
                    // when it exists.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val servicesListener = listener.b0
                        if (servicesListener != null) {
                            servicesListener.a.value = z0.P_2.b(manager)
                            z0.M_2.a(manager, y.b_2.b(servicesListener))
                        }
                    }
                }
                Unit
            }
            19 -> {
                val scope = p1 as X0.d_2
                val size = (`$value` as y0.p5).a()
                // Draws the outline held in $label, using the size read from $value.
                V0.K_2.m(scope, `$label` as Outline, size)
                Unit
            }
            else -> {
                // Reads size and layout direction from the cache scope to build the outline, then
                // hands a kind 19 instance that draws it to cacheScope.a.
                val cacheScope = p1 as S0.c_2
                val size = cacheScope.Y.h()
                val layoutDirection = cacheScope.Y.layoutDirection
                val outline = (`$label` as V0.P_2).e(size, layoutDirection, cacheScope)
                val draw = ScreenLambda(outline, 19, `$value` as y0.p5)
                cacheScope.a(A1.e_2(15, draw))
            }
        }
    }
}
