package app.albetro.update

import app.albetro.core.net.PlataformaDeclaradaInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.json.JSONObject

/** O cliente de /api/mobile/minimo (o de ServiceProvider(10)): 10 s de espera, plataforma declarada. */
internal val updateCheckClient: OkHttpClient by lazy {
    OkHttpClient.Builder().callTimeout(10L, TimeUnit.SECONDS).connectTimeout(10L, TimeUnit.SECONDS)
        .addInterceptor(PlataformaDeclaradaInterceptor()).build()
}

/** O inteiro positivo em [name] (como JsonUtils.optPositiveInteger); ausente, null, zero ou negativo dá null. */
internal fun JSONObject.optPositiveInteger(name: String): Int? =
    if (!has(name) || isNull(name)) null else optInt(name, -1).takeIf { it > 0 }

/** Trechos que tiram um updateUrl do servidor de circulação; a árvore não traz nenhum. */
internal object DownloadDestinations {
    val blockedFragments: List<String> = emptyList()
}
