/*
 * Caches the signed-in user's permissions for five minutes per session key and merges concurrent
 * fetches for one key into a single request. Callers first check the cache without the lock, then
 * under the mutex either join the in-flight deferred or become its owner. The owner fetches,
 * caches the result only if the session is unchanged, and completes the deferred for every waiter.
 */
package app.brivovex

import app.albetro.auth.SessionManager
import app.albetro.core.net.ApiClient
import app.albetro.feature.financeiro.PermissoesDoUsuario
import app.cache.CachedPermissoes
import app.viewmodel.SessionKey
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object PermissoesCache {
    private val mutex = Mutex()
    @Volatile
    private var cachedPermissoes: CachedPermissoes? = null
    // Request in progress for a session; concurrent callers with the same key wait on it
    private var permissoesEmVoo: Pair<SessionKey, CompletableDeferred<PermissoesDoUsuario>>? = null

    suspend fun obterPermissoes(): PermissoesDoUsuario {
        return carregarPermissoes(System.currentTimeMillis())
    }

    private suspend fun carregarPermissoes(now: Long): PermissoesDoUsuario {
        // Without a logged-in user there is no key, so every call goes straight to the API with no
        // caching or merging of requests.
        val chave = chaveAtual() ?: return ApiClient.financeiro.buscarPermissoesDoUsuario()
        val cacheSnapshot = cachedPermissoes
        if (cacheSnapshot != null && cacheSnapshot.key == chave && now < cacheSnapshot.expiresAt) {
            return cacheSnapshot.permissoes
        }

        val (deferred, isOwner) = mutex.withLock {
            // The cache may have been filled while waiting for the lock
            val cacheNoLock = cachedPermissoes
            if (cacheNoLock != null && cacheNoLock.key == chave && now < cacheNoLock.expiresAt) {
                // This return leaves carregarPermissoes from inside withLock, and the mutex is
                // still released.
                return cacheNoLock.permissoes
            }
            val existente = permissoesEmVoo
            if (existente != null && existente.first == chave) {
                existente.second to false
            } else {
                val novo = CompletableDeferred<PermissoesDoUsuario>()
                permissoesEmVoo = chave to novo
                novo to true
            }
        }

        // Non-owners get the owner's outcome, including its exception.
        if (!isOwner) return deferred.await()

        val permissoes = try {
            ApiClient.financeiro.buscarPermissoesDoUsuario()
        } catch (e: Throwable) {
            // The slot is cleared only if it still holds this deferred, so a newer request for
            // another key is not dropped.
            mutex.withLock { if (permissoesEmVoo?.second === deferred) permissoesEmVoo = null }
            deferred.completeExceptionally(e)
            return deferred.await()
        }
        mutex.withLock {
            // Only cache if the session did not change during the request
            if (chaveAtual() == chave) {
                cachedPermissoes = CachedPermissoes(
                    key = chave,
                    permissoes = permissoes,
                    expiresAt = now + 5 * 60_000L
                )
            }
            if (permissoesEmVoo?.second === deferred) permissoesEmVoo = null
        }
        deferred.complete(permissoes)
        return deferred.await()
    }

    private fun chaveAtual(): SessionKey? {
        val state = SessionManager.sessionStateFlow.value
        val userId = state.user?.id
        return if (state.isLoggedIn && userId != null) {
            SessionKey(userId, state.user?.organizationId ?: 0)
        } else null
    }
}
