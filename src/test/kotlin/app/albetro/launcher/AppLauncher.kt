package app.albetro.launcher

import app.albetro.stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * The start command (outside the test suite: its name matches none of Surefire's test patterns):
 *
 *     mvn -B test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dlauncher.out=out/ \
 *         [-Dlauncher.seed=seed.json] [-Dlauncher.login=EMAIL:PASSWORD] [-Dlauncher.route=/ecommerce/pedidos] \
 *         [-Dlauncher.extras=chatId=12,sender_name=Ana] [-Dlauncher.steps='back;tap:Pipeline;type:0:Ana;wait:2000;post:/api/chats/12/messages:{"text":"Oi"};restart']
 *
 * Starts the server stand-in (seeded from launcher.seed), boots BoomApp and MainActivity under
 * Robolectric (a route goes in as the notification extra actionUrl, other extras as given), signs
 * in through the sign-in screen when launcher.login is given, does the steps in order (the system's
 * Back, a tap or a long press on the node that shows a text, typing into the n-th text field, flipping the switch after a
 * label, a wait in ms, a POST
 * of JSON to a path of the stand-in by another client signed in with launcher.login, the app
 * closed and opened again), and writes
 * screen.txt and screen.png to launcher.out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppLauncher {
    @Test
    fun launch() {
        val server = StubServer.startShared()
        System.getProperty("launcher.seed")?.let { server.loadSeed(it) }
        val extras = System.getProperty("launcher.extras").orEmpty().split(',').filter { '=' in it }
            .associate { it.substringBefore('=') to it.substringAfter('=') } +
            listOfNotNull(System.getProperty("launcher.route")?.let { "actionUrl" to it })
        var screen = AppScreen(extras)
        System.getProperty("launcher.login")?.let { login ->
            screen.type(0, login.substringBefore(':'))
            screen.type(1, login.substringAfter(':'))
            screen.click(System.getProperty("launcher.submit", "Entrar"))
        }
        System.getProperty("launcher.steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val (verb, arg) = step.trim().split(':', limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            when (verb) {
                "back" -> screen.back()
                // A tap that starts another of the app's activities (the SMS central ...) goes on in it.
                "tap" -> {
                    screen.click(arg)
                    shadowOf(screen.activity).nextStartedActivity?.takeIf { it.component?.packageName == screen.activity.packageName }
                        ?.let { screen = AppScreen(started = it) }
                }
                "hold" -> screen.click(arg, androidx.compose.ui.semantics.SemanticsActions.OnLongClick)
                // The app closed and opened again from its icon, with the session it keeps.
                "restart" -> screen = AppScreen()
                "type" -> screen.type(arg.substringBefore(':').toInt(), arg.substringAfter(':'))
                "toggle" -> screen.toggle(arg)
                "wait" -> screen.settle(arg.toLong())
                "post" -> post(server.url(), arg.substringBefore(':'), arg.substringAfter(':'))
                else -> error("launcher: unknown step $step")
            }
        }
        val out = File(System.getProperty("launcher.out", "out"))
        screen.save(out)
        println("launcher: wrote ${out.absolutePath}/screen.txt and screen.png\n" + screen.text())
    }

    /** Another client, with a session of its own for the launcher.login account, posts [json] to [path]. */
    private fun post(base: String, path: String, json: String) {
        val login = System.getProperty("launcher.login") ?: error("launcher: post needs launcher.login")
        fun call(to: String, body: String, cookie: String?) = (URL(base + to.removePrefix("/")).openConnection() as HttpURLConnection).apply {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            cookie?.let { setRequestProperty("Cookie", it) }
            outputStream.write(body.toByteArray())
        }
        val session = call("/api/auth/login", """{"email": "${login.substringBefore(':')}", "password": "${login.substringAfter(':')}"}""", null)
            .getHeaderField("Set-Cookie").substringBefore(';')
        println("launcher: POST $path answered " + call(path, json, session).responseCode)
    }
}
