package app.chat.logging

import android.util.Log
import app.albetro.feature.chat.ServerMessage

private val seenIds = HashSet<Long>()

/** Escreve no log do aparelho cada mensagem do servidor uma vez só (as páginas se repetem). */
fun List<ServerMessage>.logUniqueMessages() {
    val fresh = synchronized(seenIds) { filter { seenIds.add(it.id) } }
    for (m in fresh) Log.d("ChatMessages", "chat ${m.chatId} mensagem ${m.id} ${m.status ?: ""}")
}
