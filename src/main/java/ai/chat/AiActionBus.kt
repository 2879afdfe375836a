/*
 * Keeps one pending Executar action in a StateFlow for screens to observe; each non-blank post
 * replaces it, and equal repeats aren't re-emitted.
 */
package ai.chat

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private val pendingAction = MutableStateFlow<ScreenAction?>(null)
val pendingActionFlow: StateFlow<ScreenAction?> = pendingAction.asStateFlow()

fun postExecuteAction(texto: String, autoSend: Boolean) {
    if (texto.isBlank()) return
    pendingAction.value = Executar(texto, autoSend)
}
