/*
 * Sends ResultadoDoEnvioReceiver an ordered broadcast whose starting result code is
 * SmsManager.RESULT_ERROR_RADIO_OFF, the way an SMS sent intent would arrive. It then checks the
 * diagnostic log names that code.
 */
package app.albetro.feature.centraldesms

import android.content.Intent
import android.os.Looper
import android.telephony.SmsManager
import androidx.test.core.app.ApplicationProvider
import app.albetro.BoomApp
import app.sms.DiagnosticLog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultadoDoEnvioReceiverTest {
    @Test
    fun sendOutcomeIsLoggedByName() {
        val app = ApplicationProvider.getApplicationContext<BoomApp>()
        val envio = Intent(app, ResultadoDoEnvioReceiver::class.java).setAction("app.albetro.feature.centraldesms.SMS_ENVIADO")
            .putExtra("rotulo", "teste").putExtra("parte", 1).putExtra("total", 2)
        app.sendOrderedBroadcast(envio, null, null, null, SmsManager.RESULT_ERROR_RADIO_OFF, null, null)
        // Idling delivers the broadcast, so the log line exists before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val linha = DiagnosticLog.entriesFlow.value.last()
        // The line must hold label, part/total, the code's name and its number (2).
        assertTrue(linha, linha.endsWith("[ENVIADO] teste parte 1/2 → RADIO_OFF (2)"))
    }
}
