/*
 * Turns a returned-payment record into a StatusReason with severity ATENCAO, or null when its
 * desfecho is not a known outcome. reasonLabels and reasonDetails share the same six keys: one
 * gives the title label, the other the fallback text. The date part is relative to hoje, which
 * must be a yyyy-MM-dd string for the string comparison to hold.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.VoltouSemPagarDto
import status.Severity
import java.util.regex.Pattern

/**
 * Motivo de um pagamento que voltou sem pagar.
 */
object ReturnDescriptions {

    fun describeReturn(dto: VoltouSemPagarDto?, hoje: String): StatusReason? {
        // A null dto, or a null or unknown desfecho, returns null; this also guarantees the
        // getValue calls below find their keys.
        val d = dto.takeIf { reasonLabels.containsKey(it?.desfecho) } ?: return null
        // Prefers oQueFazer, then motivo, each trimmed and skipped when blank, then the outcome's
        // default detail.
        val texto = d.oQueFazer?.trim()?.takeIf { it.isNotEmpty() }
            ?: d.motivo?.trim()?.takeIf { it.isNotEmpty() }
            ?: reasonDetails.getValue(d.desfecho)
        // Kept only if ISO-shaped and not after hoje. Examples: 0 days gives hoje, 1 gives ontem,
        // 3 gives há 3 dias, and 30 or more gives day/month such as 09/07.
        val quando: String? = PaymentStatusRules.toIsoDate(d.em)
            ?.takeIf { Pattern.compile("^\\d{4}-\\d{2}-\\d{2}\$").matcher(it).matches() }
            ?.takeIf { it <= hoje }
            ?.let { v0: String ->
                val dias = PaymentStatusRules.daysBetween(v0, hoje)
                when (dias) {
                    0 -> "hoje"
                    1 -> "ontem"
                    else -> when {
                        dias < 30 -> "há $dias dias"
                        else -> "${v0.substring(8, 10)}/${v0.substring(5, 7)}"
                    }
                }
            }
        // The id is voltou_ plus desfecho; when a date text exists it is appended in parentheses,
        // as in texto (ontem).
        return StatusReason(
            "voltou_${d.desfecho}",
            "Voltou sem pagar · ${reasonLabels.getValue(d.desfecho)}",
            Severity.ATENCAO,
            quando?.let { "$texto ($it)" } ?: texto,
        )
    }

    val reasonLabels: Map<String, String> = mapOf(
        "devolvido" to "Devolvido pelo banco",
        "nao_saiu" to "Não saiu",
        "contestado" to "Contestado pelo banco",
        "expirado" to "Pedido expirou",
        "cancelado" to "Cancelado pelo banco",
        "negado" to "Alçada negada",
    )

    val reasonDetails: Map<String, String> = mapOf(
        "devolvido" to "o banco devolveu o pagamento",
        "nao_saiu" to "a ordem não chegou a sair",
        "contestado" to "o banco desmentiu o pagamento",
        "expirado" to "o pedido passou do prazo sem sair",
        "cancelado" to "o banco cancelou a ordem",
        "negado" to "a alçada recusou a ordem",
    )
}
