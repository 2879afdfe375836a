package app.kitchen.queue

import app.albetro.core.net.PorQueFalhou
import app.brivovex.PermissoesCache

/** Lê o cadastro de permissões. */
internal suspend fun KitchenQueueViewModel.carregarPermissoes() {
    // A success clears any earlier error. A failure keeps the permissions read before, if any.
    runCatching { PermissoesCache.obterPermissoes() }
        .onSuccess { permissoes ->
            queueState.value = queueState.value.let { it.copy(permissoes = permissoes, erroDasPermissoes = null) }
        }
        .onFailure { falha ->
            queueState.value = queueState.value.let {
                it.copy(erroDasPermissoes = PorQueFalhou.descrever(falha, "ler suas permissões na cozinha"))
            }
        }
}
