/*
 * Triggers haptic feedback on one View with fixed HapticFeedbackConstants, using CONFIRM and
 * REJECT on Android 11 (API 30) and newer, where those constants exist, and older constants below
 * that.
 */
package status

import android.os.Build
import android.view.HapticFeedbackConstants
import android.view.View

class HapticFeedbackHelper(@JvmField val view: View) {

    fun hapticTick() {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            HapticFeedbackConstants.REJECT else HapticFeedbackConstants.LONG_PRESS
        view.performHapticFeedback(type)
    }

    fun hapticLongPress() {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
    }

    fun hapticConfirm() {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            HapticFeedbackConstants.CONFIRM else HapticFeedbackConstants.VIRTUAL_KEY
        view.performHapticFeedback(type)
    }
}
