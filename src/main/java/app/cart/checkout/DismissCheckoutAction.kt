package app.cart.checkout

/** Recarrega a prévia de [viewModel] sem trazer atualizando. */
fun dismissCheckoutAction(viewModel: FecharPedidoViewModel): () -> Unit = { viewModel.loadPrevia(false) }
