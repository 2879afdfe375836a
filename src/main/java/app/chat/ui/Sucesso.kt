package app.chat.ui

/** Confirmação de operação assíncrona com ação opcional de desfazer. */
data class Sucesso(
    val mensagem: String? = null,
    val desfazer: (() -> Unit)? = null,
) : InboxEvent
