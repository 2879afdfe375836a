/*
 * Asks the server to seed default stages for the given board, which may be null, then reloads
 * everything through refresh on success or stores a described error on failure.
 */
package app.recruitment

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.SemearEtapasBody
import kotlinx.coroutines.launch

fun RecruitmentViewModel.createDefaultStages(
    boardId: Int?,
) {
    viewModelScope.launch {
        runCatching { ApiClient.recruitment.seedDefaultStages(SemearEtapasBody(boardId)) }
            .onSuccess { refresh() }
            .onFailure { e ->
                _state.value = _state.value.copy(error = PorQueFalhou.descrever(e, "criar as etapas padrão"))
            }
    }
}
