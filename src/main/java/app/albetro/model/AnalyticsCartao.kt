package app.albetro.model

/**
 * Uma métrica: rótulo, valor (pode ser nulo) e o [tom].
 */
data class AnalyticsCartao(
    val rotulo: String,
    val valor: String?,
    val tom: AnalyticsTone = AnalyticsTone.NEUTRO,
)
