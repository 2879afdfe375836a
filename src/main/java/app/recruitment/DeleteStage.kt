/*
 * Deletes a stage on the server and changes local state only after that succeeds, so a failed call
 * leaves the stages untouched and just sets a described error.
 */
package app.recruitment

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.RecruitmentStage
import kotlinx.coroutines.launch

fun RecruitmentViewModel.deleteStage(stage: RecruitmentStage) {
    viewModelScope.launch {
        runCatching { ApiClient.recruitment.deleteStage(stage.id) }
            .onSuccess {
                val current = _state.value
                // The stage's key is removed from candidatesByStage along with the stage itself,
                // so the two collections stay in step.
                _state.value = current.copy(
                    stages = _state.value.stages.filter { it.id != stage.id },
                    candidatesByStage = _state.value.candidatesByStage - stage.id,
                )
            }
            .onFailure { e ->
                _state.value = _state.value.copy(error = PorQueFalhou.descrever(e, "excluir a fase"))
            }
    }
}
