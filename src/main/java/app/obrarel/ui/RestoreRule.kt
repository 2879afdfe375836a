package app.obrarel.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.obrarel.ObraRelRule

/**
 * Exclui a regra na API. Se a exclusão falhar, a regra volta para a lista na
 * posição original (limitada ao tamanho atual), caso ainda não esteja lá, e o
 * erro descritivo é registrado no estado.
 */
internal suspend fun ObraRelViewModel.restoreRule(
    ruleId: Int,
    index: Int,
    rule: ObraRelRule,
) {
    runCatching { ApiClient.obraRel.deleteObraRelRule(ruleId) }
        .onFailure { error ->
            val current = _state.value.rules
            // The id check keeps a failed delete from adding the rule twice when it is already in
            // the list.
            val restored = if (current.any { it.id == ruleId }) current else {
                // coerceAtMost keeps the insert in bounds: index 5 into a list of 3 inserts at
                // position 3.
                current.toMutableList().apply { add(index.coerceAtMost(size), rule) }
            }
            _state.value = _state.value.copy(
                rules = restored,
                actionError = PorQueFalhou.descrever(error, "excluir a regra"),
            )
        }
}
