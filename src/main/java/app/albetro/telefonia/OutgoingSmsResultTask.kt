/*
 * Handles the sent or delivered broadcast for one part of an outgoing SMS. invoke records the
 * outcome in the SmsOutbox ledger and publishes any status the ledger returns to the status store.
 * It then tries to drain the outbox queue. Any failure along the way is only logged, and the
 * broadcast's PendingResult is finished in every case.
 */
package app.albetro.telefonia

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.telephony.SmsMessage
import app.albetro.feature.centraldesms.telefonia.ResultadoDaSaidaReceiver
import app.sms.DiagnosticLog
import app.sms.SmsSender

/**
 * Implements () -> Unit so it can be run as a plain function; pdu and format are read only for
 * delivery reports.
 */
class OutgoingSmsResultTask(

    private val acao: String,
    private val resultCode: Int,
    private val context: Context,
    private val phone: String,
    private val partIndex: Int,
    private val partCount: Int,
    receiver: ResultadoDaSaidaReceiver,
    private val pendingResult: BroadcastReceiver.PendingResult,
    private val pdu: ByteArray,
    private val format: String,
) : () -> Unit {

override fun invoke() {
        var remoto: RemoteStatus? = null
        try {
            // An action other than these two leaves remoto null, so nothing is published, but the
            // queue is still drained.
            when (acao) {
                "app.albetro.feature.centraldesms.telefonia.SAIDA_ENVIADA" -> {
                    // Any result code other than RESULT_OK counts as a failure and gets a readable
                    // name for the ledger and the log.
                    val sucesso = resultCode == Activity.RESULT_OK
                    val detalhe = if (sucesso) null else SmsSender.resultCodeName(resultCode)
                    val efeito = SmsOutbox.ledger(context).registrarEnvio(phone, detalhe, partIndex, sucesso)
                    // The throttle entry for this phone is released only when the ledger reports
                    // the whole send as closed, not after each part.
                    if (efeito.envioFechado) SmsOutbox.throttle.release(phone)
                    if (!sucesso) {
                        DiagnosticLog.appendEntry(
                            context,
                            "SAIDA",
                            "$phone parte $partIndex/$partCount → $detalhe ($resultCode)",
                        )
                    }
                    remoto = efeito.status
                }
                "app.albetro.feature.centraldesms.telefonia.SAIDA_ENTREGUE" -> {
                    // A PDU that cannot be parsed gives a null status instead of aborting, and the
                    // ledger still records the delivery.
                    val status = runCatching {
                        SmsMessage.createFromPdu(pdu, format).status
                    }.getOrNull()
                    remoto = SmsOutbox.ledger(context).registrarEntrega(phone, partIndex, status)
                }
            }
            // Falhas ao publicar o status caem no catch abaixo e só são registradas no log.
            remoto?.let {
                SmsOutbox.statusStore(context).upsert(it)
                DiagnosticLog.appendEntry(
                    context,
                    "SAIDA",
                    "✓ $phone → ${it.status} ${it.code ?: ""}",
                )
            }
            // Tenta drenar a fila de saída.
            SmsOutbox.drainQueue(context, true)
        } catch (falha: Throwable) {
            DiagnosticLog.appendEntry(
                context,
                "SAIDA",
                "resultado de $phone parte $partIndex não processado: ${falha.javaClass.simpleName}: ${falha.message}",
            )
        } finally {
            // This runs even when processing throws, so the asynchronous broadcast is always
            // completed.
            pendingResult.finish()
        }
}
}
