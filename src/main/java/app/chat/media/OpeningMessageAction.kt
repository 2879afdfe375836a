package app.chat.media

import android.os.SystemClock
import app.albetro.core.net.ReguaDaAberturaDoChat
import app.albetro.chat.OpeningBeaconSender

/**
 * Se a abertura pendente é desta régua e ainda não foi iniciada, marca o
 * início; quando ela já tem fim registrado, envia a abertura pendente. Em
 * seguida avisa a régua da primeira mensagem.
 */
internal fun OpeningMessageAction(reguaId: Int): () -> Unit = {
    val aberta = OpeningBeaconSender.pending?.takeIf { it.token == reguaId && it.startedAt == null }
    if (aberta != null) {
        // startedAt stores the time since the pending timestamp, not a clock reading.
        aberta.startedAt = SystemClock.elapsedRealtime() - aberta.timestamp
        // Sends only once both start and end are recorded.
        if (aberta.endedAt != null) OpeningBeaconSender.sendPendingOpening(reguaId)
    }
    ReguaDaAberturaDoChat.primeiraMensagem(reguaId)
}
