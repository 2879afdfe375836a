package app.ponto

import app.albetro.feature.ponto.MeuEspelho

/** Espelho já lido. */
data class Lido(
    val espelho: MeuEspelho,
) : PunchState
