/*
 * Adapts fifteen small Compose callbacks (sheet scaling, outline drawing, radio drawing, semantics
 * actions, inset exclusion, accessibility listener registration and list-item lookup) to one
 * Function1 type, choosing the behaviour by the integer handle. Each instance carries two untyped
 * slots, mArgs and mHolder, whose expected types depend on the handle and are cast on every call.
 * A wrong pairing of handle and slot contents fails with ClassCastException only when the callback
 * runs. Handle 13 builds a handle-12 instance inside its draw cache, so those two cooperate: 13
 * computes the outline and 12 paints it.
 */
package app.selratia

import android.os.Build
import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.exclude
import androidx.compose.material3.OnGlobalLayoutListener
import androidx.compose.material3.OutlinedTextFieldInnerPadding
import androidx.compose.material3.RadioStrokeWidth
import androidx.compose.material3.SheetState
import androidx.compose.material3.calculatePredictiveBackScaleX
import androidx.compose.material3.calculatePredictiveBackScaleY
import androidx.compose.material3.internal.Api33Impl
import androidx.compose.material3.internal.Listener
import androidx.compose.material3.internal.MutableWindowInsets
import androidx.compose.material3.tokens.RadioButtonTokens
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle

/**
 * Every branch casts value and both slots to the types that handle expects; the suppression covers
 * those unchecked generic casts.
 */
