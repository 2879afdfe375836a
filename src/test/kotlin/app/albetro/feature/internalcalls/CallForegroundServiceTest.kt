/*
 * Tests CallForegroundService with call 9 seeded on the stub server. It joins via ApiClient to get
 * a LiveKit URL and token and starts the service with them. It checks the notification, then
 * pushes a ParticipantDisconnected event into the room. The room must stay connected and the call
 * active. It then opens IncomingCallActivity in "resume" mode over a locked keyguard and clicks
 * "Desligar". The call must become inactive, the service stop itself and the screen finish.
 */
package app.albetro.feature.internalcalls

import android.app.NotificationManager
import android.app.KeyguardManager
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import app.albetro.BoomApp
import app.albetro.core.net.ApiClient
import app.calls.CallConnectionManager
import app.navigation.RouteTestBase
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.participant.RemoteParticipant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CallForegroundServiceTest : RouteTestBase() {
    @Test
    fun theServiceHoldsTheRoomUntilTheInCallScreenHangsUp() {
        open("/dashboard", """{"/api/internal-calls": [{"id": 9, "status": "active", "contextType": "standalone"}]}""")
        val app = ApplicationProvider.getApplicationContext<BoomApp>()
        // joinInternalCall suspends, so runBlocking waits for the stub server's URL and token.
        val acesso = runBlocking { ApiClient.internalCalls.joinInternalCall(9) }
        val inicio = Intent(app, CallForegroundService::class.java).putExtra("callId", 9).putExtra("peerName", "Bia")
            .putExtra("livekitUrl", acesso.livekitUrl).putExtra("token", acesso.token)
        // get keeps the service instance for the isStoppedBySelf check at the end.
        val servico = Robolectric.buildService(CallForegroundService::class.java, inicio).create().startCommand(0, 1).get()
        settle()
        // Reads the notification posted with id 42101. Its title must be the peer name and its
        // text the elapsed time, "00:00" at the start.
        val aviso = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(42101)
        assertEquals("Bia" to "00:00", aviso.extras.getString(NotificationCompat.EXTRA_TITLE) to aviso.extras.getString(NotificationCompat.EXTRA_TEXT))
        // O par sai por um instante: a sala espera a sua volta em vez de fechar na hora.
        val sala = CallConnectionManager.room!!
        (sala.events.events as MutableSharedFlow<RoomEvent>).tryEmit(RoomEvent.ParticipantDisconnected(sala, RemoteParticipant("bia")))
        settle()
        // After the disconnect, the room must still be CONNECTED and the manager's state still
        // active.
        assertEquals(Room.State.CONNECTED to true, sala.state to CallConnectionManager.stateFlow.value.active)
        // A tela de chamada pede para dispensar o bloqueio, como no aparelho bloqueado que a recebe.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val tela = Robolectric.buildActivity(IncomingCallActivity::class.java,
            Intent(app, IncomingCallActivity::class.java).putExtra("callId", 9).putExtra("callerName", "Bia").putExtra("action", "resume"))
            .setup().get()
        settle()
        assertTrue(screenText(tela), screenText(tela).contains("Desligar"))
        click(tela, "Desligar")
        // Hanging up from the screen must end the call state, stop the service and close the
        // activity.
        assertFalse(CallConnectionManager.stateFlow.value.active)
        assertTrue(shadowOf(servico).isStoppedBySelf)
        assertTrue(tela.isFinishing)
    }
}
