package app.albetro.ui3

import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadMarketingPlan(viewModel: AttackPlanViewModel) {
    viewModel._state.value = viewModel._state.value.copy(planLoading = true)

    // All three fetches start before any await, so they run concurrently. runCatching keeps one
    // failure, including a null callback's NullPointerException, from cancelling the others or the
    // scope.
    val diagnosisDeferred = async { runCatching { viewModel.fetchDiagnosisCallback!!.invoke() } }
    val profileDeferred = async { runCatching { viewModel.fetchStrategyProfileCallback!!.invoke() } }
    val planDeferred = async { runCatching { viewModel.fetchAttackPlanCallback!!.invoke() } }

    // The result is built from this snapshot, and the single write at the end publishes all three
    // outcomes at once.
    var n = viewModel._state.value.copy(planLoading = false)

    val r1 = diagnosisDeferred.await()
    n = if (r1.isSuccess) n.copy(diagnosis = r1.getOrThrow(), diagnosisError = null)
    else n.copy(diagnosisError = PorQueFalhou.descrever(r1.exceptionOrNull()!!, "carregar o diagnóstico"))

    val r2 = profileDeferred.await()
    n = if (r2.isSuccess) n.copy(strategyProfile = r2.getOrThrow(), profileError = null)
    else n.copy(profileError = PorQueFalhou.descrever(r2.exceptionOrNull()!!, "carregar o perfil da marca"))

    val r3 = planDeferred.await()
    n = if (r3.isSuccess) n.copy(plan = r3.getOrThrow().plan, planError = null)
    else n.copy(planError = PorQueFalhou.descrever(r3.exceptionOrNull()!!, "carregar o plano"))
    viewModel._state.value = n
}