@Suppress("UNCHECKED_CAST")
internal class ComposeStateLambda(
    private val mArgs: Any?,
    private val mHandle: Int,
    private val mHolder: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds a handle-2 semantics callback; expanded and the three description strings are
     * accepted but not stored, so only onExpandedChange (mArgs) and keyboardController (mHolder)
     * reach invoke.
     */
    constructor(
        expanded: Boolean,
        expandedDescription: String,
        collapsedDescription: String,
        toggleDescription: String,
        onExpandedChange: () -> Unit,
        keyboardController: SoftwareKeyboardController?
    ) : this(onExpandedChange, 2, keyboardController)

    /**
     * Returns Unit for side-effect handles, the DisposableEffectResult for handle 1, the cache
     * draw result for handle 13, and the mapped list element for the index handles.
     */
    override fun invoke(value: Any?): Any? {
        when (mHandle) {
            0 -> {
                // Index handles apply mArgs to the element of the mHolder list at that position;
                // an index outside the list throws IndexOutOfBoundsException.
                val index = (value as Number).toInt()
                return (this.mArgs as (Any?) -> Any?).invoke((this.mHolder as List<*>)[index])
            }
            1 -> {
                val scope = value as DisposableEffectScope
                // The listener is created when the effect runs, and its dispose is deferred to
                // onDispose, so it lives exactly as long as the effect.
                val listener = OnGlobalLayoutListener(this.mArgs as View, this.mHolder as () -> Unit)
                return scope.onDispose { listener.dispose() }
            }
            2 -> {
                val receiver = value as SemanticsPropertyReceiver
                receiver.role = Role.DropdownList
                val onExpandedChange = this.mArgs as () -> Unit
                val keyboardController = this.mHolder as SoftwareKeyboardController?
                receiver[SemanticsActions.OnClick] = AccessibilityAction(null) {
                    onExpandedChange()
                    keyboardController?.show()
                    true
                }
                return Unit
            }
            3 -> {
                with(value as GraphicsLayerScope) {
                    val sheetOffset = (this@ComposeStateLambda.mArgs as SheetState).anchoredDraggableState.offset
                    val sheetHeight = size.height
                    // Skips scaling while the offset or height is NaN, and when the height is
                    // zero, which would make the origin division below divide by zero.
                    if (!sheetOffset.isNaN() && !sheetHeight.isNaN() && sheetHeight != 0f) {
                        val progress = (this@ComposeStateLambda.mHolder as Animatable<Float, *>).value
                        scaleX = calculatePredictiveBackScaleX(progress)
                        scaleY = calculatePredictiveBackScaleY(progress)
                        // The pivot's vertical fraction is (offset + height) / height; for offset
                        // 200 and height 800 it is 1.25, a pivot 1000 px below the layer's top.
                        transformOrigin = TransformOrigin(0.5f, (sheetOffset + sheetHeight) / sheetHeight)
                    }
                }
                return Unit
            }
            4 -> {
                val receiver = value as SemanticsPropertyReceiver
                // Index 1 places this node after siblings left at the default index 0 in
                // accessibility traversal.
                receiver.traversalIndex = 1.0f
                receiver.contentDescription = this.mArgs as String
                val onDismissRequest = this.mHolder as () -> Unit
                receiver[SemanticsActions.OnClick] = AccessibilityAction(null) {
                    onDismissRequest()
                    true
                }
                return Unit
            }
            5 -> {
                with(value as ContentDrawScope) {
                    val labelSize = (this@ComposeStateLambda.mArgs as () -> Size).invoke()
                    val labelWidth = labelSize.width
                    if (labelWidth > 0.0f) {
                        // Cuts the outline where the floating label sits
                        val innerPadding = OutlinedTextFieldInnerPadding.toPx()
                        // Horizontal gap: left padding minus one inner padding, to the label width
                        // plus two inner paddings. With 4 px inner padding, 16 px left padding and
                        // a 50 px label, leftLtr is 12 and rightLtr is 70.
                        val leftLtr = (this@ComposeStateLambda.mHolder as PaddingValues)
                            .calculateLeftPadding(layoutDirection).toPx() - innerPadding
                        val rightLtr = innerPadding * 2 + (labelWidth + leftLtr)
                        // In RTL the gap is mirrored from the right edge; with width 300 the
                        // example above clips 230 to 288.
                        val left = when (layoutDirection) {
                            LayoutDirection.Rtl -> size.width - rightLtr
                            else -> leftLtr.coerceAtLeast(0.0f)
                        }
                        val right = when (layoutDirection) {
                            LayoutDirection.Rtl -> size.width - leftLtr.coerceAtLeast(0.0f)
                            else -> rightLtr
                        }
                        val labelHeight = labelSize.height
                        // The band runs from minus half to plus half the label height around y =
                        // 0, so it straddles the top border; Difference draws everything except
                        // that band.
                        clipRect(left, -labelHeight / 2, right, labelHeight / 2, ClipOp.Difference) {
                            this@with.drawContent()
                        }
                    } else {
                        // With a zero-width label nothing is cut and the content draws unclipped.
                        drawContent()
                    }
                }
                return Unit
            }
            6 -> {
                with(value as DrawScope) {
                    val strokeWidth = RadioStrokeWidth.toPx()
                    val radioColor = this@ComposeStateLambda.mArgs as State<Color>
                    // The ring radius is half the icon size less half the stroke, so the stroke's
                    // outer edge stays inside the icon bounds.
                    drawCircle(
                        radioColor.value,
                        (RadioButtonTokens.IconSize / 2).toPx() - strokeWidth / 2,
                        style = Stroke(strokeWidth)
                    )
                    val dotRadius = this@ComposeStateLambda.mHolder as State<Dp>
                    // The dot is drawn only while its animated radius is positive; its radius is
                    // also reduced by half the stroke.
                    if (dotRadius.value > 0.dp) {
                        drawCircle(radioColor.value, dotRadius.value.toPx() - strokeWidth / 2, style = Fill)
                    }
                }
                return Unit
            }
            7 -> {
                val consumed = value as WindowInsets
                (this.mArgs as MutableWindowInsets).insets = (this.mHolder as WindowInsets).exclude(consumed)
                return Unit
            }
            8 -> {
                val index = (value as Number).toInt()
                return (this.mArgs as (Any?) -> Any?).invoke((this.mHolder as List<*>)[index])
            }
            9 -> {
                val index = (value as Number).toInt()
                return (this.mArgs as (Any?) -> Any?).invoke((this.mHolder as List<*>)[index])
            }
            10 -> {
                val index = (value as Number).toInt()
                return (this.mArgs as (Any?) -> Any?).invoke((this.mHolder as List<*>)[index])
            }
            11 -> {
                // Only ON_RESUME acts; each listener is seeded with the manager's current state
                // before it is registered, so it starts correct even if no change event follows.
                if (value as Lifecycle.Event == Lifecycle.Event.ON_RESUME) {
                    val listener = this.mArgs as Listener
                    val manager = this.mHolder as AccessibilityManager
                    listener.accessibilityEnabled = manager.isEnabled
                    manager.addAccessibilityStateChangeListener(listener)
                    val touchExplorationListener = listener.touchExplorationListener
                    if (touchExplorationListener != null) {
                        touchExplorationListener.enabled = manager.isTouchExplorationEnabled
                        manager.addTouchExplorationStateChangeListener(touchExplorationListener)
                    }
                    // Switch-access tracking uses an API 33 call and is skipped on older releases.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val switchAccessListener = listener.switchAccessListener
                        if (switchAccessListener != null) {
                            switchAccessListener.enabled = with(listener) { manager.switchAccessEnabled }
                            Api33Impl.addAccessibilityServicesStateChangeListener(manager, switchAccessListener)
                        }
                    }
                }
                return Unit
            }
            12 -> {
                val drawScope = value as DrawScope
                // The colour is produced on each draw pass, so colour changes repaint without
                // rebuilding the outline.
                val color = (this.mHolder as ColorProducer).invoke()
                drawScope.drawOutline(this.mArgs as Outline, color)
                return Unit
            }
            13 -> {
                val cacheScope = value as CacheDrawScope
                // The outline is built in the cache block for the current size and layout
                // direction, not on every draw.
                val outline = (this.mArgs as Shape).createOutline(cacheScope.size, cacheScope.layoutDirection, cacheScope)
                // The handle-12 instance holds the outline in mArgs and the same ColorProducer in
                // mHolder.
                val drawBlock = ComposeStateLambda(outline, 12, this.mHolder as ColorProducer)
                return cacheScope.onDrawBehind(drawBlock as DrawScope.() -> Unit)
            }
            14 -> {
                val index = (value as Number).toInt()
                return (this.mArgs as (Any?) -> Any?).invoke((this.mHolder as List<*>)[index])
            }
            else -> {
                // Handles 8, 9, 10, 14 and any other unlisted value behave like handle 0.
                val index = (value as Number).toInt()
                return (this.mArgs as (Any?) -> Any?).invoke((this.mHolder as List<*>)[index])
            }
        }
    }
}
