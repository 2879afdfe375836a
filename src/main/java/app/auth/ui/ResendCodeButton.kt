/*
 * A "Reenviar código" button that counts down to cooldownUntil by refreshing the current time once
 * per second. It stays disabled while a submission runs or any seconds remain.
 */
package app.auth.ui

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

/** "Reenviar código", desabilitado enquanto envia e até o fim da espera [cooldownUntil] (epoch ms). */
@Composable
fun ResendCodeButton(cooldownUntil: Long?, isSubmitting: Boolean, onResend: () -> Unit) {
    var now by remember { mutableLongStateOf(System.currentTimeMillis()) }
    LaunchedEffect(cooldownUntil) {
        // The loop restarts whenever cooldownUntil changes, and stops once now reaches it.
        while (cooldownUntil != null && now < cooldownUntil) { delay(1000); now = System.currentTimeMillis() }
    }
    // The division rounds up: with 1500 ms left, (1500 + 999) / 1000 gives 2 s. A null or past
    // cooldown gives 0.
    val seconds = cooldownUntil?.let { ((it - now + 999) / 1000).coerceAtLeast(0) } ?: 0
    TextButton(onClick = onResend, enabled = !isSubmitting && seconds == 0L) {
        Text(if (seconds > 0) "Reenviar código em ${seconds}s" else "Reenviar código")
    }
}
