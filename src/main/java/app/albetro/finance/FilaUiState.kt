package app.albetro.finance

import app.albetro.feature.financeiro.LinhaDaFila

/** Estado da fila exibida na tela. */
data class FilaUiState(
    val itens: List<LinhaDaFila>?,
    val carregando: Boolean,
    val erro: String?,
    val semPermissao: Boolean,
    val carregandoMais: Boolean,
    val erroDaPaginaSeguinte: String?,
    val nextCursor: String?,
    val total: Int?,
    val totalExato: Boolean?,
    val ordem: OrdemFila,
    val decrescente: Boolean,
    val emGesto: Long?,
    val resultadoDoGesto: Phrase?,
    val erroDoGesto: String?,
)
