package app.tordavel.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.pelverix.ui.TordaVelMessages

/** Aprova a sessão da conversa; uma mensagem de decisão vira erro na tela. */
internal suspend fun TordaVelViewModel.approveSession(chatId: Long) {
    runCatching { ApiClient.tordaVel.approveSession(chatId) }
        .onSuccess { r ->
            TordaVelMessages.bridgeDecisionMessage(r)?.let {
                // A non-null decision message is shown as the error, and the timer does not start.
                s.value = s.value.copy(error = it)
            } ?: run {
                // Only a null decision message starts the elapsed timer.
                startElapsedTimer("Executando…")
            }
        }
        .onFailure { e ->
            s.value = s.value.copy(error = PorQueFalhou.descrever(e, "aprovar a sessão"))
        }
}
