/*
 * Feeds an SMS_RECEIVED broadcast, built from a hand-made 3GPP PDU, to the app with the device
 * paired, the central open and chip 1 marked proven. It then waits for SmsInboxQueue to drain. The
 * stub server's inbox endpoint must hold the text and sender, and the local queue must be empty.
 */
package app.albetro.feature.centraldesms

import android.content.Context
import android.content.Intent
import android.provider.Telephony
import androidx.test.core.app.ApplicationProvider
import app.albetro.BoomApp
import app.albetro.feature.internalcalls.settle
import app.albetro.promo.DeviceStoreKt
import app.albetro.stubserver.StubServer
import app.albetro.telefonia.SmsInboxQueue
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.security.KeyPairGenerator
import java.security.spec.ECGenParameterSpec

@RunWith(RobolectricTestRunner::class)
class RecepcaoDeSmsReceiverTest {
    /** Um SMS-DELIVER (3GPP) de +5511987654321 com o texto em UCS-2. */
    private fun pdu(texto: String): ByteArray {
        // UTF_16BE gives two bytes per character, so "Pedido 42 chegou" (16 chars) becomes 32
        // bytes.
        val ud = texto.toByteArray(Charsets.UTF_16BE)
        // The last header byte is ud.size, the user-data length in bytes.
        val cabeca = intArrayOf(0x00, 0x04, 0x0D, 0x91, 0x55, 0x11, 0x89, 0x67, 0x45, 0x23, 0xF1,
            0x00, 0x08, 0x52, 0x21, 0x51, 0x01, 0x00, 0x00, 0x00, ud.size)
        // Each Int is narrowed to a Byte, so values above 0x7F wrap to negative bytes with the
        // same bits. The text bytes follow the header.
        return ByteArray(cabeca.size) { cabeca[it].toByte() } + ud
    }

    @Test
    fun anSmsOnAProvenChipReachesTheInboxThroughThePairedDevice() {
        val servidor = StubServer.startShared()
        val app = ApplicationProvider.getApplicationContext<BoomApp>()
        // O aparelho pareado (organização 3, aparelho 5) com a sua chave, a central aberta e o chip 1 provado.
        TestKeyStore.install()
        TestKeyStore.keys[DeviceStoreKt.keyAlias(3, "u1")] =
            KeyPairGenerator.getInstance("EC").apply { initialize(ECGenParameterSpec("secp256r1")) }.generateKeyPair().private
        app.getSharedPreferences("boom.telefonia.aparelho", Context.MODE_PRIVATE).edit()
            .putString("userId", "u1").putLong("orgId", 3).putLong("aparelhoId", 5).commit()
        // The central is marked open and chip "1" proven, the state in which an incoming SMS is
        // forwarded.
        app.getSharedPreferences("boom.central-de-sms", Context.MODE_PRIVATE).edit().putBoolean("aberta", true).commit()
        app.getSharedPreferences("boom.telefonia.chips", Context.MODE_PRIVATE).edit().putStringSet("provados", setOf("1")).commit()

        // The broadcast is sent by the app itself here, so it is given BROADCAST_SMS.
        shadowOf(app).grantPermissions("android.permission.BROADCAST_SMS")
        // The PDU array, format "3gpp" and subscription 1 match the proven chip.
        app.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION).setPackage(app.packageName)
            .putExtra("pdus", arrayOf<Any>(pdu("Pedido 42 chegou")))
            .putExtra("format", "3gpp").putExtra("subscription", 1))
        val fila = SmsInboxQueue.store(app)
        var espera = 0
        // do-while settles at least once, letting the receiver run. It then waits up to 25 rounds
        // of 200 ms, about 5 s, while the queue still holds entries.
        do { settle(200) } while (fila.readAll().isNotEmpty() && ++espera < 25)

        val entrada = OkHttpClient().newCall(Request.Builder().url(servidor.url() + "api/aparelho/telefonia/sms/entrada")
            .header("x-boom-aparelho", "5").build()).execute().use { it.body!!.string() }
        assertTrue(entrada, entrada.contains("Pedido 42 chegou") && entrada.contains("+5511987654321"))
        // An empty queue shows the entry was removed after a successful upload.
        assertTrue(fila.readAll().isEmpty())
    }
}
