package startup

import app.albetro.MainActivity
import app.albetro.auth.SessionManager

/** O que a MainActivity faz ao abrir: carrega a sessão guardada (e a revalida em segundo plano). */
object StartupTasks {
    suspend fun run(activity: MainActivity) {
        SessionManager.checkCurrentUser(refresh = false)
    }
}
