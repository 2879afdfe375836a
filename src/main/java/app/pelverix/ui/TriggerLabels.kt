package app.pelverix.ui

/** Mapeia código de trigger → label em português. */
fun triggerLabel(code: String): String = when (code) {
    "order_confirmed" -> "Pedido confirmado"
    "order_paid" -> "Pedido pago"
    "order_shipped" -> "Pedido enviado"
    "order_fulfilled" -> "Pedido preparado"
    "order_delivered" -> "Pedido entregue"
    "order_cancelled" -> "Pedido cancelado"
    "order_failed" -> "Pagamento falhou"
    "order_refunded" -> "Pedido reembolsado"
    "order_returned" -> "Pedido devolvido"
    "order_invoiced" -> "Pedido faturado"
    "deal_moved" -> "Negócio movido"
    "deal_created" -> "Negócio criado"
    "message_received" -> "Mensagem recebida"
    "conversation_started" -> "Primeiro contato"
    "inactivity" -> "Inatividade"
    "ml_question_received" -> "Pergunta Mercado Livre"
    "ml_claim_opened" -> "Reclamação ML aberta"
    "visual_flow" -> "Fluxo visual"
    "no_activity" -> "Sem atividade"
    "time_in_column" -> "Tempo na coluna"
    "comment_received" -> "Comentário no post"
    "magalu_question_received" -> "Pergunta Magalu"
    else -> code
}
