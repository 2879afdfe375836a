package app.albetro.update

import config.ApiDefaults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONObject

/**
 * Busca o estado de distribuição em /api/mobile/minimo. Qualquer falha de rede ou de
 * leitura, resposta sem sucesso ou corpo vazio vira null.
 */
object UpdateInfoFetcher {
    /**
     * The blocking OkHttp execute() runs on the IO dispatcher so suspending callers never block
     * their own thread.
     */
    suspend fun fetch(): EstadoDaDistribuicao? = withContext(Dispatchers.IO) {
        // Network errors, HTTP failures and JSONObject parse errors all end as null, never as an
        // exception.
        runCatching {
            val request = Request.Builder()
                .url("${ApiDefaults.BASE_URL.trimEnd('/')}/api/mobile/minimo?platform=android")
                .header("Cache-Control", "no-cache")
                .build()
            updateCheckClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use null
                // A missing body is treated like an empty one.
                val json = response.body?.string() ?: ""
                if (json.isBlank()) return@use null
                val o = JSONObject(json)
                // A missing or blank updateUrl becomes null.
                EstadoDaDistribuicao(
                    minBuild = o.optIntOrNull("minBuild"),
                    latestBuild = o.optIntOrNull("latestBuild"),
                    updateUrl = o.optString("updateUrl").takeIf { it.isNotBlank() }
                )
            }
        }.getOrNull()
    }

    /** O inteiro em [name]; ausente ou null dá null. */
    private fun JSONObject.optIntOrNull(name: String): Int? = if (!has(name) || isNull(name)) null else optInt(name)
}
