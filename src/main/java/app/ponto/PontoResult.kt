package app.ponto

import app.albetro.feature.ponto.PontoSettings

/** Resultado da sonda `getSettings` -- veredito de acesso mais os ajustes lidos. */
internal data class Sonda(
    val veredito: Veredito,
    val settings: PontoSettings?,
)
