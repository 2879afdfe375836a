package app.albetro.chat

import app.channels.ChannelRegistry
import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.feature.chat.ServerMessage
import config.ApiDefaults
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.HttpException
import retrofit2.Response
import upload.MediaAttachment

private const val CONFLICT_CODE = 409

/**
 * `POST /api/whatsapp-web/send-media` (multipart): envia a mídia opcional no campo `file`
 * junto com os demais campos do formulário. Lança [AttachmentNecessaryException] no 409
 * "ARQUIVO_NECESSARIO", HttpException nos demais erros HTTP e IllegalStateException com a
 * mensagem do servidor nos outros casos.
 */
@Throws(AttachmentNecessaryException::class)
fun sendMedia(list: List<Pair<String, String>>, media: MediaAttachment?) {
    // Despite its name this is the request payload: the file part goes first, then the fields in
    // list order.
    val responseBody = MultipartBody.Builder().apply {
        setType(MultipartBody.FORM)
        if (media != null) {
            // An unparsable mimeType falls back to application/octet-stream instead of failing.
            val mediaType = media.mimeType.toMediaTypeOrNull()
                ?: "application/octet-stream".toMediaType()
            val body = media.bytes.toRequestBody(mediaType)
            addPart(MultipartBody.Part.createFormData("file", media.fileName, body))
        }
        // Repeated names become separate parts and are not merged.
        for ((name, value) in list) {
            addFormDataPart(name, value)
        }
    }.build()
    val request = Request.Builder()
        .url(ApiDefaults.baseUrl + "/api/whatsapp-web/send-media")
        .post(responseBody)
        .build()
    // execute() blocks the calling thread, and use closes the response on every path, including
    // the throws below.
    ApiClient.rawClient.newCall(request).execute().use { r ->
        if (r.isSuccessful) return
        val body = r.body?.string().orEmpty()
        val code = r.code
        // The quoted token must match in exact case, and a 409 without it falls through to
        // HttpException.
        if (code == CONFLICT_CODE && body.contains("\"ARQUIVO_NECESSARIO\"", ignoreCase = false)) {
            throw AttachmentNecessaryException()
        }
        // The body string is already consumed, so it is wrapped again as JSON for HttpException
        // readers.
        if (code >= 400) {
            val errorResponse = Response.error<Any>(
                code,
                body.toResponseBody("application/json".toMediaType())
            )
            throw HttpException(errorResponse)
        }
        // Only reached for unsuccessful codes below 400, such as a redirect that was not followed.
        throw IllegalStateException(MensagemDoServidor.extrair(body, code))
    }
}

/**
 * Capacidades do canal [channelType]: ações, agendamento e tipos de mídia aceitos.
 * Em modo teste tudo fica desligado; canal desconhecido libera tudo.
 */
fun channelCapabilities(channelType: String, testMode: Boolean): ActionsMenuState {
    if (testMode) return ActionsMenuState(false, false, false, false, false)
    val channel = ChannelRegistry.mensageria(channelType)
        ?: return ActionsMenuState(true, true, true, true, true)
    // An empty media list means no restriction, so every media control is shown.
    val types = channel.mediaTypes.toSet()
    val unconstrained = types.isEmpty()
    // The registry value wins, then the default map's schedule, and a value missing from both
    // means false.
    val schedule = (channel.schedule ?: ChannelRegistry.findChannel(channelType, ChannelRegistry.defaultMap.value)?.schedule) == true
    return ActionsMenuState(
        actions = channel.whatsappActions,
        supportsAgendamento = schedule,
        showEmojis = unconstrained || "image" in types,
        showAttachment = unconstrained || "document" in types || "audio" in types,
        showMic = unconstrained || "audio" in types,
    )
}

/**
 * Se o canal de origem da mensagem (ou [channelType], na falta dele) confirma a entrega.
 * Só vale para mensagens enviadas que já têm id remoto.
 */
fun hasDeliveryConfirmation(message: ServerMessage, channelType: String?): Boolean {
    val tipo = message.channelType?.trim()?.takeIf { it.isNotEmpty() } ?: channelType
    if (!message.isSent || message.remoteMessageId.isNullOrBlank()) return false
    return when (val key = tipo?.trim()?.lowercase()) {
        null, "" -> false
        else -> {
            val channel = ChannelRegistry.mensageria(key)
            // The result is the channel's deleteForAll flag, from the registry or else the default
            // map, and false when absent.
            val deleteForAll: Boolean = channel?.deleteForAll ?: ChannelRegistry.findChannel(key, ChannelRegistry.defaultMap.value)?.deleteForAll == true
            deleteForAll
        }
    }
}
