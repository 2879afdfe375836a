package app.albetro.strings

import app.albetro.core.net.ApiClient
import app.albetro.feature.billing.StorageSummaryResponse

// Carrega o resumo de armazenamento.
internal suspend fun loadStorageSummary(): Result<StorageSummaryResponse> =
    runCatching { ApiClient.billing.getStorageSummary() }
