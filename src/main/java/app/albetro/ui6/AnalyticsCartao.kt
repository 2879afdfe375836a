package app.albetro.ui6

/**
 * valor may be null, and tom defaults to Tone.NEUTRO.
 */
data class AnalyticsCartao(
    val rotulo: String,
    val valor: String?,
    val tom: Tone = Tone.NEUTRO
)
