package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.CreateRoleRequest
import kotlin.coroutines.cancellation.CancellationException

/** Cria uma função customizada com a cor padrão e a acrescenta à lista de funções. */
suspend fun TeamViewModel.createRole(roleName: String) {
    runCatching {
        // Every role created here gets this fixed colour and null as its third argument.
        ApiClient.team.createRole(CreateRoleRequest(roleName, "#3B82F6", null))
    }
        .onSuccess { created ->
            _state.value = _state.value.copy(roles = _state.value.roles + created)
        }
        .onFailure { e ->
            if (e is CancellationException) throw e
            _state.value = _state.value.copy(
                error = PorQueFalhou.descrever(e, "criar a função"),
            )
        }
}
