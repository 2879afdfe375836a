package app.albetro.startup

import androidx.compose.runtime.MutableState
import app.albetro.auth.SessionState
import app.bridge.AcceptanceStatusState
import app.bridge.TermsAcceptanceManager

// Com sessão recarrega o estado de aceitação; sem sessão repõe o estado inicial.
internal suspend fun checkAuthState(sessionState: MutableState<SessionState>) {
  if (sessionState.value.loggedIn) {
    TermsAcceptanceManager.refreshStatus()
  } else {
    // Without a session, reset to the default state so no acceptance step from an earlier session
    // remains.
    TermsAcceptanceManager.statusFlow.value = AcceptanceStatusState()
  }
}
