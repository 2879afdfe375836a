/*
 * Holds the deal ids, message and counts for a pending bulk-move confirmation.
 */
package app.pipeline

data class ConfirmacaoDoLote(
    val dealIds: List<Long>,
    val mensagem: String,
    val count: Int,
    val wonCount: Int,
)
