/*
 * Maps the facts about a payment item to status pieces (PecaDoEstado), each holding an id, a short
 * phrase, a Severity and a reason. resolveStatus checks ERP block, document, order, bank, DDA and
 * match fields in a fixed priority order and returns the first piece that applies. dueStatus turns
 * a due date and a caller-supplied today string into a Deadline that also carries the days
 * overdue. combineStatus pairs the NF and boleto pieces into a Lastro. Dates pass through
 * normalizeDate, which yields a São Paulo yyyy-MM-dd day, and toDayMonth, which gives dd/MM for
 * the texts.
 */
package app.albetro.finance

import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import status.Severity

/**
 * combineStatus reads this table with getValue, so an NfState with no entry here makes it throw
 * NoSuchElementException instead of returning a default.
 */
private val nfStatusByState = mapOf(
    NfState.SIM to PecaDoEstado(
        id = "nf_sim",
        frase = "NF",
        stance = Severity.OK,
        razao = "nota fiscal vinculada ao título",
    ),
    NfState.NAO to PecaDoEstado(
        id = "nf_nao",
        frase = "sem NF",
        stance = Severity.NEUTRO,
        razao = "título sem nota fiscal — lançamento sem nota no ERP",
    ),
    NfState.PENDENTE to PecaDoEstado(
        id = "nf_pendente",
        frase = "NF ?",
        stance = Severity.ATENCAO,
        razao = "nota fiscal declarada no título, mas o vínculo com a nota ainda não foi feito",
    ),
)

/**
 * Same getValue lookup as the NF table. When divergent is true, combineStatus replaces the CASADO
 * entry with a separate divergence piece.
 */
private val boletoStatusByState = mapOf(
    BoletoState.CASADO to PecaDoEstado(
        id = "boleto_casado",
        frase = "boleto",
        stance = Severity.OK,
        razao = "boleto casado com o título do ERP",
    ),
    BoletoState.PROVAVEL to PecaDoEstado(
        id = "boleto_provavel",
        frase = "boleto ?",
        stance = Severity.ATENCAO,
        razao = "boleto com título provável — confirme o título antes de aprovar",
    ),
    BoletoState.SEM_TITULO to PecaDoEstado(
        id = "boleto_sem_titulo",
        frase = "boleto s/ título",
        stance = Severity.ATENCAO,
        razao = "boleto sem título correspondente no ERP",
    ),
    BoletoState.NENHUM to PecaDoEstado(
        id = "boleto_nenhum",
        frase = "sem boleto",
        stance = Severity.NEUTRO,
        razao = "o boleto deste título ainda não chegou",
    ),
    BoletoState.PIX to PecaDoEstado(
        id = "pix",
        frase = "Pix",
        stance = Severity.OK,
        razao = "pagamento por Pix, sem boleto",
    ),
)

/**
 * The pattern is anchored only at the start, so any time or offset after the day is ignored. The
 * digits are not checked as a real calendar date.
 */
private val datePartsPattern = Regex("^(\\d{4})-(\\d{2})-(\\d{2})")

// Turns a leading yyyy-MM-dd into dd/MM.
private fun toDayMonth(date: String?): String? {
    if (date.isNullOrEmpty()) {
        return null
    }
    // find returns null when the text has no leading yyyy-MM-dd, as in a dd/MM/yyyy string.
    // Callers then fall back to their own wording or to the raw text.
    val match = datePartsPattern.find(date) ?: return null
    return "${match.groupValues[3]}/${match.groupValues[2]}"
}

/**
 * Built once and returned only for a paid document whose statusReason is quitado_sem_saida.
 */
private val quitadoSemSaidaStatus = PecaDoEstado(
    id = "quitado_sem_saida",
    frase = "quitado sem saída",
    stance = Severity.FEITO,
    razao = "a dívida acabou sem sair dinheiro de conta nossa — o motivo está no título",
)

/**
 * The whole string must match: a day, T or a space, hours and minutes, optional seconds and
 * fraction, then an optional Z, ±HH, ±HHMM or ±HH:MM.
 */
private val isoOffsetDateTimePattern = Regex("^\\d{4}-\\d{2}-\\d{2}[T ]\\d{2}:\\d{2}(:\\d{2})?(\\.\\d+)?(Z|[+-]\\d{2}(:?\\d{2})?)?$")

