package app.brivovex

import app.boom.auth.AuthSession
import kotlinx.coroutines.flow.first

/** Espera no fluxo de confirmações o par cujo primeiro elemento é o [nonce] e devolve o segundo. */
internal class RunOnIoCoroutine(private val nonce: String) {
    /**
     * Pairs for other nonces are skipped; this suspends until the matching one arrives.
     */
    suspend fun invoke() = AuthSession.feed
        .first { it.first == nonce }
        .second
}
