/*
 * Immutable state value holding text, a schedule flag and time, a sending flag, and optional error
 * and outcome strings.
 */
package app.albetro.ui2

data class InstagramUiState(
    val legenda: String,
    val agendar: Boolean,
    val quando: Long,
    val enviando: Boolean,
    val erro: String?,
    val desfecho: String?
)
