/*
 * Checks that the scheduled-call alarm dials through the right SIM. Two active subscriptions get
 * ICCIDs, and one phone account is registered per ICCID under a TelephonyConnectionService
 * component. An alarm whose PendingIntent targets LigacaoAgendadaReceiver with a number and subId
 * 2 is then fired, and the main looper idled. The only outgoing call must use the account whose id
 * is subscription 2's ICCID, and the last diagnostic line must record it.
 */
package app.albetro.feature.centraldesms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import androidx.test.core.app.ApplicationProvider
import app.albetro.BoomApp
import app.sms.DiagnosticLog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

@RunWith(RobolectricTestRunner::class)
class LigacaoAgendadaReceiverTest {
    @Test
    fun theAlarmDialsItsNumberThroughTheChipOfItsSubscription() {
        val app = ApplicationProvider.getApplicationContext<BoomApp>()
        // Reading active subscriptions on Android needs READ_PHONE_STATE.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        // Dois chips; a conta de telefonia do chip 2 tem o ICCID dele por id.
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(1).setIccId("8955000000000000001").buildSubscriptionInfo(),
            SubscriptionInfoBuilder.newBuilder().setId(2).setIccId("8955000000000000002").buildSubscriptionInfo())
        val telecom = app.getSystemService(TelecomManager::class.java)!!
        // Each account handle pairs this component with a chip's ICCID as its id. The receiver
        // must map subId 2 to the account id "…0002".
        val servico = ComponentName("com.android.phone", "TelephonyConnectionService")
        for (id in listOf("8955000000000000001", "8955000000000000002")) {
            // Only enabled accounts with CAPABILITY_CALL_PROVIDER can place calls.
            telecom.registerPhoneAccount(PhoneAccount.builder(PhoneAccountHandle(servico, id), "chip")
                .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build())
        }

        // O alarme do 2º plano, como o sistema o dispara.
        val alarme = PendingIntent.getBroadcast(app, 0, Intent(app, LigacaoAgendadaReceiver::class.java)
            .putExtra("numero", "+5511987654321").putExtra("subId", 2), PendingIntent.FLAG_IMMUTABLE)
        val alarmes = app.getSystemService(AlarmManager::class.java)!!
        // Sets the trigger to now, so nothing has to be waited for.
        alarmes.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), alarme)
        // single fails unless exactly one alarm is scheduled. fireAlarm sends its PendingIntent as
        // the system would.
        shadowOf(alarmes).fireAlarm(shadowOf(alarmes).scheduledAlarms.single())
        // Idling runs the queued broadcast, so the receiver has placed the call before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        val chamada = shadowOf(telecom).onlyOutgoingCall
        // The "+" of the number is percent-encoded as %2B in the tel URI.
        assertEquals("tel:%2B5511987654321", chamada.address.toString())
        assertEquals("8955000000000000002",
            chamada.extras.getParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE", PhoneAccountHandle::class.java)?.id)
        // The newest diagnostic line must name the number and account 8955000000000000002.
        assertTrue(DiagnosticLog.entriesFlow.value.last(), DiagnosticLog.entriesFlow.value.last()
            .contains("alarme 2º plano \u2192 placeCall(+5511987654321) aceito sem exce\u00e7\u00e3o; conta=8955000000000000002"))
    }
}
