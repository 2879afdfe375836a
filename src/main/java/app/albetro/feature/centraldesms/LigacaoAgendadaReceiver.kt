package app.albetro.feature.centraldesms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.albetro.promo.PhoneCallHelper

/**
 * Recebe o alarme do 2º plano: disca o número que chegou nos extras, pelo
 * subId que veio junto.
 */
class LigacaoAgendadaReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // With no number there is nothing to dial, so the alarm is dropped.
        val numero = intent.getStringExtra("numero") ?: return
        // -1 when the extra is absent. It is passed on unchanged to placeCall.
        val subId = intent.getIntExtra("subId", -1)
        PhoneCallHelper.placeCall(
            context = context,
            numero = numero,
            subscriptionId = subId,
            origem = "alarme 2º plano",
        )
    }
}
