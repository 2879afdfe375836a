package app.albetro.posto

import app.albetro.feature.requisicao.QuemNoPosto

/** Credencial de quem foi identificado pelo rosto no posto. */
data class Rosto(val pessoa: QuemNoPosto) : Credencial
