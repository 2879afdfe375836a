// Stand-in for androidx.compose.ui.hapticfeedback.HapticFeedback: a is performHapticFeedback with the raw
// HapticFeedbackType (0 LongPress, 9 TextHandleMove); real is the real feedback.
package c1

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class b_2(@JvmField val real: HapticFeedback) {
    fun a(type: Int) = real.performHapticFeedback(if (type == 0) HapticFeedbackType.LongPress else HapticFeedbackType.TextHandleMove)
}
