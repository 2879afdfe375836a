// Stand-in for foundation's interaction DisposableEffect bodies (a merged disposer class): kind 13 is
// the hover/press cleanup, which on dispose emits the end of a still-held interaction (the state's
// value) to the interaction source and clears the state.
package I3

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class J_2(private val state: MutableState<*>, kind: Int, private val source: f0.k_2) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        val held = state.value as Interaction? ?: return
        val end = when (held) {
            is PressInteraction.Press -> PressInteraction.Cancel(held)
            is HoverInteraction.Enter -> HoverInteraction.Exit(held)
            else -> null
        }
        if (end != null) source.tryEmit(end)
        (state as MutableState<Any?>).value = null
    }
}
