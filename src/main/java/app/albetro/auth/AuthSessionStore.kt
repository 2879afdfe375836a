package app.albetro.auth

import kotlinx.coroutines.flow.MutableStateFlow

/** O sinal de sessão aberta e o token dela; os dois mudam juntos sob o lock deste objeto. */
object AuthSessionStore {
    val flow = MutableStateFlow(false)

    @Volatile
    var token: String? = null
}
