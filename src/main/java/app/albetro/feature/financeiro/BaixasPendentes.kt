package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

/**
 * Página de parcelas pendentes de baixa; [hasMore] indica se há mais itens.
 */
@JsonClass(generateAdapter = true)
data class BaixasPendentes(
    val items: List<BaixaPendente> = emptyList(),
    val hasMore: Boolean = false,
)
