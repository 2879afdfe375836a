package app.ponto

import app.albetro.feature.ponto.Colaborador

/**
 * Formulário de novo colaborador: membros disponíveis, erro ao carregá-los, se estão carregando
 * e o erro do vínculo.
 */
data class NovoColaboradorUi(
    val membros: List<Colaborador>?,
    val erroDosMembros: String?,
    val carregandoMembros: Boolean,
    val erro: String?,
)
