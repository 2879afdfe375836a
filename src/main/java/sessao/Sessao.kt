package sessao

import android.content.Context
import app.albetro.auth.SessionManager

/** Written from PegarMaterialScreen's call: the login of whoever is signed in on this device. */
object Sessao {
    @Suppress("UNUSED_PARAMETER")
    fun login(contexto: Context): String? = SessionManager.sessionState.value.user?.let { it.email ?: it.id }
}
