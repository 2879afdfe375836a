package components

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

/** O toque de aviso das telas: warn() vibra quando um erro aparece. */
class Feedback(private val haptic: HapticFeedback) {
    fun warn() = haptic.performHapticFeedback(HapticFeedbackType.LongPress)

    /** Mostra [message] num toast. */
    fun show(context: Context, message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}

@Composable
fun rememberFeedback(): Feedback {
    val haptic = LocalHapticFeedback.current
    return remember(haptic) { Feedback(haptic) }
}
