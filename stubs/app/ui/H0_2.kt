// Stands for the block that material3's FloatingActionButtonElevation launches for each new
// interaction: animates the elevation state (M0_2) to the latest active interaction.
package app.ui

import androidx.compose.foundation.interaction.Interaction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class H0_2(
    private val state: M0_2,
    private val target: Interaction?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.animateElevation(target)
    }
}
