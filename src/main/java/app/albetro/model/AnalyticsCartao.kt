package app.albetro.model

import app.albetro.ui6.Tone

/**
 * Uma métrica: rótulo, valor (pode ser nulo) e o [tom].
 */
data class AnalyticsCartao(
    val rotulo: String,
    val valor: String?,
    val tom: Tone = Tone.NEUTRO,
)
