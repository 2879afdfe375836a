package app.albetro.feature.centraldesms

import android.content.Context
import app.albetro.promo.DeviceStoreKt.loadDevice
import app.albetro.telefonia.ChipProof
import app.albetro.telefonia.CredencialDoAparelho
import app.albetro.telefonia.PairingInfo
import app.albetro.telefonia.PendingMessageStore
import app.albetro.telefonia.SmsChipConfirmation
import app.albetro.telefonia.SmsInboxQueue
import app.albetro.telefonia.TelephonyClient
import app.sms.DiagnosticLog
import org.json.JSONObject

/**
 * Manda ao servidor o SMS da prova de posse do chip. Aceito, a prova acaba e o chip passa a provado
 * neste aparelho; recusado, a prova só continua aberta para um código errado.
 */
internal fun mandarAprovaDeVida(
    dispositivo: PairingInfo,
    challenge: ChipProof,
    remetente: String?,
    texto: String,
    appContext: Context,
) {
    val subId = challenge.subId
    try {
        val corpo = JSONObject().put("subId", subId).put("de", remetente ?: "").put("texto", texto.trim())
        val resposta = TelephonyClient(CredencialDoAparelho(dispositivo)).enviar("/api/aparelho/telefonia/chips/prova/confirmar", corpo)
        val r = resposta.body
        if (resposta.isSuccess()) {
            SmsChipConfirmation.clear(appContext, subId)
            val sp = appContext.getSharedPreferences("boom.telefonia.chips", Context.MODE_PRIVATE)
            val atual = sp.getStringSet("provados", emptySet()) ?: emptySet()
            sp.edit().putStringSet("provados", atual + subId.toString()).apply()
            SmsChipConfirmation.publishResult(
                appContext,
                "✅ chip confirmado: ${r.optString("numero")} (phoneNumberId ${r.optLong("phoneNumberId")}, canal ${r.optLong("canalId")}, HTTP ${resposta.statusCode})",
            )
        } else {
            if (resposta.error != "codigo_errado") SmsChipConfirmation.clear(appContext, subId)
            SmsChipConfirmation.publishResult(appContext, "❌ confirmação recusada: HTTP ${resposta.statusCode} ${resposta.error} (de=$remetente)")
        }
    } catch (t: Throwable) {
        SmsChipConfirmation.publishResult(appContext, "confirmação falhou: ${t.javaClass.simpleName}: ${t.message}")
    }
}

/**
 * Leva à inbox do servidor, pelo aparelho pareado, os SMS da fila de entrada, na ordem em que
 * chegaram; os aceitos saem da fila. Sem pareamento a fila espera; uma recusa ou falha para a
 * leva, e o resto espera o próximo SMS.
 */
internal fun disparadora(context: Context) {
    val dispositivo = loadDevice(context) ?: return
    val cliente = TelephonyClient(CredencialDoAparelho(dispositivo))
    val store = SmsInboxQueue.store(context)
    val pendentes = synchronized(PendingMessageStore.lock) { store.readAll() }
    val aceitos = HashSet<String>()
    for (m in pendentes) {
        val resposta = try {
            cliente.enviarSmsRecebido(m.subId, m.receivedAt, m.subIdSuffix, m.text, m.localId)
        } catch (t: Throwable) {
            DiagnosticLog.appendEntry(context, "ENTRADA", "envio à inbox falhou: ${t.javaClass.simpleName}: ${t.message}")
            break
        }
        if (!resposta.isSuccess()) {
            DiagnosticLog.appendEntry(context, "ENTRADA", "inbox recusou o SMS: HTTP ${resposta.statusCode} ${resposta.error}")
            break
        }
        aceitos += m.localId
    }
    store.removeByLocalIds(aceitos)
}
