/*
 * Turns raw post-sale codes into Portuguese display text: lookup tables for kinds and statuses, a
 * tone per status, source names, order references and a relative due-date label. Unmapped codes
 * fall back to the raw code, so they still display.
 */
package app.albetro.posvenda

import app.albetro.feature.posvenda.LinhaDoPosVenda
import app.brivovex.EstadoDePeca
import app.brivovex.StatusTone
import java.time.Instant
import kotlin.math.ceil
import kotlin.math.roundToLong

val KIND_LABELS = mapOf(
    "cancellation" to "Cancelamento", "refund" to "Reembolso",
    "partial_refund" to "Reembolso parcial", "return" to "Devolução",
    "exchange" to "Troca", "repair" to "Conserto", "dispute" to "Disputa",
    "not_delivered" to "Não entregue", "defective" to "Defeito",
    "wrong_item" to "Item errado", "changed_mind" to "Desistência",
    "damaged_shipping" to "Dano no envio", "not_as_described" to "Não confere"
)

val STATUS_LABELS = mapOf(
    "pending_approval" to "Aguardando decisão",
    "approved" to "Aprovado",
    "executed" to "Executado",
    "rejected" to "Rejeitado",
    "failed" to "Falhou",
    "logged" to "Reembolso manual pendente",
    "requested" to "Solicitada",
    "in_transit" to "Em trânsito",
    "received" to "Recebida",
    "inspected" to "Inspecionada",
    "restocked" to "Reestocada",
    "refunded" to "Reembolsada",
    "completed" to "Concluída",
    "lost_in_transit" to "Extraviada na reversa",
    "claim" to "Aberta",
    "dispute" to "Em mediação",
    "recontact" to "Recontato",
    "resolved" to "Resolvida"
)

/**
 * statusChip checks this set first, so these statuses get the attention tone before any other rule
 * applies.
 */
val ATTENTION_STATUSES = setOf(
    "pending_approval", "logged", "requested",
    "claim", "dispute", "recontact"
)

val PAYMENT_METHODS = listOf(
    "gateway" to "Gateway", "pix" to "Pix",
    "bank_transfer" to "Transferência", "other" to "Outro"
)

fun isRefundable(l: LinhaDoPosVenda) = l.kind == "cancellation" || l.kind == "refund"

fun statusChip(s: String?): EstadoDePeca {
    // Unknown status shows its raw code; null shows an em dash.
    val rotulo = STATUS_LABELS[s] ?: s ?: "—"
    val tom = when {
        s in ATTENTION_STATUSES -> StatusTone.ATENCAO
        s == "failed" || s == "lost_in_transit" -> StatusTone.ERRO
        s == "executed" || s == "refunded" || s == "completed" || s == "resolved" || s == "restocked" -> StatusTone.FEITO
        else -> StatusTone.NEUTRO
    }
    // A null status becomes an empty code; the label is passed twice.
    return EstadoDePeca(s ?: "", rotulo, tom, rotulo)
}

fun sourceLabel(source: String) = when (source) {
    "event" -> "Evento do canal"
    "return" -> "Devolução"
    "claim" -> "Reclamação"
    else -> source
}

/**
 * Order number wins over external order id; blank counts as missing, and both missing gives null.
 */
fun orderReference(l: LinhaDoPosVenda): String? =
    l.orderNumber?.takeIf { it.isNotBlank() }?.let { "Pedido $it" }
        ?: l.externalOrderId?.takeIf { it.isNotBlank() }?.let { "Pedido $it" }

fun dueDateLabel(l: String?): Prazo? {
        val due = l ?: return null
        // Text not in ISO-8601 instant form, such as a date without time, yields null instead of
        // throwing.
        val dueMs = runCatching { Instant.parse(due) }.getOrNull()?.toEpochMilli() ?: return null
        val agora = Instant.now()
        val deltaMs = dueMs - agora.toEpochMilli()
        return if (deltaMs < 0) {
            // Overdue days round up: 25 hours late gives ceil(1.04) = 2, so "vencida há 2d".
            val dias = ceil(-deltaMs / 86_400_000.0).toLong()
            Prazo("vencida há ${if (dias == 1L) "1d" else "${dias}d"}", true)
        } else {
            // Hours round to nearest: 90 minutes left gives 2h; 23.6h rounds to 24, falls to the
            // day branch and shows 1d.
            val horas = (deltaMs / 3_600_000.0).roundToLong()
            if (horas < 24) Prazo("vence em ${horas}h", false)
            else {
                val dias = (horas / 24.0).roundToLong()
                Prazo("vence em ${dias}d", false)
            }
        }
    }

/**
 * Known kinds map to Portuguese; unknown non-blank kinds show as given; null or blank gives
 * "Evento".
 */
fun kindLabel(l: String?): String = l?.let { KIND_LABELS[it] } ?: l?.takeIf { it.isNotBlank() } ?: "Evento"
