package app.sms

import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import app.albetro.feature.centraldesms.CentralDeSmsActivity

/** As ações da linha de envio (o conteúdo da linha): um SMS, a rajada de 40 em 1 min, 6 de uma vez, parar. */
class SmsActionsLambda(
    private val activity: CentralDeSmsActivity,
    private val subscriptionId: Int,
    private val hasNumber: Boolean,
    private val phoneState: C0.e0_2<*>,
    private val textState: C0.e0_2<*>,
) : Function3<Any?, Any?, Any?, Any?> {

    private val buttons: @Composable () -> Unit = {
        val numero = phoneState.value as String
        val texto = textState.value as String
        Button(
            onClick = { SmsSender.sendSms(activity, subscriptionId, numero, texto, "manual") },
            enabled = hasNumber,
            content = CentralButtons.enviarUm,
        )
        OutlinedButton(
            onClick = { CentralDeSmsActivity.startBurst(activity, subscriptionId, numero, texto, 40, 1_500L) },
            enabled = hasNumber,
            content = CentralButtons.rajada,
        )
        OutlinedButton(
            onClick = { for (i in 1..6) SmsSender.sendSms(activity, subscriptionId, numero, texto, "fila #$i/6") },
            enabled = hasNumber,
            content = CentralButtons.seisDeUmaVez,
        )
        OutlinedButton(onClick = DiagnosticActions(activity, 3), content = CentralButtons.parar)
    }

    /** The row's content: (scope, composer, changed). */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        (buttons as Function2<Any?, Any?, Any?>).invoke(composer, changed)
        return Unit
    }
}
