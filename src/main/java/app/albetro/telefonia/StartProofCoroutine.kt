/*
 * Starts a proof that this phone holds a SIM: it asks the server for a challenge for the chosen
 * subscription, stores the pending target and deadline in preferences, then sends the returned
 * text by SMS from that subscription. Each early exit publishes its reason through
 * SmsChipConfirmation.publishResult and returns before any SMS is sent.
 */
package app.albetro.telefonia

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import org.json.JSONObject
import app.albetro.promo.DeviceStoreKt.loadDevice
import app.sms.ChipInfo
import app.sms.SmsSender

class StartProofCoroutine(
    private val context: FragmentActivity,
    private val simInfo: ChipInfo,
    private val numberState: MutableState<String>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val subId = simInfo.subId
        // A negative slot is sent as 0, e.g. slot -1 becomes 0.
        val slot = if (simInfo.slot >= 0) simInfo.slot else 0
        val numero = numberState.value
        val info = loadDevice(context)
        // Without a stored device there is no credential for the request, so the proof is refused
        // before any network call.
        if (info == null) {
            SmsChipConfirmation.publishResult(
                context,
                "início recusado: aparelho não pareado"
            )
            return
        }
        val response = try {
            val body = JSONObject()
                .put("subId", subId)
                .put("slot", slot)
                .put("numeroDeclarado", numero)
            TelephonyClient(CredencialDoAparelho(info)).enviar("/api/aparelho/telefonia/chips/prova/iniciar", body)
        } catch (t: Throwable) {
            SmsChipConfirmation.publishResult(
                context,
                "início falhou: ${t.javaClass.simpleName}: ${t.message}"
            )
            return
        }
        if (!response.isSuccess()) {
            val erro = response.error
            SmsChipConfirmation.publishResult(
                context,
                "início recusado: HTTP ${response.statusCode} ${erro}"
            )
            return
        }
        val corpo = response.body
        val destino = corpo.optString("numero")
        val texto = corpo.optString("texto")
        // A missing expiraEmSegundos falls back to 600 seconds.
        val expiraEmSegundos = corpo.optLong("expiraEmSegundos", 600L)
        // The reply must name a target number and carry text in which extractCode finds a code;
        // otherwise nothing is stored or sent.
        if (destino.isBlank() || SmsChipConfirmation.extractCode(texto) == null) {
            SmsChipConfirmation.publishResult(
                context,
                "início: resposta fora do contrato (numero=$destino texto=\"$texto\")"
            )
            return
        }
        // Remember the pending proof (target, slot, deadline) for this subscription.
        val limiteEpochMs = System.currentTimeMillis() + expiraEmSegundos * 1000
        // Keys are scoped by subId, e.g. subId 3 writes sub.3.numero, sub.3.slot and sub.3.expira;
        // with 600 seconds the stored deadline is now plus 600000 ms.
        context.getSharedPreferences("boom.telefonia.prova", Context.MODE_PRIVATE)
            .edit()
            .putString("sub.$subId.numero", destino)
            .putInt("sub.$subId.slot", slot)
            .putLong("sub.$subId.expira", limiteEpochMs)
            .apply()
        SmsChipConfirmation.publishResult(
            context,
            "código pedido: enviando SMS para $destino pelo subId $subId (vale ${expiraEmSegundos}s)"
        )
        // The SMS is sent only after the pending proof has been saved.
        SmsSender.sendSms(
            context,
            subId,
            destino,
            texto,
            rotulo = "prova de posse"
        )
    }
}
