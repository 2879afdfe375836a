/*
 * Wraps an activity and a message state as a one-argument function that passes each string to
 * ErrorEvent.anotar.
 */
package app.albetro.telefonia

import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import promo.ErrorEvent

class MessageLogReference(
    private val context: FragmentActivity,
    private val messageState: MutableState<String>,
    private val kind: Int,
) : (from: String) -> Unit {
    override fun invoke(from: String) =
        ErrorEvent.anotar(context, messageState, from)
}
