package app.albetro.feature.centraldesms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.PowerManager
import android.provider.Telephony
import android.telephony.SubscriptionManager
import app.albetro.promo.DeviceStoreKt.loadDevice
import app.sms.DiagnosticLog
import app.albetro.telefonia.PendingMessage
import app.albetro.telefonia.PendingMessageStore
import app.albetro.telefonia.SmsChipConfirmation
import app.albetro.telefonia.SmsInboxQueue
import java.security.MessageDigest
import kotlin.concurrent.thread

/**
 * Receiver de "SMS recebido" da Central de SMS. Só lê com a central aberta
 * (`boom.central-de-sms` / `aberta`) ou com o aparelho pareado.
 *
 * SMS com código de prova de posse vai para a prova e nunca para a inbox.
 * Os demais, de um chip provado neste aparelho, entram na fila da inbox.
 */
class RecepcaoDeSmsReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered here is ignored.
        if (intent.action != Telephony.Sms.Intents.SMS_RECEIVED_ACTION) return

        val appContext = context.applicationContext
        val prefs = appContext.getSharedPreferences("boom.central-de-sms", Context.MODE_PRIVATE)
        val autoupBruto = prefs.getBoolean("aberta", false)
        // Com a central fechada, só segue se o aparelho estiver pareado.
        val autoupVivo = autoupBruto || loadDevice(appContext) != null
        if (!autoupBruto && !autoupVivo) return

        val timeStart = System.currentTimeMillis()
        // A PDU that can't be parsed gives null instead of crashing the receiver, and it is logged
        // below.
        val mensagens =
            runCatching { Telephony.Sms.Intents.getMessagesFromIntent(intent) }.getOrNull()
        if (mensagens.isNullOrEmpty()) {
            DiagnosticLog.appendEntry(context, "RECEBIDO", "intent sem PDU legível (extras=${intent.extras?.keySet()})")
            return
        }
        // The display address is preferred, falling back to the raw originating address.
        val remetente = mensagens.first().displayOriginatingAddress ?: mensagens.first().originatingAddress
        // Uma string só: as partes de um SMS multiparte coladas.
        val texto = mensagens.joinToString("") { it.messageBody.orEmpty() }
        val horaOperadora = mensagens.first().timestampMillis
        // Seconds from the carrier timestamp to arrival. For example, 4500 ms late gives 4.5. It
        // is negative if the carrier clock runs ahead.
        val atrasoSegundos = (timeStart - horaOperadora) / 1000.0
        // Chip que recebeu; ausente → -1.
        val subId = intent.getIntExtra(
            "subscription",
            intent.getIntExtra(SubscriptionManager.EXTRA_SUBSCRIPTION_INDEX, -1),
        )
        // Slot index comes from the platform extra first, then "slot", otherwise -1.
        val slot = intent.getIntExtra(
            "android.telephony.extra.SLOT_INDEX",
            intent.getIntExtra("slot", -1),
        )
        // Logged to show whether the SMS arrived while the device was in Doze.
        val emDoze = context.getSystemService(PowerManager::class.java)?.isDeviceIdleMode == true
        DiagnosticLog.appendEntry(
            context,
            "RECEBIDO",
            "de=${DiagnosticLog.maskSender(remetente)} partes=${mensagens.size} subId=$subId slot=$slot " +
                "carimboOperadora=${DiagnosticLog.formatTimestamp(horaOperadora)} atraso=${"%.1f".format(atrasoSegundos)}s " +
                "dozeAgora=$emDoze texto=${texto.length} car.",
        )
        // Prova de posse: SMS com código de prova nunca vira inbox.
        if (SmsChipConfirmation.extractCode(texto) != null) {
            if (SmsChipConfirmation.extractCode(texto) != null) {
                var prova = SmsChipConfirmation.load(context, subId, System.currentTimeMillis())
                // Sem prova viva no chip que recebeu: procura entre os subIds
                // com prova registrada neste aparelho.
                if (prova == null) {
                    val momen = System.currentTimeMillis()
                    val candidatos = ArrayList<Int>()
                    for (num in context.getSharedPreferences("boom.telefonia.prova", Context.MODE_PRIVATE).all.keys) {
                        // Keys like sub.3.numero or sub.-1.numero give the subId between the dots.
                        val m = Regex("""^sub\.(-?\d+)\.numero$""").find(num) ?: continue
                        val talvezSubId = m.groupValues[1].toIntOrNull() ?: continue
                        candidatos.add(talvezSubId)
                    }
                    // Accepted only when exactly one candidate has a live challenge. None or
                    // several means the SMS is ignored.
                    prova = candidatos.distinct()
                        .mapNotNull { SmsChipConfirmation.load(context, it, momen) }
                        .singleOrNull()
                    if (prova == null) {
                        SmsChipConfirmation.publishResult(
                            context,
                            "SMS da prova chegou (subId $subId) sem prova viva neste aparelho — ignorado",
                        )
                        return
                    }
                }
                val disp = loadDevice(context)
                if (disp == null) {
                    SmsChipConfirmation.publishResult(context, "SMS da prova chegou, mas o aparelho não está pareado")
                } else {
                    // goAsync keeps the broadcast alive while the work runs off the main thread.
                    // finish runs even if the call throws.
                    val resultado = goAsync()
                    val nm = remetente
                    val aprova = prova
                    val txt = texto
                    val appCtx = appContext
                    thread(name = "prova-de-posse") {
                        try {
                            mandarAprovaDeVida(
                                dispositivo = disp,
                                challenge = aprova,
                                remetente = nm,
                                texto = txt,
                                appContext = appCtx,
                            )
                        } finally {
                            resultado.finish()
                        }
                    }
                }
            }
            return // Nunca vaza pra inbox.
        }
        // Só entra na inbox SMS de chip provado neste aparelho.
        val provados = appContext
            .getSharedPreferences("boom.telefonia.chips", Context.MODE_PRIVATE)
            .getStringSet("provados", emptySet()).orEmpty()
            .mapNotNull { talv -> talv.toIntOrNull() }
            .toSet()
        // May be replaced below by the only proven chip.
        var subIdDeFato = subId
        if (subIdDeFato !in provados) {
            // Sem subId no intent e um único chip provado: assume esse chip.
            if (subIdDeFato >= 0 || provados.size != 1) {
                DiagnosticLog.appendEntry(
                    appContext,
                    "ENTRADA",
                    "SMS no subId $subIdDeFato ignorado: chip não provado neste aparelho (provados=$provados)",
                )
                return
            }
            subIdDeFato = provados.first()
        }
        val remetenteLimpo = remetente?.trim().orEmpty()
        if (remetenteLimpo.isEmpty() || texto.isBlank()) {
            DiagnosticLog.appendEntry(
                appContext,
                "ENTRADA",
                "SMS sem remetente ou sem texto (subId $subIdDeFato) — não vai à inbox",
            )
        } else {
            // celularId: SHA-256 de subId, remetente, hora da operadora e texto, em hex, 40 primeiros caracteres.
            val hash = MessageDigest.getInstance("SHA-256")
                .digest("$subIdDeFato\n$remetenteLimpo\n$horaOperadora\n$texto".toByteArray(Charsets.UTF_8))
            // The 32 digest bytes give 64 hex characters, and the first 40 are kept. The same SMS
            // delivered twice maps to the same id.
            val celularId = hash.joinToString("") { "%02x".format(it) }.take(40)
            val pendente = PendingMessage(subId = subIdDeFato, receivedAt = horaOperadora, subIdSuffix = remetenteLimpo, text = texto, localId = celularId)
            val store = SmsInboxQueue.store(appContext)
            // Enfileira sem duplicar; acima do teto, descarta os mais antigos.
            val descartadas = synchronized(PendingMessageStore.lock) {
                val atuais = store.readAll()
                if (atuais.any { it.localId == pendente.localId }) {
                    0
                } else {
                    val nova = atuais + pendente
                    // For example, maxEntries 100 with 101 entries drops 1 from the front. A
                    // duplicate returns 0 and leaves the queue untouched.
                    val excesso = (nova.size - store.maxEntries).coerceAtLeast(0)
                    store.writeAll(nova.drop(excesso))
                    excesso
                }
            }
            if (descartadas > 0) {
                DiagnosticLog.appendEntry(
                    appContext,
                    "ENTRADA",
                    "\u26a0\ufe0f fila no teto: $descartadas SMS mais antigo(s) saíram sem chegar à inbox",
                )
            }
            // disparadora runs on its own thread, and goAsync holds the broadcast open until it
            // returns.
            val resultado = goAsync()
            thread(name = "sms-de-entrada") {
                try {
                    disparadora(appContext)
                } finally {
                    resultado.finish()
                }
            }
        }
    }
}
