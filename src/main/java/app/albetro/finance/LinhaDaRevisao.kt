package app.albetro.finance

/**
 * Como uma linha aparece na revisão: estado, motivo, se pode ser marcada e se já nasce marcada.
 */
internal data class LinhaDaRevisao(
    val estado: ReadinessLevel,
    val motivo: String?,
    val marcavel: Boolean,
    val nasceMarcada: Boolean,
)
