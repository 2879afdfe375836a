/*
 * Loads the team's roles into state, or stores a readable failure phrase instead.
 */
package app.team.ui

import app.albetro.core.net.PorQueFalhou

suspend fun TeamViewModel.loadFunctions() {
	runCatching { teamOf(this).listRoles() }
		.onSuccess { roles ->
			rolesLoaded = true
			state.value = state.value.copy(roles = roles, rolesError = null)
		}
		.onFailure { erro ->
			state.value = state.value.copy(
				rolesError = PorQueFalhou.descrever(erro, "carregar as funções"),
			)
		}
}
