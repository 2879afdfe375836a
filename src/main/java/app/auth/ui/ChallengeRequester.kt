package app.auth.ui

import app.albetro.auth.SessionManager

/** Completa a sessão MFA com o [code] informado. */
internal suspend fun requestChallenge(code: String) =
    SessionManager.completeSecondFactor(code)

/** O pedido do 2º fator de uma entrada por e-mail: o código digitado, já normalizado. */
internal class ChallengeRequester(val code: String, val organizationId: Long?)
