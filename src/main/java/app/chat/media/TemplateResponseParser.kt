package app.chat.media

import app.albetro.feature.chat.RespostaDoTemplate.Corpo
import java.net.HttpURLConnection

/**
 * Lê o corpo da resposta ao envio de um template: o HTTP sozinho não confirma o envio.
 */
internal object TemplateResponseParser {
    private val responseAdapter by lazy {
        WaMessageApiService.client.adapter<Corpo>(Corpo::class.java, emptySet(),
            null)
    }

    /** Diz se o template foi enviado e, se não foi, por quê. Um 202 não conta como envio confirmado. */
    fun parseSendResult(code: Int, body: String?): TemplateSendResult {
        // A null, empty or malformed body parses to null and is reported as not sent.
        val parsed = runCatching { responseAdapter.fromJson(body.orEmpty()) }.getOrNull()

        // Needs both a true success flag and a status other than 202.
        return if (parsed?.success == true && code != HttpURLConnection.HTTP_ACCEPTED) {
            TemplateSendOk
        } else {
            // The reason falls back from error to message to the HTTP code, skipping blank
            // strings.
            UnsentPhrase("Não foi possível enviar o template. " +
                    (parsed?.error
                        ?.takeIf(String::isNotBlank)
                        ?: parsed?.message?.takeIf(String::isNotBlank)
                        ?: "O servidor respondeu HTTP $code sem confirmar o envio."))
        }
    }
}
