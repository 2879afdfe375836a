package app.albetro.callbacks

import app.albetro.feature.requisicao.QuemNoPosto

// Acesso de quem esta no posto sem credencial.
internal data class SemCredencial(
    val pessoa: QuemNoPosto,
) : AccessState
