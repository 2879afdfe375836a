package app.albetro.model

/** Uma seção da tela com seu título e as métricas. */
data class AnalyticsSecao(
    val titulo: String,
    val cartoes: List<AnalyticsCartao>,
)
