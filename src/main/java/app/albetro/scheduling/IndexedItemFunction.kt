/*
 * A single one-argument function whose behaviour is set by an integer kind given at construction.
 * target and source hold whatever that kind needs and are cast on every call. A kind paired with
 * the wrong kind of objects therefore fails with ClassCastException when invoked, not when built.
 * The list kinds look up an item by index and pass it on, while the other kinds place a layout
 * child, set up permission or lifecycle effects, or build a size animation spec.
 */
package app.albetro.scheduling

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransformImpl
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.google.accompanist.permissions.MutablePermissionState
import kotlin.jvm.internal.Lambda

/**
 * One-argument function that picks its behaviour by [kind]; most kinds map a list index to the
 * result of [target] applied to the item at that index in [source].
 */
@Suppress("UNCHECKED_CAST")
class IndexedItemFunction(
    val target: Any?,
    val kind: Int,
    val source: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * No types are checked up front. Each branch casts arg, target and source to the types it
     * expects.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        0, 1, 2, 3, 4, 5, 6, 7, 8, 11, 12, 14, 15, 16 -> {
            // arg must be a Number, and toInt truncates it. For example, arg 2 with source
            // ["a","b","c"] calls target("c"), while an index outside the list throws
            // IndexOutOfBoundsException.
            val index = (arg as Number).toInt()
            val item = (source as List<*>)[index]
            (target as (Any?) -> Any?)(item)
        }
        9 -> {
            val scope = arg as Placeable.PlacementScope
            val layerBlock = (source as BlockGraphicsLayerModifier).layerBlock
            // The child is placed at the origin with the layer block taken from the modifier, so
            // the block's graphics settings apply to that placement.
            with(scope) { (target as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock) }
            Unit
        }
        10 -> {
            val scope = arg as Placeable.PlacementScope
            val layerBlock = (source as SimpleGraphicsLayerModifier).layerBlock
            with(scope) { (target as Placeable).placeWithLayer(0, 0, layerBlock = layerBlock) }
            Unit
        }
        // Unlike the other list kinds, this one passes both the index and the item. For example,
        // arg 0 on ["x"] calls target(0, "x").
        13 -> {
            val index = (arg as Number).toInt()
            val item = (source as List<*>)[index]
            (target as (Int, Any?) -> Any?)(index, item)
        }
        17, 18, 19, 20, 21, 22, 23 -> {
            val index = (arg as Number).toInt()
            val item = (source as List<*>)[index]
            (target as (Any?) -> Any?)(item)
        }
        24 -> {
            val scope = arg as DisposableEffectScope
            val state = target as MutablePermissionState
            // The launcher stays on the permission state only while the effect is active, because
            // onDispose sets it back to null.
            state.launcher = source as ActivityResultLauncher<String>
            with(scope) { onDispose { state.launcher = null } }
        }
        25 -> {
            val granted = arg as Boolean
            val state = target as MutablePermissionState
            // The status is refreshed before the caller's callback runs, so that callback sees the
            // new permission status along with the granted flag.
            state.status = state.getPermissionStatus()
            (source as (Boolean) -> Any?)(granted)
            Unit
        }
        26 -> {
            val scope = arg as DisposableEffectScope
            val lifecycle = target as Lifecycle
            val observer = source as LifecycleObserver
            // Adding the observer on entry and removing it in onDispose pairs each registration
            // with exactly one removal.
            lifecycle.addObserver(observer)
            with(scope) { onDispose { lifecycle.removeObserver(observer) } }
        }
        27 -> {
            val scope = arg as Placeable.PlacementScope
            // The child is placed at the origin using the transform's target content z index,
            // which decides how it stacks against the other content.
            val zIndex = (source as ContentTransform).targetContentZIndex
            with(scope) { (target as Placeable).place(0, 0, zIndex) }
            Unit
        }
        28 -> {
            val segment = arg as Transition.Segment<Any?>
            val sizes = (target as AnimatedContentTransitionScopeImpl<Any?>).targetSizeMap
            // If no size has been recorded for a state, its size counts as IntSize.Zero.
            val initialSize = (sizes[segment.initialState] as State<IntSize>?)?.value ?: IntSize.Zero
            val targetSize = (sizes[segment.targetState] as State<IntSize>?)?.value ?: IntSize.Zero
            // Without a SizeTransformImpl, or without its spec, the result falls back to a default
            // spring().
            val sizeTransform =
                (source as AnimatedContentTransitionScopeImpl<*>.SizeModifier).sizeTransform.value as SizeTransformImpl?
            sizeTransform?.sizeAnimationSpec?.invoke(initialSize, targetSize) ?: spring()
        }
        else -> {
            // Any kind not listed above is treated like the list kinds: it looks up the item at
            // the index and applies target to it.
            val index = (arg as Number).toInt()
            val item = (source as List<*>)[index]
            (target as (Any?) -> Any?)(item)
        }
    }
}