/**
 * Matches only date-times that have no zone at all. normalizeDate uses it to decide when to append
 * Z.
 */
private val isoDateTimePattern = Regex("^\\d{4}-\\d{2}-\\d{2}[ T]\\d{2}:\\d{2}(:\\d{2}(\\.\\d+)?)?$")

/**
 * A bare day matches here and is returned unchanged, with no time-zone shift.
 */
private val isoDatePattern = Regex("^\\d{4}-\\d{2}-\\d{2}$")

private val saoPauloZone = ZoneId.of("America/Sao_Paulo")

// Rewrites a trailing +HH, +HHMM or +HH:MM offset as +HH:MM.
private fun normalizeOffset(value: String): String {
    // The minutes group is optional, so a plain ±HH offset also matches. The $ anchor keeps the
    // match at the end of the string.
    val match = Regex("([+-])(\\d{2})(:?)(\\d{2})?$").find(value) ?: return value
    if (value.endsWith(
            "Z",
            false,
        )
    ) {
        return value
    }
    val sign = match.groupValues[1]
    val hour = match.groupValues[2]
    val minute = match.groupValues[4]
    // The prefix keeps everything before the old offset, which is rebuilt below.
    val prefix = value.substring(
        0,
        match.range.first,
    )
    // OffsetDateTime.parse expects the colon form by default. Example: +0300 becomes +03:00, and
    // -03 becomes -03:00 because its minutes are empty and "00" is supplied.
    return prefix + sign + hour + ":" + if (minute.isEmpty()) "00" else minute
}

// Reduces a date or an ISO date-time to its yyyy-MM-dd day in São Paulo; date-times without a zone are read as UTC.
fun normalizeDate(
    date: String?,
): String? {
    if (date.isNullOrEmpty()) {
        return null
    }
    if (isoDatePattern.matches(date)) {
        return date
    }
    // The check runs on the untrimmed input, so non-ISO forms such as dd/MM/yyyy, or text with
    // surrounding spaces, return null here.
    if (!isoOffsetDateTimePattern.matches(date)) {
        return null
    }
    val unpadded = date.trim()
    // A zoneless time is read as UTC. Example: a time of 01:30 becomes 01:30Z, which is 22:30 of
    // the previous day at São Paulo's -03:00 offset, so the previous day is returned.
    val withZone = if (isoDateTimePattern.matches(unpadded)) {
        unpadded.replace(" ", "T") + "Z"
    } else {
        unpadded.replace(" ", "T")
    }
    // The regexes accept impossible values such as month 13. Parsing then fails, and runCatching
    // turns the failure into null instead of an exception.
    val instant = runCatching {
        OffsetDateTime.parse(normalizeOffset(withZone)).toInstant()
    }.getOrNull() ?: return null
    // The input offset only fixes the instant; the calendar day is always the one in São Paulo.
    return instant.atZone(saoPauloZone).toLocalDate().toString()
}

/**
 * Branch order sets the priority. ERP blocks beat document status, which beats order status, the
 * bank position, DDA and match state. For example, a document marked paid but trashed in the ERP
 * shows excluido_erp.
 */
