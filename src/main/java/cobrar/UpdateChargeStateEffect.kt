/*
 * Resets the view model's state to a fresh loading state for this chat and order, then calls
 * cancelarCobranca. This happens when the chat or order differs, or when no context is loaded and
 * no load is running.
 */
package cobrar

suspend fun updateChargeStateEffect(
    viewModel: CobrancaViewModel,
    chatId: Long,
    order: PedidoDoCobrar,
) {
    val estado = viewModel.estado
    val value = estado.value
    if (value.chatId != chatId ||
        value.order != order ||
        !(value.context != null || value.loading)
    ) {
        estado.value = CobrarUiState(chatId = chatId, order = order, loading = true)
        viewModel.cancelarCobranca()
    }
}
