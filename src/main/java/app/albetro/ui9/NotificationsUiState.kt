package app.albetro.ui9

import app.albetro.feature.settings.NotificationPreferences

/**
 * Estado das preferências de notificação. [events] é o mapa de
 * tipo de evento → ligado.
 *
 * [saveError] guarda a razão de a última gravação ter sido revertida.
 */
data class NotificationsUiState(
  val prefs: NotificationPreferences? = null,
  val events: Map<String, Boolean>? = null,
  val isLoading: Boolean = false,
  val error: String? = null,
  /** Falha ao listar os tipos de evento. */
  val eventsError: String? = null,
  val saveError: String? = null,
)
