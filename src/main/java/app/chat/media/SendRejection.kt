package app.chat.media

/** A recusa do envio lida do corpo do erro: já enviada, falha gravada no servidor, ou nada que se reconheça. */
internal sealed interface SendRejection {
    data class SentMessage(val status: String?, val messageId: Long?) : SendRejection
    data class ServerFailure(val messageId: Long, val reason: String?, val code: String?) : SendRejection
    data object ServerFailureNone : SendRejection
}
