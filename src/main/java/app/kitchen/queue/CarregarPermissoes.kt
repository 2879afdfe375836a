/*
 * Reads the user's permissions from PermissoesCache into the UI state, clearing any earlier
 * permission error on success.
 */
package app.kitchen.queue

import app.albetro.core.net.PorQueFalhou
import app.albetro.finance.PermissoesCache

/** Lê o cadastro de permissões. */
internal suspend fun KitchenQueueViewModel.carregarPermissoes() {
    runCatching { PermissoesCache.obterPermissoes() }
        .onSuccess { permissoes ->
            mutableUiState.value = mutableUiState.value.let { it.copy(permissoes = permissoes, erroDasPermissoes = null) }
        }
        .onFailure { falha ->
            mutableUiState.value = mutableUiState.value.let {
                // permissoes is left untouched here, so a failed read keeps whatever was loaded
                // before.
                it.copy(erroDasPermissoes = PorQueFalhou.descrever(falha, "ler suas permissões na cozinha"))
            }
        }
}
