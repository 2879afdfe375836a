package app.albetro.finance

import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.PermissoesDoUsuario
import app.albetro.auth.SessionManager
import app.session.ChaveDaSessao as SessionKey
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Cache curto (5min) das permissões do usuário.
 * Mantém o último resultado por user+org e reutiliza a resposta enquanto ela ainda é válida.
 *
 * As permissões precisam corresponder ao usuário da sessão vigente. Cada entrada usa uma chave
 * estruturada (identidade do usuário e da organização juntas), e o cache nunca é reutilizado
 * entre usuários: se a sessão muda de identidade, a entrada anterior simplesmente não vale.
 */
object PermissoesCache {
    private data class CacheEntry(
        val key: SessionKey,
        val permissoes: PermissoesDoUsuario,
        val expiresAt: Long // timestamp em milliseconds
    )

    /**
     * Volatile because the fast path reads this without the mutex, while writes happen under it.
     */
    @Volatile
    private var cachePermissoes: CacheEntry? = null
    // Requisição em andamento compartilhada entre chamadores concorrentes da MESMA identidade.
    // Se a sessão muda enquanto uma requisição está em voo, o owner dela não grava o resultado
    // no cache, para não guardar permissões de um usuário antigo com a chave da sessão nova.
    private var ultimoEstado: Pair<SessionKey, CompletableDeferred<PermissoesDoUsuario>>? = null
    private val mutex = Mutex()
    private const val FIVE_MINUTES_MS = 5 * 60 * 1000L

    /** Obtém as permissões do usuário da sessão vigente, usando cache com TTL de 5 minutos. */
    suspend fun obterPermissoes(): PermissoesDoUsuario = buscarPermissoes(System.currentTimeMillis())

    /**
     * The clock is a parameter so the TTL is checked against the given instant; with agora = 1_000
     * the entry expires at 301_000.
     */
    suspend fun buscarPermissoes(agora: Long): PermissoesDoUsuario {
        val key = chaveDaSessaoAtual()

        if (key == null) {
            // Sem identidade válida: consulta permissões sem cachear
            // nem compartilhar a requisição com outros chamadores.
            return ApiClient.financeiro.buscarPermissoesDoUsuario()
        }

        // Cache hit válido (mesma identidade, ainda dentro do TTL)
        cachePermissoes?.let { entry ->
            if (entry.key == key && agora < entry.expiresAt) {
                return entry.permissoes
            }
        }

        // Requisição compartilhada com outros chamadores da mesma identidade.
        val (compartilhado, isOwner) = mutex.withLock {
            // Outro chamador pode ter gravado o cache enquanto este aguardava o lock.
            cachePermissoes?.let { entry ->
                if (entry.key == key && agora < entry.expiresAt) {
                    return entry.permissoes
                }
            }
            // Only a pending request with an equal key is joined. A different key replaces the
            // slot, so the older owner's identity check later leaves the new one alone.
            val atual = ultimoEstado
            if (atual != null && atual.first == key) {
                atual.second to false
            } else {
                val novo = CompletableDeferred<PermissoesDoUsuario>()
                ultimoEstado = key to novo
                novo to true
            }
        }
        if (!isOwner) {
            return compartilhado.await()
        }

        // The network call runs outside the mutex, so other callers are not held up by it while it
        // is in flight.
        val permissoes = try {
            ApiClient.financeiro.buscarPermissoesDoUsuario()
        } catch (t: Throwable) {
            // The slot is cleared before failing the deferred, so the next caller starts a fresh
            // request instead of joining a failed one.
            mutex.withLock {
                if (ultimoEstado?.second === compartilhado) ultimoEstado = null
            }
            compartilhado.completeExceptionally(t)
            // await rethrows t, so the owner and every waiter get the same error.
            return compartilhado.await()
        }
        mutex.withLock {
            // Só grava o cache se a sessão ainda é a mesma que iniciou a chamada.
            if (chaveDaSessaoAtual() == key) {
                cachePermissoes = CacheEntry(key, permissoes, agora + FIVE_MINUTES_MS)
            }
            // Identity (===), not equality, so a request registered later for another key is not
            // removed.
            if (ultimoEstado?.second === compartilhado) ultimoEstado = null
        }
        // Completed only after the cache write, so a later caller finds either the entry or the
        // finished deferred.
        compartilhado.complete(permissoes)
        return compartilhado.await()
    }

    /** Identidade (usuário + organização) da sessão autenticada, ou null sem usuário logado. */
    private fun chaveDaSessaoAtual(): SessionKey? {
        val estado = SessionManager.sessionStateWriter.value
        val usuario = estado.user
        return if (estado.loggedIn && usuario != null) {
            // A missing organization becomes 0, so all such sessions of one user share a key.
            SessionKey(usuario.id, usuario.organizationId?.toLong() ?: 0L)
        } else {
            null
        }
    }

}
