package settings

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.settings.CatalogoDePush
import app.albetro.feature.settings.EventPrefBody
import java.util.UUID

/**
 * Salva UMA linha do catálogo, isolada por evento. Falha reverte para o snapshot `push`
 * CAPTURADO (o catálogo desta chamada), nunca o atual.
 */
internal class SaveEventNotificationAction(
    private val vm: ConversationFilterParams,
    private val eventKey: String,
    private val pushEnabled: Boolean,
    private val push: CatalogoDePush?,
) {
    suspend operator fun invoke() {
        // On success this returns without touching state.
        val error = runCatching {
            ApiClient.settingsSub.updateEventPrefs(
                UUID.randomUUID().toString(),
                EventPrefBody(eventKey, pushEnabled),
            )
        }.exceptionOrNull() ?: return
        val state = vm.state
        // The whole catalog is replaced by the snapshot, not just the eventKey row.
        state.value = state.value.copy(
            push = push,
            saveError = PorQueFalhou.descrever(error, "salvar a notificação do evento"),
        )
    }
}
