/*
 * Immutable state with defaults: legenda text, agendar flag, Long quando, enviando flag, and
 * nullable erro and desfecho.
 */
package app.albetro.ui3

internal data class InstagramUiState(
    val legenda: String = "",
    val agendar: Boolean = false,
    val quando: Long = 0L,
    val enviando: Boolean = false,
    val erro: String? = null,
    val desfecho: String? = null,
)
