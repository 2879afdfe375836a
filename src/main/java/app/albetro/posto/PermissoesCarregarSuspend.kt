package app.albetro.posto

import app.albetro.feature.financeiro.PermissoesDoUsuario
import brivovex.PermissoesRepository
import zenbetix.StateUpdateLambda
import kotlin.coroutines.cancellation.CancellationException

/**
 * Any exception from obterPermissoes, except coroutine cancellation, becomes an
 * ErrorUpdateLambda update instead of being rethrown.
 */
suspend fun permissoesCarregarSuspend(repository: FinanceiroRepository) {
    val result = runCatching {
        PermissoesRepository.obterPermissoes()
    }
    val e = result.exceptionOrNull()
    if (e is CancellationException) throw e
    if (e == null) {
        val usuario: PermissoesDoUsuario = result.getOrThrow()
        repository.updateState(StateUpdateLambda(16, usuario))
    } else {
        repository.updateState(ErrorUpdateLambda(2, e))
    }
}
