package app.ponto

import app.albetro.core.net.ApiClient
import app.albetro.core.net.MensagemDoServidor
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ponto.CorpoDeRecusa
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Veredito guardado por org; a consulta de outra org nao o reusa.
private data class VereditoDaOrg(val orgId: Int, val veredito: Veredito)

/**
 * Sonda os ajustes do ponto ([fetchSettings]) e guarda por org o veredito de
 * acesso que ela decide.
 */
internal object PontoRepository {
    @Volatile private var cache: VereditoDaOrg? = null

    // Serializa a sonda de getSettings; o cache e re-checado sob o lock.
    private val accessMutex = Mutex()

    /** Guarda o veredito de [orgId] no cache; falhas ([Failed]) nao sao guardadas. */
    fun marcarPrecisao(orgId: Int?, veredito: Veredito) {
        // Failed is not cached, so the next checkAccess probes again. A null orgId leaves the
        // cache unchanged.
        if (orgId != null && veredito !is Failed) {
            cache = VereditoDaOrg(orgId, veredito)
        }
    }

    /**
     * Diz se a org [org] tem o ponto liberado. Usa o veredito em cache dessa org;
     * senao sonda getSettings sob o lock, re-checando o cache antes.
     */
    suspend fun checkAccess(org: Int?): Boolean {
        // A null org is denied without probing.
        val orgId = org ?: return false
        // This read skips the lock. A cached verdict for another org is ignored and later
        // replaced.
        cache?.let { if (it.orgId == orgId) return it.veredito == Liberado }
        accessMutex.withLock {
            // Another caller may have filled the cache while this one waited, which spares a
            // second getSettings.
            cache?.let { hit -> if (hit.orgId == orgId) return hit.veredito == Liberado }
            val veredito = fetchSettings().veredito
            marcarPrecisao(orgId, veredito)
            return veredito == Liberado
        }
    }

    /**
     * Sonda getSettings e traduz a resposta num veredito; falha da chamada vira
     * [Failed]. Os ajustes so acompanham o veredito [Liberado].
     */
    suspend fun fetchSettings(): Sonda {
        val result = runCatching { ApiClient.ponto.getPontoSettings() }
        val e = result.exceptionOrNull()
        if (e != null) {
            return Sonda(Failed(PorQueFalhou.descrever(e, "abrir o controle de ponto")), null)
        }
        val resp = result.getOrThrow()
        // The error body is read only when the response is not successful. If reading throws, body
        // is just null.
        val body = if (resp.isSuccessful) null else {
            runCatching {
                resp.errorBody()?.string()
            }.getOrNull()
        }
        val c0 = resp.code()
        // Motivo estruturado do 403: so faz sentido consultar o corpo se ele existe.
        val code = if (c0 == 403 && body != null && body.isNotBlank()) {
            // Malformed JSON yields a null code, so the 403 becomes NoPermission.
            runCatching {
                PontoFormatter.moshi.adapter(CorpoDeRecusa::class.java).fromJson(body)?.code
            }.getOrNull()
        } else null
        val verdict: Veredito = when {
            resp.isSuccessful -> Liberado
            c0 == 403 && code == "MODULE_IN_HOMOLOGATION" -> ConversationFilter
            c0 == 403 -> NoPermission("Sem permissão para abrir o controle de ponto. " + MensagemDoServidor.extrair(body, c0))
            else -> Failed("Não foi possível abrir o controle de ponto. " + MensagemDoServidor.extrair(body, c0))
        }
        val settings = if (verdict == Liberado) resp.body() else null
        return Sonda(verdict, settings)
    }
}
