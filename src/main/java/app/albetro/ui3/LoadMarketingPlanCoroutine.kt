package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadMarketingPlan(viewModel: AmbassadorViewModel) {
    viewModel.uiState.value = viewModel.uiState.value.copy(loading = true)

    // All three fetches start before any await, so they run concurrently. Each returns its failure
    // as a Result, so one failure does not cancel the others or the scope.
    val diagnosisDeferred = async { LoadDiagnosisAction(viewModel)() }
    val profileDeferred = async { loadStrategyProfile(viewModel) }
    val planDeferred = async { AttackPlanFetchLambda(viewModel)(this) }

    // The result is built from this snapshot, and the single write at the end publishes all three
    // outcomes at once.
    var n = viewModel.uiState.value.copy(loading = false)

    val r1 = diagnosisDeferred.await()
    n = if (r1.isSuccess) n.copy(diagnosis = r1.getOrThrow(), diagnosisError = null)
    else n.copy(diagnosisError = PorQueFalhou.descrever(r1.exceptionOrNull()!!, "carregar o diagnóstico"))

    val r2 = profileDeferred.await()
    n = if (r2.isSuccess) n.copy(profile = r2.getOrThrow(), profileError = null)
    else n.copy(profileError = PorQueFalhou.descrever(r2.exceptionOrNull()!!, "carregar o perfil da marca"))

    val r3 = planDeferred.await()
    n = if (r3.isSuccess) n.copy(plan = r3.getOrThrow().plan, planError = null)
    else n.copy(planError = PorQueFalhou.descrever(r3.exceptionOrNull()!!, "carregar o plano"))
    viewModel.uiState.value = n
}
