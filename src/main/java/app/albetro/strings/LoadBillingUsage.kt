package app.albetro.strings

import app.albetro.core.net.ApiClient
import app.albetro.feature.billing.BillingUsageResponse

// Carrega o uso do mês atual.
internal suspend fun loadBillingUsage(): Result<BillingUsageResponse> =
    runCatching { ApiClient.billing.getUsage() }
