package app.inventory

import app.albetro.feature.inventory.StockMovement

data class MovimentacoesUiState(
    val tipo: String?,
    val busca: String,
    val itens: List<StockMovement>?,
    // Cursor da próxima página; `null` = não há mais páginas.
    val cursor: Int?,
    val carregando: Boolean,
    val erro: String?,
    // Falha ao carregar mais; o rodapé oferece `Tentar de novo`.
    val erroMais: String?,
)
