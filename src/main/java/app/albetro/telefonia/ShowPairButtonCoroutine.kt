/*
 * Sends capabilities tagged botão, writing log lines to the message state, and clears busyState in
 * finally so it is reset even if sending throws.
 */
package app.albetro.telefonia

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import promo.ErrorEvent

class ShowPairButtonCoroutine(
    private val context: FragmentActivity,
    private val messageState: MutableState<String>,
    private val busyState: MutableState<Boolean>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        try {
            ErrorEvent.sendCapabilities(context, "botão", MessageLogReference(context, messageState, 1))
        } finally {
            busyState.value = false
        }
    }
}
