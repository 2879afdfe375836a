package app.team.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou

suspend fun TeamViewModel.loadTeam() {
	// O erro volta como frase humana (PorQueFalhou), não como texto cru de rede.
	state.value = state.value.copy(loading = true)
	runCatching { ApiClient.team.listRoleTemplates() }
		.onSuccess { templates ->
			state.value = state.value.copy(loading = false, templates = templates, templatesError = null)
		}
		.onFailure { erro ->
			state.value = state.value.copy(
				loading = false,
				templatesError = PorQueFalhou.descrever(erro, "carregar os templates"),
			)
		}
}
