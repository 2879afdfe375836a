package deeplink

/** Marca de uma abertura de chat vinda de notificação: o chat, o instante (relógio monotônico) e a partida ("frio"/"quente"). */
data class ChatOpenMark(val chatId: Long, val startedAt: Long, val origin: String)

/** A medição de abertura de chat pendente, que a tela do chat encerra ao abrir. */
object ChatOpenTiming {
    @Volatile
    var pending: ChatOpenMark? = null

    /** Descarta a medição pendente do chat [chatId]. */
    fun abandon(chatId: Long) {
        if (pending?.chatId == chatId) pending = null
    }
}
