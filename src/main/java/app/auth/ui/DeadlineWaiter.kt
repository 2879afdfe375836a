package app.auth.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Espera até [deadlineMillis] (epoch ms) virar, atualizando [agora] a cada segundo.
 * Devolve quando o prazo vence, ou logo se não houver prazo.
 */
internal suspend fun waitUntilDeadline(deadlineMillis: Long?, agora: MutableState<Long>) {
    agora.value = System.currentTimeMillis()
    // A null or already-passed deadline returns without any delay. Otherwise it rechecks once per
    // second.
    while (deadlineMillis != null && agora.value < deadlineMillis) {
        delay(1_000)
        agora.value = System.currentTimeMillis()
    }
}
