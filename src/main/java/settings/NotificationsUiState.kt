package settings

import app.albetro.feature.settings.CatalogoDePush
import app.albetro.feature.settings.NotificationPreferences

/**
 * Estado do painel de notificações.
 */
data class NotificationsUiState(
    val prefs: NotificationPreferences? = null,
    val catalogo: CatalogoDePush? = null,
    val isLoading: Boolean = false,
    /** Erro de carregar preferências/catálogo. */
    val error: String? = null,
    /** Erro de carregar os eventos. */
    val eventsError: String? = null,
    /** Erro do último salvar de preferência. */
    val saveError: String? = null,
)
