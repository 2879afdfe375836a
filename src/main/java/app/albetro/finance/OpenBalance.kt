package app.albetro.finance

import app.albetro.feature.financeiro.ParcelaDeRepasse

/** Itens de um balde aberto, com paginação, carregamento e erro. */
data class BaldeAberto(
    val provider: String,
    val status: String?,
    val itens: List<ParcelaDeRepasse>,
    val temMais: Boolean,
    val carregando: Boolean,
    val erro: String?,
)

/** The name [RepassesUiState] uses for it. */
typealias OpenBalance = BaldeAberto
