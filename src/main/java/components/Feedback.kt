package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

/** O toque de aviso das telas: warn() vibra quando um erro aparece. */
class Feedback(private val haptic: HapticFeedback) {
    fun warn() = haptic.performHapticFeedback(HapticFeedbackType.LongPress)
}

@Composable
fun rememberFeedback(): Feedback {
    val haptic = LocalHapticFeedback.current
    return remember(haptic) { Feedback(haptic) }
}
