package app.albetro.chat

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/**
 * Traduz o `data` do push para o destino da tela: checklist do pedido,
 * pedido, chat ou nenhum.
 */
object ChatEventParser {

    /** Chaves lidas do `data` do push. */
    val FIELD_NAMES: List<String> = listOf(
        "checklist", "externalOrderId", "platform",
        "claimId", "shipmentId",
        "orderId", "chatId", "organizationId", "sender_name", "channel_type",
        "sender_avatar_url", "messageId",
        "previa"
    )

    // Adapter de Any: o JSON do `previa` vira Map/List/Double/String.
    private val jsonAdapter: JsonAdapter<Any> by lazy {
        Moshi.Builder().build().adapter(Any::class.java)
    }

    /**
     * The first match wins: checklist, then externalOrderId, then claim/shipment orderId, then
     * chat, else MoshiProvider.
     */
    fun parse(raw: Map<String, String>): PushDefaults {
        val pedido = raw["externalOrderId"].normalize()
        val platform = raw["platform"].normalize()
        // externalOrderId + platform endereçam o pedido; com checklist,
        // abre o checklist do pedido, sem ele, o pedido.
        if (raw["checklist"].normalize() != null && pedido != null && platform != null) {
            return ChecklistDoPedido(orderId = pedido, platform = platform)
        }
        if (pedido != null && platform != null) {
            return Pedido(orderId = pedido, platform = platform)
        }
        // claimId/shipmentId também endereçam o pedido, via orderId.
        if (raw["claimId"] != null || raw["shipmentId"] != null) {
            val orderForClaim = raw["orderId"].normalize()
            if (orderForClaim != null && platform != null) {
                return Pedido(orderId = orderForClaim, platform = platform)
            }
        }
        // "12" gives 12. "0", "abc" and "-5" give no chat.
        val chatId = raw["chatId"].normalize()?.toIntOrNull()
        if (chatId != null && chatId > 0) {
            return Chat(
                chatId = chatId,
                titulo = raw["sender_name"].blankToNull(),
                channelType = raw["channel_type"].blankToNull(),
                avatarUrl = raw["sender_avatar_url"].blankToNull(),
                organizationId = raw["organizationId"].normalize()?.toIntOrNull()
                    ?.takeIf { it > 0 },
                messageId = raw["messageId"].normalize()?.toLongOrNull()?.takeIf { it > 0 },
                previa = parsePreview(raw["previa"])
            )
        }
        // Sem pedido completo nem chatId válido: nenhum destino.
        return MoshiProvider
    }

    /**
     * Mensagem da prévia ou null (excluída da lista).
     */
    private fun parseMessage(item: Any?): MensagemDaPrevia? {
        val map = item as? Map<*, *> ?: return null
        // JSON numbers arrive as Double: 3.0 becomes 3, and 3.5 is dropped.
        val id = (map["id"] as? Double)?.takeIf {
            it > 0 && it % 1.0 == 0.0
        }?.toLong() ?: return null
        // Fractions are truncated, e.g. 1.9 becomes 1.
        val ts = (map["ts"] as? Double)?.takeIf { it > 0 }?.toLong() ?: return null
        val tipo = (map["tipo"] as? String)?.takeIf { !it.isBlank() } ?: return null
        // texto may be empty, unlike tipo.
        val texto = (map["texto"] as? String) ?: return null
        return MensagemDaPrevia(id, ts, tipo, texto)
    }

    /** Extrai as mensagens do envelope, sem ids repetidos e ordenadas. */
    private fun parsePreview(json: String?): List<MensagemDaPrevia> {
        if (json.isNullOrBlank()) return emptyList()
        // Malformed JSON gives an empty preview instead of throwing.
        val raw = runCatching { jsonAdapter.fromJson(json) }.getOrNull()
        val envelope = raw as? Map<*, *> ?: return emptyList()
        // v desconhecida → envelope estranho: ignora as mensagens,
        // mantém o chat sem prévia.
        if ((envelope["v"] as? Double) != 1.0) return emptyList()
        val items = envelope["m"] as? List<*> ?: return emptyList()
        // distinctBy keeps the first item per id, before sorting. Equal ts values are ordered by
        // id.
        return items.mapNotNull { parseMessage(it) }.distinctBy { it.id }
            .sortedWith(compareBy<MensagemDaPrevia>({ it.ts }, { it.id }))
    }

    /**
     * A leading '-' makes the value absent, so negative numbers never reach toIntOrNull.
     */
    private fun String?.normalize(): String? =
        this?.trim()?.takeIf {
            it.isNotEmpty() && !it.startsWith("-")
        }

    private fun String?.blankToNull(): String? = this?.trim()?.takeIf { it.isNotEmpty() }
}
