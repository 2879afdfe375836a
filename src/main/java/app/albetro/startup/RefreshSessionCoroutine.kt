/*
 * Rechecks the current user through SessionManager, passing false as its argument.
 */
package app.albetro.startup

import app.albetro.auth.SessionManager

internal suspend fun refreshSession() {
  SessionManager.checkCurrentUser(false)
}
