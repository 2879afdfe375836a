package app.albetro.telefonia

import java.security.SecureRandom

/** Fonte dos nonces dos pedidos assinados pelo aparelho. */
object GeradorDeNonce {
    val aleatorio = SecureRandom()
}
