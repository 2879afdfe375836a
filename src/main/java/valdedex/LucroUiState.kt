/*
 * Immutable state for the lucro screen; each change replaces it with a copy.
 */
package valdedex

import app.albetro.feature.lucro.MargemPorCanal

internal data class LucroUiState(
    val days: Int,
    val porPedido: Boolean,
    val canal: MargemPorCanal?,
    val carregando: Boolean,
    val erro: String?,
    val pedidos: VistaPorPedido,
)
