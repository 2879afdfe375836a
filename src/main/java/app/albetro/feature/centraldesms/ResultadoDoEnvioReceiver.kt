package app.albetro.feature.centraldesms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import app.sms.DiagnosticLog
import app.sms.SmsSender

/**
 * Recebe os dois desfechos que o Android anuncia sozinho a cada parte de SMS:
 * o `sendIntent` (a operadora ACEITOU ou não — `resultCode`) e o `deliveryIntent`
 * (a rede CONFIRMOU a entrega ou voltou o fracasso). Nada aqui dispara
 * automação; só registra no log local.
 */
class ResultadoDoEnvioReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val rotulo = intent.getStringExtra("rotulo") ?: "?"
        // 0 when the extras are absent, so the log then reads 0/0.
        val parte = intent.getIntExtra("parte", 0)
        val total = intent.getIntExtra("total", 0)

        when (intent.action) {
            "app.albetro.feature.centraldesms.SMS_ENVIADO" -> {
                // On this action the platform puts the send outcome in resultCode.
                val code = resultCode
                // Int.MIN_VALUE marks an absent errorCode, which keeps it out of the log.
                val errorCode = intent.getIntExtra("errorCode", Int.MIN_VALUE)
                val erroExtra = if (errorCode != Int.MIN_VALUE) " errorCode=$errorCode" else ""
                DiagnosticLog.appendEntry(
                    context,
                    "ENVIADO",
                    "$rotulo parte $parte/$total → ${SmsSender.resultCodeName(code)} ($code$erroExtra)",
                )
            }

            "app.albetro.feature.centraldesms.SMS_ENTREGUE" -> {
                val code = resultCode
                val formato = intent.getStringExtra("format")
                val pdu = intent.getByteArrayExtra("pdu")
                // O status vem da PDU: 0 = entregue; 32..63 = pendente na
                // central; o resto = falhou.
                val status = runCatching {
                    SmsMessage.createFromPdu(pdu, formato).status
                }.getOrNull()
                // 0 is tested before the pending range, and anything outside both counts as
                // failed.
                val legenda = when {
                    status == null -> "status ilegível"
                    status == 0 -> "ENTREGUE (status 0)"
                    status in 32..63 -> "PENDENTE na central (status $status)"
                    else -> "FALHOU (status $status)"
                }
                DiagnosticLog.appendEntry(
                    context,
                    "ENTREGUE",
                    "$rotulo parte $parte/$total → $legenda formato=$formato resultCode=$code",
                )
            }
        }
    }

}
