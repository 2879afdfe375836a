/*
 * Converts the notification configuration between the server's loosely typed JSON map and
 * per-template editor settings. parseConfig turns the raw map into one settings entry per
 * template. mergeConfig writes back only the entries that differ from what was loaded. It works on
 * a copy of the server map, so keys the editor does not model survive a save. Both methods share
 * the template list and the rule adapter.
 */
package ui.composable.lambda

import app.albetro.feature.logisticsnotifications.OutboundRule
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

/** Templates padrão e conversão da configuração de notificações entre o servidor e o editor. */
object NotificationConfigCodec {

    /**
     * Each template's id is the key looked up in the server map, and this list's order sets the
     * order of parseConfig's result.
     */
    val templates: List<PlatformWebhookTemplate> = listOf(
        // OMS
        PlatformWebhookTemplate("created",    "created",    "Pedido Recebido",    "bag",
            "Pedido novo registrado",
            "Olá {{nome_cliente}}! Recebemos seu pedido #{{id_pedido}} na {{nome_empresa}}."),
        PlatformWebhookTemplate("paid",       "paid",       "Pagamento Confirmado", "card",
            "Pagamento aprovado",
            "Olá {{nome_cliente}}! O pagamento do pedido #{{id_pedido}} foi confirmado. Já estamos preparando!"),
        PlatformWebhookTemplate("confirmed",  "confirmed",  "Venda Confirmada",   "card",
            "Pedido confirmado pelo canal",
            "Olá {{nome_cliente}}! Sua compra #{{id_pedido}} foi confirmada!"),
        PlatformWebhookTemplate("invoiced",   "invoiced",   "Nota Fiscal Emitida","doc",
            "NF-e emitida",
            "A nota fiscal do pedido #{{id_pedido}} foi emitida!"),
        // LOGÍSTICA
        PlatformWebhookTemplate("shipped",          "shipped",          "Enviado",               "box",
            "Pedido despachado",
            "Olá {{nome_cliente}}! Seu pedido #{{id_pedido}} foi enviado pela {{transportadora}}. Rastreie: {{link_rastreio}}"),
        PlatformWebhookTemplate("in_transit",        "in_transit",        "Em trânsito",             "box",
            "Pedido em trânsito pela transportadora",
            "Olá {{nome_cliente}}! Seu pedido #{{id_pedido}} está a caminho \uD83D\uDE9A Acompanhe: {{link_rastreio}}"),
        PlatformWebhookTemplate("out_for_delivery",  "out_for_delivery",  "Saiu para entrega",    "box",
            "Saiu para entrega — chega hoje",
            "Boas notícias, {{nome_cliente}}! Seu pedido #{{id_pedido}} saiu para entrega e chega hoje. \uD83D\uDCE6"),
        PlatformWebhookTemplate("delivered",         "delivered",         "Entregue",             "check",
            "Pedido entregue",
            "Seu pedido foi entregue! Esperamos que você goste! \uD83D\uDC9A"),
        PlatformWebhookTemplate("failed_attempt",    "failed_attempt",    "Tentativa de entrega", "cancel",
            "Entrega tentada sem sucesso — transportadora vai retentar",
            "Olá {{nome_cliente}}! Tentamos entregar o pedido #{{id_pedido}} mas não conseguimos. A transportadora vai tentar de novo. Acompanhe: {{link_rastreio}}"),

        // TERMINAL
        PlatformWebhookTemplate("cancelled",  "cancelled",  "Cancelado",         "cancel",
            "Pedido cancelado",
            "Seu pedido #{{id_pedido}} foi cancelado. Qualquer dúvida, é só chamar."),
    )

    // Adapter de OutboundRule compartilhado.
    val ruleAdapter: JsonAdapter<OutboundRule> = Moshi.Builder().build().adapter(OutboundRule::class.java)

    // ── Decode: Map (server JSON) → Map<id, WebhookMessageSettings> ──
    fun parseConfig(cfg: Map<String, Any?>): LinkedHashMap<String, WebhookMessageSettings> {
        // A LinkedHashMap keeps template order; config keys that match no template are dropped
        // here.
        val result = LinkedHashMap<String, WebhookMessageSettings>()
        for (tmpl in templates) {
            // An entry that is missing or not a map falls back to the template's default message.
            val entry = cfg[tmpl.id] as? Map<*, *>
            val parsed = entry?.let {
                // Non-string items in the channels list are discarded.
                val channels = (it["channels"] as? List<*>)?.filterIsInstance<String>() ?: emptyList()
                // Rules that fail to decode are skipped without error; a missing rules list yields
                // null.
                val rules    = (it["rules"] as? List<*>)?.mapNotNull { r ->
                    runCatching { ruleAdapter.fromJsonValue(r) }.getOrNull()
                }
                // The channel comes from the first element of channels, then from channel, then
                // "whatsapp". For example, {"channels": [], "channel": "sms"} gives "sms". enabled
                // is true only for a literal Boolean true. An empty rule list is stored as null.
                WebhookMessageSettings(
                    channelId   = channels.firstOrNull() ?: (it["channel"] as? String) ?: "whatsapp",
                    message     = (it["message"] as? String) ?: "",
                    enabled     = it["enabled"] == true,
                    outboundRules = rules?.takeIf { rs -> rs.isNotEmpty() }
                )
            }
            result[tmpl.id] = parsed ?: WebhookMessageSettings(tmpl.defaultMessage)
        }
        return result
    }

