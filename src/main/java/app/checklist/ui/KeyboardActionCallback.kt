/*
 * Adapts a no-argument action into a one-argument callback. The branch number picks the expected
 * argument type, a KeyboardActionScope or a Boolean, and every branch casts the argument and then
 * runs the action.
 */
package app.checklist.ui

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActionCallback(
    private val action: () -> Unit,
    private val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // A wrong argument type throws ClassCastException before the action runs. Branches above
        // 10 use the scope cast.
        when (branch) {
            0 -> { p1 as KeyboardActionScope; action() }
            1 -> { p1 as Boolean; action() }
            2 -> { p1 as KeyboardActionScope; action() }
            3 -> { p1 as KeyboardActionScope; action() }
            4 -> { p1 as Boolean; action() }
            5 -> { p1 as Boolean; action() }
            6 -> { p1 as Boolean; action() }
            7 -> { p1 as KeyboardActionScope; action() }
            8 -> { p1 as Boolean; action() }
            9 -> { p1 as KeyboardActionScope; action() }
            10 -> { p1 as KeyboardActionScope; action() }
            else -> { p1 as KeyboardActionScope; action() }
        }
        return Unit
    }
}
