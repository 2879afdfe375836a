package app.sms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import app.albetro.feature.centraldesms.LigacaoAgendadaReceiver
import app.albetro.promo.PhoneCallHelper

/** As ações de ligação (o conteúdo da linha): ligar agora, ou em 30 s pelo alarme do 2º plano. */
class CallActionsLambda(
    private val activity: CentralDeSmsActivity,
    private val subscriptionId: Int,
    private val hasNumber: Boolean,
    private val phoneState: C0.e0_2<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    private val buttons: @Composable () -> Unit = {
        val numero = phoneState.value as String
        Button(
            onClick = { PhoneCallHelper.placeCall(activity, numero, subscriptionId, "tela") },
            enabled = hasNumber,
            content = CentralButtons.ligarAgora,
        )
        OutlinedButton(onClick = { agendar(numero) }, enabled = hasNumber, content = CentralButtons.ligarEm30s)
    }

    /** O alarme que, em 30 s, faz o [LigacaoAgendadaReceiver] ligar (exato quando o sistema deixa). */
    private fun agendar(numero: String) {
        val intent = Intent(activity, LigacaoAgendadaReceiver::class.java)
            .putExtra("numero", numero)
            .putExtra("subId", subscriptionId)
        val alarme = PendingIntent.getBroadcast(activity, 30, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val alarmManager = activity.getSystemService(AlarmManager::class.java) ?: return
        val quando = System.currentTimeMillis() + 30_000L
        if (alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, quando, alarme)
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, quando, alarme)
        }
        DiagnosticLog.appendEntry(activity, "LIGACAO", "agendada em 30 s para ${DiagnosticLog.maskSender(numero)}")
    }

    /** The row's content: (scope, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (buttons as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        return Unit
    }
}
