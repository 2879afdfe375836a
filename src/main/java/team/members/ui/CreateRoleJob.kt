/*
 * Sends a create request with the name, a fixed default color and a null third argument. On
 * success the returned role is appended to the state's roles; on failure a described error goes
 * into rolesError.
 */
package team.members.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.CreateRoleRequest
import kotlin.coroutines.cancellation.CancellationException

/** Cria uma função com a cor padrão e a acrescenta à lista de funções. */
internal class CreateRoleJob(private val viewModel: TeamRolesViewModel, private val name: String,) {
    suspend fun run() {
        val vm = viewModel; val name = name
        val s = vm.state
        runCatching { ApiClient.team.createRole(CreateRoleRequest(name = name, color = "#3B82F6", null)) }
            .onSuccess { role -> s.value = s.value.copy(roles = s.value.roles + role) }
            .onFailure {
                // Cancellation is rethrown so that a cancelled coroutine is not shown to the user
                // as a failed creation.
                if (it is CancellationException) throw it
                s.value = s.value.copy(rolesError = PorQueFalhou.descrever(it, "criar a função"))
            }
    }
}
