package app.kiosk

import app.albetro.feature.ponto.MeuEspelho

/** O espelho lido desta pessoa. */
data class Lido(val espelho: MeuEspelho) : PontoResultado
