package app.albetro.chat

import app.albetro.feature.chat.AvisoDeConfirmacao
import app.albetro.feature.chat.ServerMessage
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/// Classifica a resposta do envio de mensagem (aviso que precisa de confirmação ou mensagem aceita) centralizando o
/// parsing do JSON.
object MessageResponseParser {

    private val moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    /**
     * O `json` pode vir nulo (corpo vazio) — aí segue como string vazia.
     */
    fun parseSendResponse(responseCode: Int, data: String?): SendResponse {
        val json = data.orEmpty()
        // Only a 202 can ask for confirmation. Without requireConfirmation set to true, its body
        // is parsed as a sent message.
        if (responseCode == 202) {
            moshi.adapter(AvisoDeConfirmacao::class.java).fromJson(json)?.let { confirmation ->
                if (confirmation.requireConfirmation == true) return SendResponse.Confirmation(confirmation)
            }
        }
        // A null parse becomes an error, so Sent always carries a message.
        val sent = moshi.adapter(ServerMessage::class.java).fromJson(json)
            ?: throw IllegalStateException("O servidor aceitou o envio sem devolver a mensagem (HTTP $responseCode).")
        return SendResponse.Sent(sent)
    }
}
