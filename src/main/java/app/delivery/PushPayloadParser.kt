package app.delivery

import com.squareup.moshi.JsonAdapter

/**
 * Extrai o destino de um payload de push a partir dos campos estruturados
 * (`externalOrderId`, `platform`, `checklist`, `chatId`, `previa`, ...), recorrendo
 * ao `actionUrl` só quando não há pedido nem chat.
 */
object PushPayloadParser {

    /** Chaves reconhecidas no `data` do push. */
    val knownKeys: List<String> = listOf(
        "checklist", "externalOrderId", "platform",
        // devoluções (rastreadas por shipmentId/claimId, mas navegadas por orderId)
        "claimId", "shipmentId",
        "orderId",
        // chat
        "chatId", "organizationId", "sender_name", "channel_type", "sender_avatar_url",
        "messageId", "previa",
        // fallback
        "actionUrl",
    )

    /** Versão aceita do formato `previa`. */
    private const val VERSAO_PREVIA = 1.0

    private val previewAdapter: JsonAdapter<Map<String, Any?>> by lazy {
        JsonCodec.moshi.adapter<Map<String, Any?>>(JsonCodec.mapParamEnvelope)
    }

    /** Deriva o destino do [data] de um push FCM. */
    fun parseTarget(data: Map<String, String>): DeliveryTarget {
        // Blank values and values starting with "-" count as absent here, so negative ids never
        // select a target.
        val orderId = cleanIdentifier(data["externalOrderId"])
        val platform = cleanIdentifier(data["platform"])
        val platformChip = cleanIdentifier(data["checklist"])

        // Must run before the plain order check below, since any push that opens the checklist
        // also matches that one.
        if (platformChip != null && orderId != null && platform != null) {
            return ChecklistDoPedidoKey(orderId = orderId, platform = platform)
        }

        if (orderId != null && platform != null) {
            return Pedido(orderId = orderId, platform = platform)
        }

        // Devoluções trazem claimId/shipmentId; o destino é o pedido em `orderId`.
        if (data["claimId"] != null || data["shipmentId"] != null) {
            // `orderId` is read only for returns, and still needs a valid `platform`.
            val legacyOrderId = cleanIdentifier(data["orderId"])
            if (legacyOrderId != null && platform != null) {
                return Pedido(orderId = legacyOrderId, platform = platform)
            }
        }

        // Um `chatId` positivo leva à conversa.
        val chatId = cleanIdentifier(data["chatId"])
            ?.toLongOrNull()
            ?.takeIf { it > 0L }
        if (chatId != null) {
            return ChatHeader(
                chatId = chatId,
                senderName = trimToNull(data["sender_name"]),
                canal = trimToNull(data["channel_type"]),
                avatarUrl = trimToNull(data["sender_avatar_url"]),
                organizationId = cleanIdentifier(data["organizationId"])?.toLongOrNull()?.takeIf { it > 0L },
                mensagemId = cleanIdentifier(data["messageId"])?.toLongOrNull()?.takeIf { it > 0L },
                previaMensagens = parsePreview(data["previa"]),
            )
        }

        // Sem pedido nem chat: o destino vem do `actionUrl`, se houver; senão, [FallbackTarget].
        val actionUrl = data["actionUrl"]
        // Used only when `actionUrl` turns out to be a `/chats/<id>` path.
        val organizationIdLegado = cleanIdentifier(data["organizationId"])?.toLongOrNull()?.takeIf { it > 0L }

        return when {
            actionUrl != null -> parseActionUrlTarget(actionUrl, organizationIdLegado)
            else -> FallbackTarget
        }
    }

    /**
     * Lê a prévia embutida `previa`: `{"v":1,"m":[{id, ts, tipo, texto},...]}`. Itens
     * inválidos são descartados e ids repetidos aparecem uma vez só; lista vazia em
     * qualquer inconsistência.
     */
    internal fun parsePreview(raw: String?): List<MensagemDaPrevia> {
        if (raw == null || raw.isBlank()) return emptyList()
        // Malformed JSON is swallowed and yields an empty preview instead of failing the whole
        // push.
        val mapa = runCatching { previewAdapter.fromJson(raw) }.getOrNull() ?: return emptyList()
        // Moshi's untyped map decodes every JSON number as Double, so `"v":1` arrives as 1.0.
        if (mapa["v"] as? Double != VERSAO_PREVIA) return emptyList()
        val mensagens = mapa["m"] as? List<*> ?: return emptyList()
        return mensagens
            .mapNotNull { item ->
                val obj = item as? Map<*, *> ?: return@mapNotNull null
                // Rejects fractional and non-positive ids: 3.5, 0 and -2 drop the item.
                val id = (obj["id"] as? Double)?.takeIf { it > 0 && it % 1.0 == 0.0 }?.toLong()
                    ?: return@mapNotNull null
                // A fractional timestamp is truncated, e.g. 1700.9 becomes 1700.
                val ts = (obj["ts"] as? Double)?.takeIf { it > 0 }?.toLong() ?: return@mapNotNull null
                val tipo = (obj["tipo"] as? String)?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                val texto = obj["texto"] as? String ?: return@mapNotNull null
                MensagemDaPrevia(id, ts, tipo, texto)
            }
            .distinctBy { it.id }
            .sortedWith(compareBy<MensagemDaPrevia>({ it.ts }, { it.id }))
    }

    /**
     * Deriva o destino de um `actionUrl`. Só caminhos internos (começam com `/`, mas não
     * com `//`) contam: `/chats/<id>` com id numérico positivo vira [ChatHeader]; outro
     * `/chats/...`, `/share...` ou caminho sem segmentos fica em [FallbackTarget]; qualquer
     * outro caminho vira [Rota].
     */
    private fun parseActionUrlTarget(raw: String, organizationId: Long?): DeliveryTarget {
        // The fragment is cut first, so `/pedidos#x` is checked and routed as `/pedidos`.
        val path = raw.trim().substringBefore('#') // ignora fragmento

        // Absolute URLs and protocol-relative `//host/...` never become a route.
        if (!path.startsWith("/") || path.startsWith("//")) return FallbackTarget

        // A query não entra nos segmentos.
        val segmentos = path.substringBefore('?').split('/').filter { it.isNotEmpty() }
        if (segmentos.firstOrNull() == "chats") {
            val segmentoChat = segmentos.getOrNull(1)?.toLongOrNull()
            // Exactly two segments: `/chats/5?x=1` opens chat 5, `/chats/5/media` does not.
            if (segmentos.size == 2 && segmentoChat != null && segmentoChat > 0) {
                return ChatHeader(
                    chatId = segmentoChat,
                    senderName = null,
                    canal = null,
                    avatarUrl = null,
                    organizationId = organizationId,
                    mensagemId = null,
                    previaMensagens = emptyList(),
                )
            }
            // `/chats/abc` (número inválido) ou caminho mais fundo — não é roteável como chat.
            return FallbackTarget
        }

        // `/` alone has no segments and ends here.
        if (segmentos.isEmpty() || segmentos.firstOrNull() == "share") return FallbackTarget

        // Keeps the query string, e.g. `/pedidos?aba=2` stays whole.
        return Rota(caminho = path)
    }

    private fun trimToNull(value: String?): String? =
        value?.trim()?.takeIf { it.isNotEmpty() }

    private fun cleanIdentifier(value: String?): String? {
        val trimmed = value?.trim()
        return trimmed?.takeIf { it.isNotEmpty() && !it.startsWith("-") }
    }
}
