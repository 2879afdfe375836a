package app.auth.ui

import app.albetro.auth.SessionManager

/** Completa a sessão MFA com o [code] informado. */
internal suspend fun requestChallenge(code: String) =
    SessionManager.completeSessionMfa(code)