fun resolveStatus(fatos: FatosDoEstagio): PecaDoEstado = when {
    fatos.bloqueio == "missing" -> PecaDoEstado(
        "sumiu_erp",
        "sumiu do ERP",
        Severity.ATENCAO,
        "o título casado não está mais no ERP — sem lastro, não há o que aprovar",
    )

    fatos.bloqueio == "cancelled" -> PecaDoEstado(
        "cancelado_erp",
        "cancelado no ERP",
        Severity.NEUTRO,
        "título cancelado no ERP — não há o que pagar",
    )

    fatos.bloqueio == "trashed" -> PecaDoEstado(
        "excluido_erp",
        "excluído no ERP",
        Severity.NEUTRO,
        "título excluído no ERP — não há o que pagar",
    )

    // bloqueioDia is inserted into the phrase and reason exactly as given, with no date
    // formatting.
    fatos.bloqueio == "paid" -> {
        val diaBaixa = fatos.bloqueioDia
        PecaDoEstado(
            "baixado_erp",
            if (diaBaixa != null) "baixado $diaBaixa" else "baixado no ERP",
            Severity.FEITO,
            if (diaBaixa != null) "título baixado no ERP em $diaBaixa — não pague de novo" else "título baixado no ERP — não pague de novo",
        )
    }

    fatos.docStatus == "rejected" -> PecaDoEstado(
        "rejeitado",
        "rejeitado",
        Severity.NEUTRO,
        "tirado da fila por uma pessoa — a razão fica gravada no documento",
    )

    fatos.docStatus == "duplicate" -> PecaDoEstado(
        "duplicado",
        "duplicado",
        Severity.NEUTRO,
        "segunda via de um boleto que já está na fila",
    )

    fatos.docStatus == "expired" -> PecaDoEstado(
        "expirado",
        "expirado",
        Severity.NEUTRO,
        "boleto expirado — o banco não aceita mais esta linha digitável",
    )

    (fatos.docStatus == "paid") && (fatos.statusReason == "quitado_sem_saida") -> quitadoSemSaidaStatus

    (fatos.docStatus == "paid") || (fatos.docStatus == "reconciled") -> PecaDoEstado(
        "pago",
        "pago",
        Severity.FEITO,
        if (fatos.docStatus == "reconciled") "pago e conciliado com o extrato" else "pago pelo banco",
    )

    // Three branches share the id pago: a paid or reconciled document, an executed order, and bank
    // situacao 1. Only their reason texts differ.
    fatos.orderStatus == "executed" -> PecaDoEstado(
        "pago",
        "pago",
        Severity.FEITO,
        "pago pelo banco",
    )

    else -> {
        // When noBanco is null, bancoSituacao is null too, so it matches neither 1 nor 7 below.
        val bancoSituacao = fatos.noBanco?.situacao

        // Situacao 1 is checked before returned and failed orders, so such an order with situacao
        // 1 still shows pago.
        if (bancoSituacao == 1) {
            val diaBanco = toDayMonth(fatos.noBanco?.dataPagamento)
            PecaDoEstado(
                "pago",
                if (diaBanco != null) "pago $diaBanco" else "pago",
                Severity.FEITO,
                if (diaBanco != null) "pago no banco em $diaBanco, fora do orbo — não pague de novo" else "pago no banco, fora do orbo — não pague de novo",
            )
        } else {
            if (fatos.orderStatus == "returned") {
                PecaDoEstado(
                    "devolvido",
                    "devolvido pelo banco",
                    Severity.ERRO,
                    "o banco devolveu este pagamento — encerre a ordem para liberar o boleto",
                )
            } else if (fatos.orderStatus == "failed") {
                PecaDoEstado(
                    "falhou",
                    "falhou no banco",
                    Severity.ERRO,
                    "o banco recusou a ordem — veja o motivo e aprove de novo",
                )
            } else if ((fatos.orderStatus == "scheduled_at_bank") || (fatos.docStatus == "scheduled")) {
                // When scheduledFor has no leading yyyy-MM-dd, the reason uses the generic
                // due-date wording instead of a day.
                val diaAgendado = toDayMonth(fatos.scheduledFor)
                PecaDoEstado(
                    "agendado",
                    "agendado no banco",
                    Severity.OK,
                    if (diaAgendado != null) "agendado no banco para $diaAgendado — sai sozinho no dia" else "agendado no banco — sai sozinho no vencimento",
                )
            } else if (bancoSituacao == 7) {
                // Gives the same agendado id as an app-side schedule, but only after the returned,
                // failed and scheduled checks. The day comes from the bank's dataPagamento.
                val diaFuturo = toDayMonth(fatos.noBanco?.dataPagamento)
                PecaDoEstado(
                    "agendado",
                    "agendado no banco",
                    Severity.OK,
                    if (diaFuturo != null) "agendado no banco para $diaFuturo, fora do orbo — sai sozinho no dia; não aprove de novo" else "agendado no banco, fora do orbo — sai sozinho; não aprove de novo",
                )
            } else {
                // Checked before the in-flight order states, so a submitted order whose boleto the
                // DDA no longer lists shows fora_do_banco.
                if (fatos.foraDoDda) {
                    PecaDoEstado(
                        "fora_do_banco",
                        "fora do DDA",
                        Severity.NEUTRO,
                        "a consulta do DDA não lista este boleto em aberto — pago ou baixado; confira o título no ERP",
                    )
                } else {
                    if ((fatos.orderStatus == "submitting") || (fatos.orderStatus == "submitted")) {
                        PecaDoEstado(
                            "enviado",
                            "enviado ao banco",
                            Severity.OK,
                            "ordem enviada ao banco — aguardando a confirmação dele",
                        )
                    } else if (fatos.orderStatus == "awaiting_approval") {
                        PecaDoEstado(
                            "alcada",
                            "aguarda alçada",
                            Severity.ATENCAO,
                            "aprovado — o dinheiro só anda com a assinatura que a política de pagamento pede para este valor",
                        )
                    } else if (fatos.orderStatus == "awaiting_second_approval") {
                        PecaDoEstado(
                            "segunda_assinatura",
                            "aguarda 2ª assinatura",
                            Severity.ATENCAO,
                            "aprovado por uma pessoa — falta a segunda assinatura para sair",
                        )
                    } else {
                        // A draft order counts as approved here, as does docStatus approved when
                        // no order state above applied.
                        if ((fatos.orderStatus == "approved") || (fatos.orderStatus == "draft") || (fatos.docStatus == "approved")) {
                            PecaDoEstado(
                                "aprovado",
                                "aprovado · falta pagar",
                                Severity.OK,
                                "aprovado — o dinheiro sai quando alguém tocar em Pagar no banco",
                            )
                        } else {
                            // A swapped backing boleto outranks motivoDoGesto and every match and
                            // capture state below.
                            if (fatos.lastroTrocado) {
                                PecaDoEstado(
                                    "boleto_trocado",
                                    "boleto trocado",
                                    Severity.ERRO,
                                    "o título no ERP aponta para OUTRO boleto — este é o antigo, pague o atual",
                                )
                            } else {
                                // An empty reason counts as no reason and falls through to the
                                // document checks.
                                if (!fatos.motivoDoGesto.isNullOrEmpty()) {
                                    PecaDoEstado(
                                        "bloqueado",
                                        "bloqueado",
                                        Severity.ERRO,
                                        "não dá para aprovar: ${fatos.motivoDoGesto}",
                                    )
                                } else {
                                    // A null docStatus is treated as no document yet. The
                                    // pixKeyKnown flag changes only the id and reason; the
                                    // severity stays NEUTRO.
                                    if (fatos.docStatus == null) {
                                        if (fatos.pixKeyKnown) {
                                            PecaDoEstado(
                                                "aguarda_boleto_pix",
                                                "aguarda boleto",
                                                Severity.NEUTRO,
                                                "o boleto ainda não chegou — dá para pagar por Pix, a chave do fornecedor é conhecida",
                                            )
                                        } else {
                                            PecaDoEstado(
                                                "aguarda_boleto",
                                                "aguarda boleto",
                                                Severity.NEUTRO,
                                                "o boleto deste título ainda não chegou — sem ele não há o que aprovar",
                                            )
                                        }
                                    } else if (fatos.matchStatus == "unmatched") {
                                        // matchStatus is checked before captured, so a captured
                                        // document that is unmatched shows sem_titulo, not lendo.
                                        PecaDoEstado(
                                            "sem_titulo",
                                            "sem título",
                                            Severity.ATENCAO,
                                            "nenhum título do ERP corresponde a este boleto — crie o título antes de aprovar",
                                        )
                                    } else if (fatos.matchStatus == "suggested") {
                                        PecaDoEstado(
                                            "confirmar_titulo",
                                            "confirmar título",
                                            Severity.ATENCAO,
                                            "o título é provável, não certo — confirme antes de aprovar",
                                        )
                                    } else if (fatos.docStatus == "captured") {
                                        PecaDoEstado(
                                            "lendo",
                                            "lendo",
                                            Severity.NEUTRO,
                                            "documento capturado — a leitura da linha digitável ainda não terminou",
                                        )
                                    } else {
                                        // Fallback for every remaining case, including docStatus
                                        // values not named above. This is the only id listed in
                                        // approvableTags.
                                        PecaDoEstado(
                                            "a_aprovar",
                                            "a aprovar",
                                            Severity.OK,
                                            "pronto para aprovar — título casado e nada segurando o gesto",
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Holds the resolveStatus ids that count as approvable; only a_aprovar is included.
 */
val approvableTags = setOf("a_aprovar")

/**
 * Five stage names, ordered from recebido to pago.
 */
val stageOrder = listOf("recebido", "conferido", "aprovado", "agendado", "pago")

// Days the date lies before today, or 0 when it is today, later or unreadable.
fun daysUntil(date: String?, hoje: String): Int {
    // hoje must already be a yyyy-MM-dd string. Plain string comparison orders the two days
    // correctly because both are zero-padded ISO days.
    val normalized = normalizeDate(date) ?: return 0
    if (normalized.compareTo(
            hoje,
        ) >= 0
    ) {
        return 0
    }
    // A normalized day that still fails to parse, or an unreadable hoje, gives 0 rather than an
    // error.
    val past = runCatching {
        LocalDate.parse(normalized)
    }.getOrNull() ?: return 0
    val today = runCatching {
        LocalDate.parse(hoje)
    }.getOrNull() ?: return 0
    // Example: a day 45 days before hoje returns 45. coerceAtLeast is only a floor, since later
    // days already returned 0 above.
    return ChronoUnit.DAYS.between(past, today).toInt().coerceAtLeast(0)
}

fun dueStatus(
    dueDate: String?,
    hoje: String,
): Deadline {
    if (dueDate.isNullOrEmpty()) {
        return Deadline(
            PecaDoEstado(
                "sem_vencimento",
                "sem vencimento",
                Severity.NEUTRO,
                "o ERP não escreveu o vencimento em data legível",
            ),
            0,
        )
    }
    // When dueDate has no leading yyyy-MM-dd, the raw string is shown as the day.
    val day = toDayMonth(dueDate) ?: dueDate
    // daysUntil returns 0 for an unreadable date, so a non-empty but unreadable dueDate never
    // counts as overdue.
    val daysLate = daysUntil(
        dueDate,
        hoje,
    )
    if (daysLate > 0) {
        val years = daysLate / 365
        // Months are 30-day blocks and years are 365 days. Examples: 45 gives 1 mês, 95 gives
        // 95/30 = 3 meses, 364 gives 12 meses, 400 gives 1 ano, and 800 gives 2 anos.
        val duration = when {
            daysLate == 1 -> "1 dia"
            daysLate < 30 -> "$daysLate dias"
            daysLate < 60 -> "1 mês"
            daysLate < 365 -> "${daysLate / 30} meses"
            years == 1 -> "1 ano"
            else -> "$years anos"
        }
        return Deadline(
            PecaDoEstado(
                "vencido",
                "vencido há $duration",
                Severity.ERRO,
                "venceu em $day — há $duration",
            ),
            daysLate,
        )
    }
    // Compared as the São Paulo day from normalizeDate, so a date-time on hoje also matches.
    if (normalizeDate(dueDate) == hoje) {
        return Deadline(
            PecaDoEstado(
                "vence_hoje",
                "vence hoje",
                Severity.ATENCAO,
                "vence hoje, $day",
            ),
            0,
        )
    }
    // Reached for future days and for non-empty dates that normalizeDate cannot read. The days
    // count here is always 0.
    return Deadline(
        PecaDoEstado(
            "vence",
            "vence $day",
            Severity.NEUTRO,
            "vence em $day",
        ),
        0,
    )
}

fun combineStatus(
    nfState: NfState,
    boletoState: BoletoState,
    divergent: Boolean,
): Lastro {
    val nf = nfStatusByState.getValue(nfState)
    val boletoStatus = boletoStatusByState.getValue(boletoState)
    val boleto = when {
        // Divergence only matters for a CASADO boleto; for any other state the divergent flag is
        // ignored and the table entry is used.
        boletoState == BoletoState.CASADO && divergent -> PecaDoEstado(
            "boleto_divergente",
            "boleto ≠ título",
            Severity.ATENCAO,
            "boleto casado, mas o valor difere do saldo do título — confira antes de aprovar",
        )

        else -> boletoStatus
    }
    // The combined reason joins both reasons with "; ", NF first.
    return Lastro(
        nf,
        boleto,
        "${nf.razao}; ${boleto.razao}",
    )
}
