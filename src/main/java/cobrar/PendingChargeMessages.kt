package cobrar

import app.albetro.feature.cobrar.ContextoDoCobrar
import java.text.NumberFormat
import java.util.Locale
import money.formatCents

val reasonsWithoutOrderSettlement: Set<String> = setOf("meio_sem_baixa_do_pedido")

val brlFormat: NumberFormat by lazy { NumberFormat.getCurrencyInstance(Locale("pt", "BR")) }

fun formatAmount(cents: Long): String = formatCents(cents)

/**
 * Builds the message about the order pending in this conversation: either it already has a live
 * charge, or it is still waiting to be charged. Returns null when there is no pending order.
 */
fun pendingChargeMessage(ctx: ContextoDoCobrar?): ChargeMessage? {
    if (ctx == null) return null
    val pending = ctx.pedidoPendente ?: return null
    // Prefer the order number; fall back to "#<orderId>" when it is missing or blank.
    val label = pending.numero?.trim()?.takeIf { it.isNotEmpty() } ?: "#${pending.orderId}"
    if (pending.temCobrancaViva) {
        // Requires a non-null id, so a null chargeId never matches a charge lacking an id.
        val live = ctx.liveCharges.firstOrNull { it.id != null && it.id == pending.chargeId }
        // Falls back from the live charge's amount and status to the bare chargeId, then to
        // nothing. A missing amount prints as zero and a missing status as "pending".
        val detail = live?.let {
            " de ${formatAmount(it.amountCents ?: 0L)} (id ${it.id}, ${it.status ?: "pending"})"
        } ?: pending.chargeId?.let { " (id $it)" } ?: ""
        return AlreadyCharged(
            "O pedido $label desta conversa já tem a cobrança$detail" +
                " — ela já foi enviada; acompanhe o pagamento em Financeiro › Cobranças."
        )
    }
    val order = PedidoDoCobrar(pending.orderId, pending.totalCents, pending.numero)
    return ChargeAction(
        order,
        "O pedido $label desta conversa espera a cobrança de ${formatAmount(pending.totalCents)}."
    )
}
