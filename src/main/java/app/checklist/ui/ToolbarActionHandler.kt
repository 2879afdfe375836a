/*
 * Handles toolbar callbacks by branch. Branch 0 registers a long-click accessibility action
 * labelled "Ações". Branch 1 gives haptic feedback and sets state to true. Other branches confirm
 * or cancel through the haptics helper.
 */
package app.checklist.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.haptics.HapticFeedbackHelper

class ToolbarActionHandler(
    private val host: HapticFeedbackHelper,
    private val state: MutableState<Boolean?>,
    private val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver[SemanticsActions.OnLongClick] = AccessibilityAction("Ações", ToolbarAccessibilityAction(host, state, 0))
            }
            1 -> {
                host.view.performHapticFeedback(0)
                state.value = true
            }
            else -> {
                // True confirms and resets the state to null. False cancels and leaves the state
                // unchanged.
                if (p1 as Boolean) {
                    host.confirm()
                    state.value = null
                } else {
                    host.cancel()
                }
            }
        }
        return Unit
    }
}
