package app.chat.media

/** Envia um arquivo anexo pela conversa do claim; sem destinatário escolhido, ele depende do estágio do claim. */
internal suspend fun sendAttachment(viewModel: ImageChatViewModel, bytes: ByteArray, fileName: String, mimeType: String) {
    // With no conversation id, the attachment is dropped without notice.
    val conversationId = viewModel.conversationId ?: return
    // An explicit receiver wins. Dispute or recontact goes to the mediator; any other stage, or no
    // claim, goes to the complainant.
    val receiver = viewModel.uiState.value.receiver
        ?: if (viewModel.uiState.value.claim?.stage == "dispute" || viewModel.uiState.value.claim?.stage == "recontact") "mediator" else "complainant"
    viewModel.runSending("enviar o anexo", SendAttachmentContinuation(conversationId, bytes, fileName, mimeType, receiver))
}
