package app.albetro.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Se o diálogo de confirmação de e-mail está à vista ([visibleState] o muda). */
object EmailConfirmationPrompt {
    val visibleState = MutableStateFlow(false)
    val visible: StateFlow<Boolean> get() = visibleState
}
