/*
 * Sends a device-based login verification: the challenge nonce, phone and passphrase are packed
 * into a signature and sent with the device id to the auth API, whose result is returned.
 */
package app.auth.ui

import B7.E_2
import app.albetro.core.net.ApiClient
import app.albetro.core.net.AssinaturaDoLogin
import app.albetro.core.net.DesafioDeLogin
import app.albetro.core.net.VerificacaoPorAparelho

internal suspend fun E_2.deviceLoginCoroutine(
    deviceId: String,
    challenge: DesafioDeLogin,
    phone: String,
    passphrase: String
): Result<VerificacaoDeAparelho> {
    // The nonce is the only value taken from the challenge.
    return ApiClient.auth.verificarComAparelho(
        VerificacaoPorAparelho(
            deviceId = deviceId,
            assinatura = AssinaturaDoLogin(
                nonce = challenge.nonce,
                telefone = phone,
                senha = passphrase
            )
        )
    )
}
