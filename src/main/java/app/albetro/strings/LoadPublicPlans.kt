package app.albetro.strings

import app.albetro.core.net.ApiClient

// Carrega o catálogo público de planos.
internal suspend fun loadPublicPlans(): Result<List<PlanDto>> =
    runCatching { ApiClient.billing.getPublicPlans() }
