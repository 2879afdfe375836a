package app.albetro.strings

import app.albetro.core.net.ApiClient
import app.albetro.feature.billing.BillingPlan

// Carrega o catálogo público de planos.
internal suspend fun loadPublicPlans(): Result<List<BillingPlan>> =
    runCatching { ApiClient.billing.getPlans() }
