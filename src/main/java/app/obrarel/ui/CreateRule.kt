package app.obrarel.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.obrarel.ObraRelRuleBody

/**
 * Cria uma regra na API e a incorpora ao estado em caso de sucesso; em caso de
 * falha registra o erro descritivo.
 */
internal suspend fun ObraRelViewModel.createRule(body: ObraRelRuleBody) {
    // The rule returned by the API is appended at the end. On failure the list stays unchanged and
    // only error is set.
    runCatching { ApiClient.obraRel.createObraRelRule(body) }
        .onSuccess { created ->
            _state.value = _state.value.copy(
                rules = _state.value.rules + listOf(created),
            )
        }
        .onFailure { error ->
            _state.value = _state.value.copy(
                actionError = PorQueFalhou.descrever(error, "criar a regra"),
            )
        }
}
