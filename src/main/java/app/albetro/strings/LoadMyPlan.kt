package app.albetro.strings

import app.albetro.core.net.ApiClient
import app.albetro.feature.billing.MyPlanResponse

// Carrega o plano atual (usa o runCatching nativo).
internal suspend fun loadMyPlan(): Result<MyPlanResponse> =
    runCatching { ApiClient.billing.getMyPlan() }
