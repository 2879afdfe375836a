package app.navigation

import app.albetro.auth.SessionManager
import app.albetro.launcher.AppScreen
import app.albetro.stubserver.StubServer
import navigation.AppNavigator
import java.io.File

/** A base dos testes de rota: semeia o servidor, entra como o Rui e abre a rota pela casca. */
abstract class RouteTestBase {
    /** A tela aberta pelo último open, para os casos que seguem com cliques. */
    protected lateinit var screen: AppScreen

    protected fun open(route: String, data: String): String {
        val seed = File.createTempFile("route", ".json").apply { deleteOnExit() }
        seed.writeText("""{"data": $data}""")
        StubServer.startShared().apply {
            addAccount(mapOf("email" to "rui@exemplo.com", "password" to "segredo", "firstName" to "Rui", "organizationId" to 3))
            loadSeed(seed.path)
        }
        SessionManager.clearSession()
        screen = AppScreen()
        screen.type(0, "rui@exemplo.com")
        screen.type(1, "segredo")
        screen.click("Entrar")
        AppNavigator.pendingRoute.value = route
        screen.settle()
        return screen.text()
    }
}