    // ── Encode: (editados × carregados) → Map mesclado sobre cfg ──
    //   • Base = cfg original
    //   • Só entradas alteradas: escreve enabled/message; channel quando mudou ou a entrada é nova
    //   • Regras editadas: mescla sobre as regras do cfg (por id), incluindo conditions —
    //     preserva os campos que o editor não conhece
    fun mergeConfig(
        cfg: Map<String, Any?>,
        editados:  Map<String, WebhookMessageSettings>,
        carregados:  Map<String, WebhookMessageSettings>
    ): LinkedHashMap<String, Any?> {
        // The result starts as a copy of cfg, so the caller's map is never mutated and ids absent
        // from editados pass through unchanged.
        val merged = LinkedHashMap<String, Any?>(cfg)  // base = original

        for ((id, s) in editados) {
            val snap = carregados[id]
            // Entries equal to their loaded snapshot are left exactly as the server sent them. An
            // id with no snapshot is always rewritten.
            if (s == snap) continue   // sem alteração — não toca

            val existingRaw = cfg[id] as? Map<*, *>
            val entryDelta  = LinkedHashMap<String, Any?>()

            // Copia chaves existentes do raw (preserva campos não editáveis)
            existingRaw?.forEach { (k, v) -> entryDelta[k.toString()] = v }

            // Sobrescreve campos editados
            entryDelta["enabled"] = s.enabled
            entryDelta["message"] = s.message
            // Channel keys are only rewritten for new entries or a changed channel. A server list
            // such as ["sms", "email"] is therefore not collapsed to one element on an unrelated
            // edit.
            if (existingRaw == null || s.channelId != snap?.channelId) {
                entryDelta["channel"]  = s.channelId
                entryDelta["channels"] = listOf(s.channelId)
            }

            // Regras: só escreve se o usuário editou
            if (s.outboundRules != snap?.outboundRules) {
                // When the rules are cleared, the rules key is removed entirely rather than
                // written as an empty list.
                val newRules = s.outboundRules ?: emptyList()
                if (newRules.isEmpty()) {
                    entryDelta.remove("rules")
                } else {
                    // Mapa de regras existentes (server-side) por id
                    // (it as? Map<*,*>) → descarta entradas que não são Map
                    val rawRulesRaw  = (existingRaw?.get("rules") as? List<*>)
                        ?.mapNotNull { it as? Map<*, *> } ?: emptyList()
                    // Raw rules without an id are grouped under a null key, and for duplicate ids
                    // the last one wins.
                    val rawRulesById = rawRulesRaw.associateBy { it["id"]?.toString() }

                    entryDelta["rules"] = newRules.map { rule ->
                        val ruleMap  = LinkedHashMap<String, Any?>()
                        // A rule whose id is not on the server starts from an empty map.
                        val rawRule  = rawRulesById[rule.id]
                        rawRule?.forEach { (k, v) -> ruleMap[k.toString()] = v }

                        // Guarda as conditions do servidor antes de sobrescrever; depois
                        // as editadas são aplicadas por cima delas, chave a chave.
                        val rawCond     = ruleMap["conditions"] as? Map<*, *>
                        // The edited rule's top-level keys override the raw ones, which would
                        // replace conditions wholesale.
                        val editedRule  = (ruleAdapter.toJsonValue(rule) as? Map<*, *>)
                        editedRule?.forEach { (k, v) -> ruleMap[k.toString()] = v }
                        val editedCond  = ruleMap["conditions"] as? Map<*, *>
                        // The raw and edited conditions are re-merged key by key. For example, raw
                        // {a:1, b:2} and edited {b:3} give {a:1, b:3}.
                        if (rawCond != null && editedCond != null) {
                            val newCond = LinkedHashMap<String, Any?>()
                            rawCond.forEach  { (k, v) -> newCond[k.toString()] = v }
                            editedCond.forEach { (k, v) -> newCond[k.toString()] = v }
                            ruleMap["conditions"] = newCond
                        }
                        ruleMap
                    }
                }
            }
            // The rebuilt entry replaces the raw one for this id.
            merged[id] = entryDelta
        }
        return merged
    }
}
