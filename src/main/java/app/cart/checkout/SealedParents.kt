package app.cart.checkout

// The types that this folder's checkout classes name and that no file held, written from their
// callers (Cobrar, SemCobrar, Recusa, FecharPedidoUiState, CheckoutPreviewMapper).

/** What closing the order came to (Cobrar, SemCobrar, Recusa). */
sealed interface CheckoutOutcome

/** The action that resolves a refusal, as CheckoutPreviewMapper.gestureFor chooses it. */
enum class AcaoDoPedido { NENHUM, COBRAR_O_PEDIDO, LIGAR_O_CONTATO, ESCOLHER_DO_CATALOGO, CHECKOUT_DA_LOJA }
