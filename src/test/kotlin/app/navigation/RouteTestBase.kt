package app.navigation

import app.albetro.auth.SessionManager
import app.albetro.launcher.AppScreen
import app.albetro.stubserver.StubServer
import navigation.AppNavigator
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** A base dos testes de rota: semeia o servidor, entra como o Rui e abre a rota pela casca. */
abstract class RouteTestBase {
    /** A tela aberta pelo último open, para os casos que seguem com cliques. */
    protected lateinit var screen: AppScreen

    protected fun open(route: String, data: String, role: String? = null): String {
        val seed = File.createTempFile("route", ".json").apply { deleteOnExit() }
        seed.writeText("""{"data": $data}""")
        // Com um papel, entra uma conta da mesma organização com esse papel.
        val email = if (role == null) "rui@exemplo.com" else "$role@exemplo.com"
        StubServer.startShared().apply {
            addAccount(mapOf("email" to email, "password" to "segredo", "firstName" to "Rui", "organizationId" to 3, "role" to role))
            loadSeed(seed.path)
        }
        SessionManager.clearSession()
        screen = AppScreen()
        screen.type(0, email)
        screen.type(1, "segredo")
        screen.click("Entrar")
        AppNavigator.pendingRoute.value = route
        screen.settle()
        return screen.text()
    }

    /** O que o servidor guarda em [path], lido com a conta do Rui (ou o que ele responde a um POST de [body]). */
    protected fun stored(path: String, body: String? = null): String {
        val base = StubServer.startShared().url()
        val login = URL(base + "api/auth/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.write("""{"email": "rui@exemplo.com", "password": "segredo"}""".toByteArray())
        val cookie = login.getHeaderField("Set-Cookie").substringBefore(';')
        val get = URL(base + path.removePrefix("/")).openConnection() as HttpURLConnection
        get.setRequestProperty("Cookie", cookie)
        if (body != null) {
            get.requestMethod = "POST"
            get.doOutput = true
            get.setRequestProperty("Content-Type", "application/json")
            get.outputStream.write(body.toByteArray())
        }
        return get.inputStream.bufferedReader().readText()
    }
}
