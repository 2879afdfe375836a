/*
 * Robolectric tests that hand the app's Firebase messaging service raw push intents, as the system
 * delivers them, then check the notification shown, what its tap opens and what reaches the stub
 * server. The deliver helper finds the service through the manifest's MESSAGING_EVENT filter and
 * runs it with the intent. The push and NEW_TOKEN tests build on deliver. Each test first calls
 * open from RouteTestBase with a route and a JSON string. The after-hook clears the pending
 * approval so one test's request cannot appear in the next.
 */
package app.albetro.core.push

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.albetro.MainActivity
import app.albetro.core.net.ApiClient
import app.albetro.launcher.AppScreen
import app.albetro.stubserver.StubServer
import app.navigation.RouteTestBase
import approval.ApprovalRequests
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import navigation.AppNavigator
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** O push chega ao BoomMessagingService como o sistema o entrega: mostra a notificação, e o toque abre o que ela nomeia. */
@RunWith(RobolectricTestRunner::class)
class BoomMessagingServiceTest : RouteTestBase() {
    @After
    fun noPendingApproval() {
        // Runs after every test, including failed ones, so a leftover ApprovalRequests.pending
        // value never reaches a later test.
        ApprovalRequests.pending.value = null
    }

    /** Firebase's client finds the app's service by the manifest's MESSAGING_EVENT filter and starts it with the push. */
    private fun deliver(intent: Intent) {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Limiting the query to the app's own package skips other handlers of the filter. The `!!`
        // makes the test fail at once if no service in the manifest declares it.
        val service = context.packageManager.resolveService(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)!!.serviceInfo.name
        // setClassName makes the intent explicit for the resolved class. create then
        // startCommand(0, 1) runs onCreate and then onStartCommand with flags 0 and start id 1.
        Robolectric.buildService(Class.forName(service).asSubclass(Service::class.java), intent.setClassName(context, service)).create().startCommand(0, 1)
    }

    /**
     * Each pair becomes one string extra, so `"chatId" to "12"` arrives as the extra chatId =
     * "12", the form push data takes.
     */
    private fun push(vararg data: Pair<String, String>) =
        deliver(Intent("com.google.android.c2dm.intent.RECEIVE").apply { data.forEach { (k, v) -> putExtra(k, v) } })

    /**
     * Reads every notification posted so far through the shadow NotificationManager; tests pick
     * theirs by title.
     */
    private fun notifications(): List<Notification> =
        shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(NotificationManager::class.java)).allNotifications

    /** O toque: o Intent que a notificação guarda abre a MainActivity com as suas extras. */
    private fun tap(notification: Notification): AppScreen {
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        val extras = intent.extras!!
        // Every extra is turned into a string, so a numeric extra such as 12 shows up as "12" in
        // the AppScreen map.
        return AppScreen(extras.keySet().associateWith { extras.get(it).toString() })
    }

    /**
     * Reads what the shared stub server recorded. The path is appended straight to url(), so
     * callers pass it without a leading slash. use closes the response.
     */
    private fun serverGet(path: String): String =
        ApiClient.rawClient.newCall(Request.Builder().url(StubServer.startShared().url() + path).build()).execute().use { it.body!!.string() }

    @Test
    fun aChatPushShowsItsNotificationAndItsTapOpensTheChat() {
        open("/dashboard", "{}")
        push("chatId" to "12", "title" to "Ana", "body" to "Oi, tudo bem?")
        // single fails if no notification, or more than one, has the title "Ana".
        val notification = notifications().single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Ana" }
        val opened = mutableListOf<AppNavigator.ChatRequest>()
        // The collector is launched before the tap, and Dispatchers.Unconfined runs it straight
        // away on this thread, so the chat request the tap emits is caught without waiting.
        // filterNotNull skips null values.
        val watch = CoroutineScope(Dispatchers.Unconfined).apply { launch { AppNavigator.pendingChat.filterNotNull().collect { opened += it } } }
        tap(notification)
        watch.cancel()
        // The "12" string from the push must reach the navigator as the Long 12. firstOrNull turns
        // an empty list into an assertion failure rather than an exception.
        assertEquals(12L, opened.firstOrNull()?.chatId)
        assertEquals("Ana", opened.first().title)
    }

    @Test
    fun anApprovalPushIsAnsweredOnThePhone() {
        // Seeds one pending approval, ap-7, that the tapped screen answers.
        open("/dashboard", """{"/api/auth/approval": [{"id": "ap-7", "finalidade": "login", "nonce": "n1"}]}""")
        push("type" to "auth_approval", "approvalId" to "ap-7", "finalidade" to "login")
        val notification = notifications().single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Confirmar no Boom?" }
        val screen = tap(notification)
        assertTrue(screen.text(), "Confirmar no Boom?" in screen.text() && "Não fui eu" in screen.text())
        screen.click("Não fui eu")
        assertTrue(screen.text(), "Pedido recusado." in screen.text())
        // The server must record a "deny" decision for ap-7. The first read is only the failure
        // message.
        assertTrue(serverGet("api/auth/approval/ap-7"), "\"decisao\":\"deny\"" in serverGet("api/auth/approval/ap-7"))
    }

    @Test
    fun aNewTokenReachesTheServer() {
        open("/dashboard", "{}")
        // A token refresh reaches the service as a NEW_TOKEN intent with the token as an extra.
        // Nothing else is pushed.
        deliver(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "tok-novo"))
        var registered = ""
        // Registration is not awaited, so the test polls up to 50 times with 100 ms between reads,
        // about 5 s. It stops once the token appears.
        for (i in 0 until 50) {
            registered = serverGet("api/push/register")
            if ("tok-novo" in registered) break
            Thread.sleep(100)
        }
        // Both the token and platform "android" must be in the last body read, which is also shown
        // on failure.
        assertTrue(registered, "\"token\":\"tok-novo\"" in registered && "\"platform\":\"android\"" in registered)
    }
}
