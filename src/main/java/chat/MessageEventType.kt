package chat

/**
 * Tipo de evento da mensagem (aiMetadata.eventType), casado pelo valor cru. O código não compara
 * nenhum valor, então não há entradas: todo eventType fica sem tipo (null), como um desconhecido.
 */
enum class MessageEventType(val value: String) {
    ;

    companion object {
        val all: List<MessageEventType> = entries
    }
}
