/*
 * Refreshes channel capabilities from the network and installs the parsed map in
 * ChannelRegistry.cachedMap. Only the "mensageria" section is then persisted, under the preference
 * key that getChannel reads. If the fetch or parse fails, the current map is left as it was.
 */
package app.channels

import android.content.Context
import app.albetro.BoomApp
import app.albetro.core.net.ApiClient
import kotlinx.coroutines.CoroutineScope

/**
 * Busca o manifesto de canais, aplica o mapa em memória e guarda a seção `mensageria` em cache.
 */
suspend fun CoroutineScope.saveMensageriaManifest() {
    val raw = runCatching {
        ApiClient.canais.fetchRaw().string()
    }.getOrNull()
    val parsed = raw?.let { ChannelRegistry.parseManifest(it) }
    if (raw == null || parsed == null) {
        ChannelRegistry.cacheLoaded = false
        return
    }
    ChannelRegistry.cachedMap = parsed

    // The raw section is extracted again and wrapped as {"mensageria": …}, so parseManifest can
    // read the stored copy later.
    val mensageria = runCatching {
        val root = ChannelRegistry.moshiAdapter.value.fromJson(raw) as? Map<*, *>
        root?.get("mensageria")
    }.getOrNull()
    runCatching {
        BoomApp.instance.getSharedPreferences("boom_canais", Context.MODE_PRIVATE).edit()
            .putString(
                "canais_manifesto_v1",
                ChannelRegistry.moshiAdapter.value.toJson(mapOf("mensageria" to mensageria)),
            )
            .apply()
    }
}
