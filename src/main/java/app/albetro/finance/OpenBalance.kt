package app.albetro.finance

/** Itens de um balde aberto, com paginação, carregamento e erro. */
data class BaldeAberto(
    val provider: String,
    val status: String?,
    val itens: List<*>,
    val temMais: Boolean,
    val carregando: Boolean,
    val erro: String?,
)

/** The name [RepassesUiState] uses for it. */
typealias OpenBalance = BaldeAberto
