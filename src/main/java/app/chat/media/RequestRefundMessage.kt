package app.chat.media

/**
 * Solicita o reembolso. Quando a resposta exige aprovação, informa que o pedido aguarda aprovação;
 * senão devolve a mensagem padrão.
 */
internal suspend fun requestRefundMessage(viewModel: ImageChatViewModel, refundId: String, fallbackMessage: String): String {
    // Errors from the request reach the caller.
    val response = viewModel.claimsApi().requestRefund(refundId)
    // Only an explicit true counts. Null or false returns the caller's fallback.
    return if (response.requiresApproval == true) "Reembolso solicitado — aguardando aprovação" else fallbackMessage
}
