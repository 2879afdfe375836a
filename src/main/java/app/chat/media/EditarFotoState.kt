/*
 * Holds the photo-edit screen's state: an optional base string, a phase, a sending flag and a
 * separate optional failure message for each action.
 */
package app.chat.media

/**
 * Estado da tela "Editar foto".
 */
internal data class EditarFotoState(
    val base: String?,
    val fase: ComposeFailure,
    val enviando: Boolean,
    val falhaDoEnvio: String?,
    val falhaDoDescarte: String?,
    val falhaDoVisto: String?,
    val falhaDaConferencia: String?,
    val falhaDoRascunho: String?,
) {
    /**
     * Starts in InitialPhase(null), not sending, with every failure null.
     */
    constructor(base: String? = null) : this(base, InitialPhase(null), false, null, null, null, null, null)
}
