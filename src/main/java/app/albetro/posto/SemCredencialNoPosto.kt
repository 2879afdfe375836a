package app.albetro.posto

import app.albetro.feature.requisicao.QuemNoPosto

/** Pessoa no posto sem credencial. */
data class SemCredencial(val pessoa: QuemNoPosto) : Credencial
