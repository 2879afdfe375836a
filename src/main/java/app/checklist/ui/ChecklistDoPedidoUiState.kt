/*
 * Immutable snapshot of the checklist screen: load status, the items, and Int-keyed maps for
 * counts, thumbnails, uploads, failures, errors and checklists being finalized.
 */
package app.checklist.ui

import app.albetro.feature.orders.ChecklistDoPedidoItem

internal data class ChecklistDoPedidoUiState(
    val carregado: Boolean,
    val carregando: Boolean,
    val erroAoCarregar: String?,
    val itens: List<ChecklistDoPedidoItem>,
    val contagens: Map<Int, Int>,
    val miniaturas: Map<Int, ByteArray>,
    val enviando: Map<Int, Boolean>,
    val falhas: Map<Int, String>,
    val erroDoPasso: Map<Int, String>,
    val finalizando: Set<Int>,
    val erroDoChecklist: Map<Int, String>,
    val recibo: String?,
    val textos: Map<String, String>,
)
