package app.chat.ui

/** Evento de erro da caixa de entrada. */
data class Erro(val mensagem: String) : InboxEvent
