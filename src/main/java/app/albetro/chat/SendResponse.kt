package app.albetro.chat

import app.albetro.feature.chat.AvisoDeConfirmacao
import app.albetro.feature.chat.ServerMessage

/**
 * O que o envio de uma mensagem respondeu (written from [MessageResponseParser.parseSendResponse]):
 * um aviso que pede confirmação ([Confirmation]) ou a mensagem gravada ([Sent]).
 */
sealed interface SendResponse {
    data class Confirmation(val aviso: AvisoDeConfirmacao) : SendResponse

    data class Sent(val mensagem: ServerMessage) : SendResponse
}
