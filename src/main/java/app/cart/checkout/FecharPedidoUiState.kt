package app.cart.checkout

import app.albetro.feature.cart.CondicaoDaPrevia
import app.albetro.feature.cart.PreviaDoPedido

data class FecharPedidoUiState(

    // ─── Os dados ───────────────────────────────────────────────────────────
    val chatId: Long = 0L,
    val carregando: Boolean = false,
    val previa: PreviaDoPedido? = null,
    val erroDaPrevia: String? = null,

    // ─── As escolhas ────────────────────────────────────────────────────────
    val modalidade: String = "retirada",
    val enderecoId: Long? = null,
    val condicaoId: Long? = null,
    val forma: String? = null,
    val notas: String = "",
    // ─── O que se faz ao fechar ─────────────────────────────────────────────
    val fechando: Boolean = false,
    val recusa: Recusa? = null,
    val desfecho: CheckoutOutcome? = null,
) {
    /** A condição da prévia cujo id é [condicaoId], se houver. */
    fun findCondicao(): CondicaoDaPrevia? = previa?.condicoes?.firstOrNull { it.id == condicaoId }

    /** Se o pedido pode ser fechado com as escolhas atuais. */
    val podeFechar: Boolean
        get() {
            // A close in progress or an outcome already present blocks a second submission.
            if (fechando || desfecho != null) return false
            val p = previa ?: return false
            if (p.recusa != null || p.linhas.isEmpty()) return false
            // With no matching condition there is nothing to check the payment method against.
            val cond = findCondicao() ?: return true
            if (cond.doServidor && cond.recusa != null) return false
            val f = forma ?: return false
            // The method must be one the condition offers, and the total must reach its minimum.
            return f in CheckoutPreviewMapper.availablePaymentMethods(cond) &&
                !CheckoutPreviewMapper.belowMinimum(cond, p.totalCents)
    }
}
