package app.albetro.ui5

// Confirmação pendente de uma ação em lote.
internal data class ConfirmacaoDoLote(
    val dealIds: List<Int>,
    val mensagem: String,
    val count: Int,
    val wonCount: Int,
)
