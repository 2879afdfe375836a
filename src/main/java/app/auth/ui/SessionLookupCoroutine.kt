/*
 * Completes session MFA for a challenge id through SessionManager.
 */
package app.auth.ui

import app.albetro.auth.SessionManager

internal suspend fun sessionLookupCoroutine(challengeId: String): Result<SessionLookupState> {
    return SessionManager.completeSessionMfa(challengeId)
}
