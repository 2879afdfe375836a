package app.chat.ui

/** Avisos do [InboxViewModel] para a tela (o snackbar). */
sealed interface InboxEvent {
    data class ShowMessage(val message: String) : InboxEvent
}
