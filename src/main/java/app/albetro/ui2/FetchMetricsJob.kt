package app.albetro.ui2

import app.albetro.feature.marketing.MetaAdsMetricsResponse

/**
 * Carrega as métricas de anúncios. Resultado empacotado: o [Result] decide cache x
 * erro na Composable.
 */
internal suspend fun TeamViewModel.fetchMetrics(): Result<MetaAdsMetricsResponse> =
    runCatching { api.metaAdsMetrics(30) }
