/*
 * Suspend effect that resets holder to AjusteOk, then replaces it with the result of action only
 * when key is true.
 */
package app.team.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class TeamStateLoader(
    private val key: Boolean,
    private val action: suspend () -> AjusteTipo,
    private val holder: MutableState<AjusteTipo>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.value = AjusteOk
        if (key) {
            holder.value = action()
        }
    }
}
