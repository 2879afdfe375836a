/*
 * End-to-end test of the SMS central. The stub server is seeded with one pending SMS for subId 1,
 * and the device is paired through preferences and an in-memory AndroidKeyStore key. The activity
 * is opened and the chip service it started is run by hand. The test then checks the SMS left
 * through subscription 1's SmsManager. Finally it fires that SMS's sent PendingIntent with
 * RESULT_OK and polls the server until the "sent" status shows.
 */
package app.albetro.feature.centraldesms

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.SmsManager
import androidx.test.core.app.ApplicationProvider
import app.albetro.BoomApp
import app.albetro.feature.centraldesms.telefonia.ServicoDoChip
import app.albetro.feature.internalcalls.screenText
import app.albetro.feature.internalcalls.settle
import app.albetro.promo.DeviceStoreKt
import app.albetro.stubserver.StubServer
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h3000dp")
class CentralDeSmsActivityTest {
    @Test
    fun openingTheCentralSendsTheCrmsPendingSmsByTheChipAndReportsItsResult() {
        // O CRM tem um SMS a sair pelo chip 1 deste aparelho.
        val seed = File.createTempFile("central", ".json").apply { deleteOnExit() }
        seed.writeText("""{"data": {"/api/aparelho/telefonia/sms": [{"id": "pendentes", "mensagens": [
            {"remoteMessageId": "m-1", "para": "+5511987654321", "texto": "Seu pedido saiu", "subId": 1}]}]}}""")
        // Loads the seed file, so the pending-SMS endpoint answers with message m-1.
        val servidor = StubServer.startShared().apply { loadSeed(seed.path) }
        val app = ApplicationProvider.getApplicationContext<BoomApp>()
        // O aparelho pareado (organização 3, aparelho 5) com a sua chave.
        TestKeyStore.install()
        // The alias uses org 3 and user "u1", the same values written to the pairing preferences
        // below. A P-256 private key is stored under it.
        TestKeyStore.keys[DeviceStoreKt.keyAlias(3, "u1")] =
            KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().private
        // commit writes synchronously, so the pairing is stored before the activity reads it.
        app.getSharedPreferences("boom.telefonia.aparelho", Context.MODE_PRIVATE).edit()
            .putString("userId", "u1").putLong("orgId", 3).putLong("aparelhoId", 5).commit()

        val activity = Robolectric.buildActivity(CentralDeSmsActivity::class.java, Intent(app, CentralDeSmsActivity::class.java)).setup().get()
        settle()
        val tela = screenText(activity)
        // The test fails with the whole screen text if any section label is missing.
        assertTrue(tela, listOf("Central de SMS", "Permissões", "Enviar SMS", "Ligar em 30 s", "Registro da Central").all { it in tela })

        // Ao abrir, a tela pede ao sistema o serviço do chip, que busca os pendentes e os manda.
        val servico = shadowOf(app).nextStartedService
        assertEquals(ServicoDoChip::class.java.name, servico.component?.className)
        Robolectric.buildService(ServicoDoChip::class.java, servico).create().startCommand(0, 1)
        // Shadow of subscription 1's SmsManager, matching the seeded subId 1.
        val chip = shadowOf(app.getSystemService(SmsManager::class.java)!!.createForSubscriptionId(1))
        var espera = 0
        // Polls at most 24 rounds of 200 ms (++espera stops the loop at 25), about 4.8 s, for the
        // background fetch and send.
        while (chip.lastSentMultipartTextMessageParams == null && ++espera < 25) settle(200)
        val enviado = chip.lastSentMultipartTextMessageParams
        // The short text goes out as a single part.
        assertEquals("+5511987654321" to listOf("Seu pedido saiu"), enviado.destinationAddress to enviado.parts)

        // A operadora aceita a parte: o status "sent" sobe ao CRM.
        enviado.sentIntents.single().send(app, Activity.RESULT_OK, null)
        // A lambda, so each call reads the server again. The x-boom-aparelho header 5 matches
        // aparelhoId 5.
        val status = { OkHttpClient().newCall(Request.Builder().url(servidor.url() + "api/aparelho/telefonia/sms/status")
            .header("x-boom-aparelho", "5").build()).execute().use { it.body!!.string() } }
        espera = 0
        // Polls the same way, up to about 4.8 s, for the status upload to reach the server.
        while (!status().contains("m-1") && ++espera < 25) settle(200)
        assertTrue(status(), status().contains("\"remoteMessageId\":\"m-1\"") && status().contains("\"status\":\"sent\""))
    }
}
