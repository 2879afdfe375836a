/*
 * Resolves a channel id to its capability record through one shared in-memory map. On the first
 * lookup, the map is filled from JSON stored in SharedPreferences and parsed by parseManifest. If
 * that JSON is missing or has no valid channels, the built-in defaults are used instead.
 * saveMensageriaManifest can install a freshly fetched map at any time. Ids are trimmed and
 * lowercased with Locale.ROOT on both the parse and lookup sides, so " ZAPI " finds "zapi".
 */
package app.channels

import android.content.Context
import app.albetro.BoomApp
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.Locale

/**
 * Registo de canais de mensageria.
 *
 * Carregamento: manifesto (ApiClient.canais) → SharedPreferences (cache) → fallback hardcoded.
 * O manifesto descreve capacidades por canal; consultas via [getChannel](canal).
 */
object ChannelRegistry {

    @Volatile
    var cachedMap: Map<String, MensageriaDoCanal>? = null
    @Volatile
    var cacheLoaded = false

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Adapting to Any makes Moshi return a plain tree of Map, List, String, Double and Boolean
     * values, which parseManifest inspects with safe casts.
     */
    val moshiAdapter: Lazy<JsonAdapter<Any>> = lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(Any::class.java)
    }

    /**
     * Used when neither memory nor preferences yields a usable manifest, and by findChannel when
     * it is given an empty map. Keys are already in normalized lowercase form.
     */
    private val defaultMap = lazy {
        listOf(
            "zapi" to MensageriaDoCanal("whatsapp", "WhatsApp", true, listOf("text", "image", "video", "audio", "document"), "24h", true, true, true, true, true, true, true, true),
            "meta_waba" to MensageriaDoCanal("whatsapp", "WhatsApp Business", true, listOf("text", "image", "video", "audio", "document"), "24h", false, true, false, true, false, false, false, false),
            "instagram_graph" to MensageriaDoCanal("meta", "Instagram Direct", true, listOf("text", "media"), "24h", false, false, false, false, false, false, false, true),
            "messenger_graph" to MensageriaDoCanal("meta", "Messenger", true, listOf("text", "media"), "24h", false, false, false, false, false, false, false, true),
            "telegram_bot" to MensageriaDoCanal("telegram", "Telegram", true, listOf("text", "photo", "video", "audio", "document"), "none", false, false, false, null, null, null, null, null),
            "email_ced" to MensageriaDoCanal("email", "Email", true, listOf("text", "html"), "none", false, false, false, null, null, null, null, null),
        ).fold(mutableMapOf<String, MensageriaDoCanal>()) { acc, (k, v) -> acc[k] = v; acc }
    }

    /**
     * Parseia o JSON do manifesto e constrói o mapa de capacidades; null quando não há canais válidos.
     */
    fun parseManifest(json: String): LinkedHashMap<String, MensageriaDoCanal>? {
        // A malformed string or a non-object root gives null instead of throwing.
        val root = runCatching {
            moshiAdapter.value.fromJson(json) as? Map<*, *>
        }.getOrNull() ?: return null

        // Only the "mensageria" object is read; if it is absent or not an object, there is no map.
        val mensageria = root["mensageria"] as? Map<*, *> ?: return null
        val map = LinkedHashMap<String, MensageriaDoCanal>()

        for ((key, value) in mensageria) {
            val canalId = key as? String ?: continue
            // " Telegram_Bot " becomes "telegram_bot". Two keys that normalize to the same id keep
            // the later value.
            val id = canalId.trim().lowercase(Locale.ROOT)
            if (id.isEmpty()) continue
            val canalMap = value as? Map<*, *> ?: continue

            // Missing or mistyped core flags become false. For mediaTypes, non-strings are
            // dropped, so ["text", 3] gives ["text"]. The five optional flags stay null, so absent
            // stays distinct from false.
            map[id] = MensageriaDoCanal(
                familia = canalMap["familia"] as? String,
                rotulo = canalMap["rotulo"] as? String,
                messaging = canalMap["messaging"] as? Boolean ?: false,
                mediaTypes = (canalMap["mediaTypes"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
                sendWindow = canalMap["sendWindow"] as? String,
                envioPodeSerRecusado = canalMap["envioPodeSerRecusado"] as? Boolean ?: false,
                quickReplies = canalMap["quickReplies"] as? Boolean ?: false,
                acoesDoWhatsapp = canalMap["acoesDoWhatsapp"] as? Boolean ?: false,
                agendar = canalMap["agendar"] as? Boolean,
                editar = canalMap["editar"] as? Boolean,
                fixar = canalMap["fixar"] as? Boolean,
                favoritar = canalMap["favoritar"] as? Boolean,
                apagarParaTodos = canalMap["apagarParaTodos"] as? Boolean,
            )
        }

        // An empty result becomes null, so callers fall back instead of caching an empty map.
        return if (map.isNotEmpty()) map else null
    }

    /**
     * Retorna as capacidades do canal.
     * Se o mapa em memória ainda não foi carregado, tenta o cache local e depois o fallback.
     */
    fun getChannel(canal: String?): MensageriaDoCanal? {
        // Any exception while reading preferences counts as no cached JSON. Whichever map is
        // chosen, it is stored so later calls skip this step.
        val map = cachedMap ?: run {
            val json = runCatching {
                BoomApp.instance.getSharedPreferences("boom_canais", Context.MODE_PRIVATE)
                    .getString("canais_manifesto_v1", null)
            }.getOrNull()
            (json?.let { parseManifest(it) } ?: defaultMap.value).also { cachedMap = it }
        }
        return findChannel(canal, map)
    }

    fun porId(canal: String?) = getChannel(canal)

    /**
     * Procura o canal no mapa dado; usa o fallback quando o mapa está vazio.
     */
    fun findChannel(canal: String?, fonte: Map<String, MensageriaDoCanal>): MensageriaDoCanal? {
        // Null, empty or whitespace-only input returns null, for example "   " trims to "" and
        // ifEmpty returns early.
        val id = canal?.trim()?.lowercase(Locale.ROOT)?.ifEmpty { return null } ?: return null
        return (if (fonte.isEmpty()) defaultMap.value else fonte)[id]
    }
}
