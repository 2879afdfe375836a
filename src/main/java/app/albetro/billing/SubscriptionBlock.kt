package app.albetro.billing

/** Bloqueio da conta pela assinatura: a mensagem que a tela de bloqueio mostra. */
data class SubscriptionBlock(val message: String)
