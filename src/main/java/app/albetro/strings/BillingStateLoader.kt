/*
 * Refreshes the billing screen by running four fetches at once in one coroutineScope and merging
 * their Results into a single state write. Each loader uses runCatching, so a failure comes back
 * as a Result instead of cancelling the others.
 */
package app.albetro.strings

import app.albetro.core.net.PorQueFalhou
import billing.settings.BillingViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException

// Carga completa (plano, catálogo, uso e armazenamento), com as quatro
// chamadas disparadas em paralelo.
internal suspend fun BillingViewModel.loadBillingState() = coroutineScope {
    // The cast assumes uiState already holds a BillingUiState; isLoading is set first so the UI
    // shows progress during the awaits.
    uiState.value = (uiState.value as BillingUiState).copy(isLoading = true)
    val planDeferred = async { loadMyPlan() }
    val plansDeferred = async { loadPublicPlans() }
    val usageDeferred = async { loadBillingUsage() }
    val storageDeferred = async { loadStorageSummary() }
    val plan = planDeferred.await()
    val plans = plansDeferred.await()
    val usage = usageDeferred.await()
    val storage = storageDeferred.await()
    val base = uiState.value as BillingUiState
    // If either the plan or the catalog fails, the earlier plan data is kept and erro is set,
    // using the plan error when both fail.
    val withPlan = if (plan.isFailure || plans.isFailure) {
        val err = plan.exceptionOrNull() ?: plans.exceptionOrNull()
        base.copy(erro = err?.let { PorQueFalhou.descrever(it, "carregar o seu plano") })
    } else {
        base.copy(myPlan = plan.getOrNull(), publicPlans = plans.getOrNull() ?: emptyList(), erro = null)
    }
    val usageErr = usage.exceptionOrNull()
    // Um 403 no uso não é exibido como erro: a lista de uso fica vazia.
    val is403 = usageErr is HttpException && usageErr.code() == 403
    val usoErro = if (usageErr != null && !is403) {
        PorQueFalhou.descrever(usageErr, "carregar o uso do mês")
    } else null
    // A failed storage call leaves storageOverage null and sets no error.
    val overage = storage.getOrNull()?.overage
    uiState.value = withPlan.copy(
        usageItems = usage.getOrNull()?.items ?: emptyList(),
        usoErro = usoErro,
        storageOverage = overage,
        isLoading = false,
    )
}
