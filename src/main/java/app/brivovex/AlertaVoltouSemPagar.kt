/*
 * Turns a VoltouSemPagarDto into an ATENCAO-toned EstadoDePeca alert, or returns null when the
 * outcome is not a key of TITULO_POR_DESFECHO. Both maps hold the same six keys, so once an
 * outcome passes the title check, getValue on either map finds it. The phrase is the DTO reason,
 * or else the default reason, with a relative date appended when one can be computed.
 */
package app.brivovex

import app.albetro.feature.financeiro.VoltouSemPagarDto

object AlertaVoltouSemPagar {
    /** só DESTES desfechos o alerta dispara; o valor é o título do alerta */
    val TITULO_POR_DESFECHO: Map<String, String> = mapOf(
        "devolvido" to "Devolvido pelo banco",
        "nao_saiu"  to "Não saiu",
        "contestado" to "Contestado pelo banco",
        "expirado"  to "Pedido expirou",
        "cancelado" to "Cancelado pelo banco",
        "negado"    to "Alçada negada",
    )

    /** motivo usado quando o DTO não traz um */
    val MOTIVO_POR_DESFECHO: Map<String, String> = mapOf(
        "devolvido" to "o banco devolveu o pagamento",
        "nao_saiu"  to "a ordem não chegou a sair",
        "contestado" to "o banco desmentiu o pagamento",
        "expirado"  to "o pedido passou do prazo sem sair",
        "cancelado" to "o banco cancelou a ordem",
        "negado"    to "a alçada recusou a ordem",
    )

    fun criarAlerta(s: VoltouSemPagarDto?, hoje: String): EstadoDePeca? {
        // A null DTO, a null outcome or an outcome outside the six keys all give null.
        val desfecho = s?.desfecho?.takeIf { it in TITULO_POR_DESFECHO } ?: return null
        val motivo = s.motivo?.trim()
            ?.takeIf { u -> u.isNotEmpty() }
            ?: MOTIVO_POR_DESFECHO.getValue(desfecho)
        val data = StatusTitulo.normalizarData(s.em)
        // Only a normalized YYYY-MM-DD date that is not after hoje gets a relative phrase; the
        // plain string comparison orders correctly only if hoje has that same format.
        val quando = if (data != null && Regex("^\\d{4}-\\d{2}-\\d{2}$").matches(data) && data <= hoje) {
            val d = StatusTitulo.diasAte(data, hoje)
            when {
                d == 0 -> "hoje"
                d == 1 -> "ontem"
                // From 30 days on, the phrase is day/month cut from the date string, without the
                // year.
                d < 30 -> "há $d dias"
                else -> "${data.substring(8, 10)}/${data.substring(5, 7)}"
            }
        } else null
        return EstadoDePeca(
            chave = "voltou_${desfecho}",
            rotulo = "Voltou sem pagar · ${TITULO_POR_DESFECHO.getValue(desfecho)}",
            tom = StatusTone.ATENCAO,
            frase = if (quando != null) "$motivo ($quando)" else motivo,
        )
    }

}
