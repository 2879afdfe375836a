package app.albetro.ui3

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.marketing.Ambassador

/** Desativa [ambassador] no backend. Se o backend recusar, volta a lista [previous] e mostra o erro. */
internal suspend fun CrmViewModel.deactivate(ambassador: Ambassador, previous: List<Ambassador>) {
    val result = runCatching { ApiClient.ambassadors.deleteAmbassador(ambassador.id) }
    // On success the state is left untouched. A failure writes [previous] back, replacing any list
    // changes made in the meantime.
    result.onFailure { e ->
        state.value = state.value.copy(
            // Restaura a lista de antes.
            ambassadors = previous,
            gestureError = "${PorQueFalhou.descrever(e, """desativar "${ambassador.name}"""")} Ele continua ativo.",
        )
    }
}
