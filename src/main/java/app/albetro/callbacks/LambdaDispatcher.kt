/*
 * Picks one of many single-argument function bodies by an integer, so a single class covers
 * UI-state copies, id and key extractors, semantics-receiver calls, tab-separated record lines and
 * Android launch actions. Each call casts its argument to the type its branch expects and returns
 * a value or Unit. The only state is switchId, so two instances with the same id behave the same.
 */
package app.albetro.callbacks

import app.ai.ImageSourceHolder
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.albetro.feature.syteno.SyteNoSession
import app.albetro.feature.centraldesms.CentralDeSmsActivity
import app.albetro.feature.chat.AiPecaDaSugestao
import app.albetro.feature.chat.ServerMessage
import app.albetro.feature.chat.TemplateAprovado
import app.albetro.feature.requisicao.DesfechoDaLinha
import app.albetro.feature.requisicao.ItemDaRetirada
import app.albetro.feature.requisicao.QuemNoPosto
import app.albetro.feature.returns.ReturnItem
import app.syteno.ui.SyteNoFormat
import app.syteno.ui.ScheduledStep
import app.albetro.telefonia.PendingMessage
import app.albetro.telefonia.PendingMessageStore
import app.albetro.telefonia.RegistroArquivo
import app.albetro.telefonia.RegistroPareamento
import app.albetro.telefonia.RemoteStatus
import app.albetro.telefonia.RemoteStatusStore
import app.albetro.telefonia.SmsOutbox

/**
 * Reúne vários lambdas de um argumento numa só classe; [switchId] escolhe qual corpo roda.
 */
class LambdaDispatcher(val switchId: Int) : (Any?) -> Any? {

    /**
     * Every branch casts p1 without checking it first, so a wrong type or a null for a non-null
     * type throws instead of returning.
     */
    override fun invoke(p1: Any?): Any? {
        // a is the Unit that side-effect branches return, and s is the fallback for null strings.
        val a = Unit
        val s = ""
        when (switchId) {
            0 -> return (p1 as PegarMaterialUiState).copy(mostrandoDialogo = false)
            1 -> return (p1 as PegarMaterialUiState).copy(mensagem = null)
            // Closes the cancel confirmation, clears its reason and sets the notice; copy leaves
            // every other field as it was.
            2 -> return (p1 as PegarMaterialUiState).copy(
                confirmandoCancelamento = false,
                motivoDoCancelamento = "",
                cancelando = false,
                aviso = "Pedido cancelado")
            // Only clears the in-progress flag and sets the error, so the confirmation stays as it
            // was and the user can retry.
            3 -> return (p1 as PegarMaterialUiState).copy(
                cancelando = false,
                erroDoCancelamento = "O servidor não confirmou o cancelamento. Releia o pedido antes de tentar de novo.")
            4 -> return (p1 as PegarMaterialUiState).copy(
                buscando = true,
                erroDaBusca = null)
            5 -> return (p1 as QuemNoPosto).id
            6 -> {
                val a = Unit
                val semantics = (p1 as SemanticsPropertyReceiver)
                t1.u_2.d(semantics, "Buscar pelo nome")
                return a
            }
            7 -> {
                val a = Unit
                val semantics = (p1 as SemanticsPropertyReceiver)
                t1.u_2.e(semantics, 1)
                return a
            }
            8 -> {
                val a = Unit
                val semantics = (p1 as SemanticsPropertyReceiver)
                t1.u_2.d(semantics, "Nome deste posto")
                return a
            }
            9 -> return (p1 as DesfechoDaLinha).itemId
            10 -> return (p1 as ItemDaRetirada).id
            // Prefixes the id, so id 7 gives "saiu-7".
            11 -> return "saiu-${(p1 as ItemDaRetirada).id}"
            12 -> return (p1 as SyteNoSession).id
            13 -> return (p1 as SyteNoSession).id
            // Only strictly positive values give true; 0 and negatives give false.
            14 -> return ((p1 as Long) > 0L)
            15 -> {
                val a = (p1 as ScheduledStep)
                // A step whose kind is "card" is labelled "card do carrinho" and every other kind
                // "mensagem", followed by the formatted delay in "(+…)".
                return (if (a.step.kind == "card") "card do carrinho" else "mensagem") + " (+" + SyteNoFormat.formatDelay(a.waitMinutes) + ")"
            }
            16 -> return (p1 as ReturnItem).id
            17 -> {
                val message = (p1 as SmsMessage)
                // Prefers displayMessageBody, then messageBody, then s, so this never returns
                // null.
                return message.displayMessageBody ?: message.messageBody ?: s
            }
            18 -> {
                val pendente = (p1 as PendingMessage)
                // Field order is the line layout, tab-separated and newline-terminated; the two
                // free-text fields go through the store's encoder as UTF-8 bytes.
                return listOf<Any?>("v1",
                    pendente.subId,
                    pendente.receivedAt,
                    pendente.localId,
                    PendingMessageStore.encoder.encodeToString(pendente.text.toByteArray(Charsets.UTF_8)),
                    PendingMessageStore.encoder.encodeToString(pendente.subIdSuffix.toByteArray(Charsets.UTF_8))).joinToString("\t") + "\n"
            }
            // Java's formatter treats a negative byte as unsigned here, so 10 gives "0a" and -1
            // gives "ff".
            19 -> return "%02x".format(p1 as Byte)
            20 -> {
                val remoto = (p1 as RemoteStatus)
                // A null code is written as the encoded form of s, so the field count stays fixed.
                return listOf<Any?>("v1",
                    RemoteStatusStore.encoder.encodeToString(remoto.remoteMessageId.toByteArray(Charsets.UTF_8)),
                    remoto.status,
                    RemoteStatusStore.encoder.encodeToString((remoto.code ?: s).toByteArray(Charsets.UTF_8))).joinToString("\t") + "\n"
            }
            21 -> {
                SmsOutbox.startChipService((p1 as Context), "push")
                return a
            }
            22 -> {
                // Shadows the outer a; this branch returns Unit directly.
                val a = (p1 as Context)
                val intent = Intent(a, CentralDeSmsActivity::class.java)
                // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
                // non-Activity context.
                if (a !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                a.startActivity(intent)
                return Unit
            }
            23 -> {
                val registro = (p1 as RegistroPareamento)
                // The approved and delivered sets are sorted before joining, so equal sets give
                // identical lines; a missing outcome is written as "-".
                return listOf<Any?>("v1",
                    RegistroArquivo.encoder.encodeToString(registro.nome.toByteArray(Charsets.UTF_8)),
                    registro.partes.toString(),
                    registro.aprovados.sorted().joinToString(","),
                    registro.entregues.sorted().joinToString(","),
                    registro.desfecho?.codigo ?: "-",
                    RegistroArquivo.encoder.encodeToString((registro.codigo ?: s).toByteArray(Charsets.UTF_8))).joinToString("\t") + "\n"
            }
            24 -> return (p1 as AiPecaDaSugestao).chave ?: s
            25 -> {
                // The cast only verifies the type; the value is ignored.
                p1 as Boolean
                return Unit
            }
            26 -> return (p1 as ServerMessage).id
            27 -> return ((p1 as Long) > 0L)
            28 -> {
                val a = (p1 as ImageSourceHolder)
                return a.source
            }
            else -> {
                // Every switchId outside 0 to 28, including negatives, falls here.
                return (p1 as TemplateAprovado).chave
            }
        }
    }

}
