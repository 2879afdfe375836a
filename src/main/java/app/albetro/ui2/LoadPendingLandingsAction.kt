/*
 * Loads the pending landing queue and copies its items (an empty list if null) and counters into
 * the state, clearing error. On failure it keeps the old data and sets only a described error.
 */
package app.albetro.ui2

import app.albetro.core.net.PorQueFalhou

class LoadPendingLandingsAction(private val owner: ReceivingStateHolder) {

    suspend operator fun invoke() { runCatching { ReceivingStateHolder.landingsApi(owner).pendingLandings() }
            .onSuccess { fila -> owner.state.value = runCatching { owner.state.value }.getOrThrow().copy(emRecebimento = fila.items ?: emptyList(), enviaveisAgora = fila.enviaveisAgora, semGrupo = fila.semGrupo, error = null) }
            .onFailure { falha -> owner.state.value = runCatching { owner.state.value }.getOrThrow().copy(error = PorQueFalhou.descrever(falha, "carregar a fila de landings")) } }
}
