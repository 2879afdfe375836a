package compras

// Atualizar: recarrega o resumo e revê a conexão com a ERP; depois reaplica
// a aba atual.
internal suspend fun refreshCompras(viewModel: ComprasViewModel) {
    // Shows the loading flag only on first load; an existing summary stays on screen.
    viewModel._state.value = viewModel._state.value.copy(isLoadingSummary = viewModel._state.value.summary == null)
    viewModel.loadPurchasesSummary()
    viewModel.checkConnectedErp()
    viewModel._state.value = viewModel._state.value.copy(isLoadingSummary = false)
    viewModel.applyFilter(viewModel._state.value.subTab)
}
