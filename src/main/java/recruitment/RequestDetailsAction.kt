package recruitment

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.recruitment.Candidate

/** Pede ao servidor a análise do candidato e o marca como em análise enquanto ela corre. */
internal class RequestDetailsAction(val viewModel: RecruitmentViewModel, val candidate: Candidate) {
    suspend operator fun invoke() {
        val s = viewModel.state
        runCatching { ApiClient.recruitment.analyzeCandidate(candidate.id) }
            .onSuccess { s.value = s.value.copy(analyzing = s.value.analyzing + candidate.id) }
            .onFailure { e -> s.value = s.value.copy(error = PorQueFalhou.descrever(e, "pedir a análise do candidato")) }
    }
}
