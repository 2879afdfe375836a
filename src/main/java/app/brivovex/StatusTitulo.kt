/*
 * Turns the facts known about a payable title into display pieces (EstadoDePeca: key, label, tone
 * and sentence) and works out due-date status. statusDoTitulo walks a fixed priority chain and
 * returns the first status that matches. combinarSituacao joins the invoice and boleto pieces into
 * a Lastro. The date helpers reduce ISO date or date-time text to a São Paulo calendar date,
 * format it as DD/MM and count overdue days. statusDoVencimento uses them to build a Prazo. All
 * shared values are read-only sets, maps and regexes, so no call depends on another having run
 * first.
 */
package app.brivovex

import app.albetro.finance.FatosDoEstagio as StageFacts
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

/**
 * Used only by normalizarData to turn an instant into a calendar date. São Paulo is behind UTC, so
 * an instant shortly after midnight UTC still falls on the previous São Paulo day.
 */
private val FUSO_SAO_PAULO: ZoneId = ZoneId.of("America/Sao_Paulo")

/**
 * Holds no mutable state. Each function's result depends only on its arguments and the fixed
 * tables below.
 */
internal object StatusTitulo {

    // ── Vocabulário compartilhado ──────────────────────────────────────────────

    /** Os status que ainda pedem aprovação. */
    val STATUS_A_APROVAR: Set<String> = setOf("a_aprovar")

    // Etapas do pagamento, em ordem.
    private val ETAPAS_DO_PAGAMENTO: Set<String> = setOf("recebido", "conferido", "aprovado", "agendado", "pago")

    // Data ISO `YYYY-MM-DD`, sem hora.
    private val REGEX_DATA: Regex = Regex("""^\d{4}-\d{2}-\d{2}$""")

    // Prefixo ISO de data (yyyy-mm-dd).
    private val REGEX_DATA_ISO: Regex = Regex("""^(\d{4})-(\d{2})-(\d{2})""")

    // Read with getValue in combinarSituacao, which throws if an NfSituacao value has no entry. A
    // new enum constant therefore needs a row here.
    private val SITUACAO_NF: Map<NfSituacao, EstadoDePeca> = mapOf(
        NfSituacao.SIM to EstadoDePeca("nf_sim", "NF", TextTone.OK, "nota fiscal vinculada ao título"),
        NfSituacao.NAO to EstadoDePeca("nf_nao", "sem NF", TextTone.NEUTRO, "título sem nota fiscal — lançamento sem nota no ERP"),
        NfSituacao.PENDENTE to EstadoDePeca("nf_pendente", "NF ?", TextTone.ATENCAO, "nota fiscal declarada no título, mas o vínculo com a nota ainda não foi feito"),
    )
    // Read with getValue, so every CasamentoBoleto value needs a row. The CASADO piece is swapped
    // for boleto_divergente when the amounts differ.
    private val SITUACAO_BOLETO: Map<CasamentoBoleto, EstadoDePeca> = mapOf(
        CasamentoBoleto.CASADO to EstadoDePeca("boleto_casado", "boleto", TextTone.OK, "boleto casado com o título do ERP"),
        CasamentoBoleto.PROVAVEL to EstadoDePeca("boleto_provavel", "boleto ?", TextTone.ATENCAO, "boleto com título provável — confirme o título antes de aprovar"),
        CasamentoBoleto.SEM_TITULO to EstadoDePeca("boleto_sem_titulo", "boleto s/ título", TextTone.ATENCAO, "boleto sem título correspondente no ERP"),
        CasamentoBoleto.NENHUM to EstadoDePeca("boleto_nenhum", "sem boleto", TextTone.NEUTRO, "o boleto deste título ainda não chegou"),
        CasamentoBoleto.PIX to EstadoDePeca("pix", "Pix", TextTone.OK, "pagamento por Pix, sem boleto"),
    )
    // Kept as a shared constant because statusDoTitulo returns this same instance for paid titles
    // settled without money leaving.
    private val QUITADO_SEM_SAIDA: EstadoDePeca = EstadoDePeca(
        chave = "quitado_sem_saida",
        rotulo = "quitado sem saída",
        tom = TextTone.FEITO,
        frase = "a dívida acabou sem sair dinheiro de conta nossa — o motivo está no título",
    )

    /** A que encontrar primeiro do que já aconteceu ganha — do mais duro pro mais mole. */
    fun statusDoTitulo(f: StageFacts): EstadoDePeca {
        // docStatus can be null. The `a == null` branch below treats that as "no document has
        // arrived yet".
        val a = f.docStatus
        // The first true branch wins, so order is the rule. ERP blocks come before document
        // outcomes, which come before order and bank states, then matching problems, then the
        // default. For example, bloqueio "paid" together with orderStatus "failed" shows
        // "baixado", not "falhou".
        return when {
            f.bloqueio == "trashed" -> EstadoDePeca(
                chave = "excluido_erp",
                rotulo = "excluído no ERP",
                tom = TextTone.NEUTRO,
                frase = "título excluído no ERP — não há o que pagar",
            )
            // bloqueioDia goes into the label verbatim. Unlike the bank payment date below, it is
            // not passed through formatarDiaMes.
            f.bloqueio == "paid" -> f.bloqueioDia.let { dia ->
                EstadoDePeca(
                    chave = "baixado_erp",
                    rotulo = if (dia != null) "baixado $dia" else "baixado no ERP",
                    tom = TextTone.FEITO,
                    frase = if (dia != null) "título baixado no ERP em $dia — não pague de novo"
                            else "título baixado no ERP — não pague de novo",
                )
            }
            f.bloqueio == "cancelled" -> EstadoDePeca(
                chave = "cancelado_erp",
                rotulo = "cancelado no ERP",
                tom = TextTone.NEUTRO,
                frase = "título cancelado no ERP — não há o que pagar",
            )
            // This is the only ERP block shown with ATENCAO tone. The others end the title as
            // NEUTRO or FEITO.
            f.bloqueio == "missing" -> EstadoDePeca(
                chave = "sumiu_erp",
                rotulo = "sumiu do ERP",
                tom = TextTone.ATENCAO,
                frase = "o título casado não está mais no ERP — sem lastro, não há o que aprovar",
            )
            // The duplicate, rejected and expired checks come before any paid check. A rejected
            // document whose order shows "executed" still reads "rejeitado".
            a == "duplicate" -> EstadoDePeca(
                chave = "duplicado",
                rotulo = "duplicado",
                tom = TextTone.NEUTRO,
                frase = "segunda via de um boleto que já está na fila",
            )
            a == "rejected" -> EstadoDePeca(
                chave = "rejeitado",
                rotulo = "rejeitado",
                tom = TextTone.NEUTRO,
                frase = "tirado da fila por uma pessoa — a razão fica gravada no documento",
            )
            a == "expired" -> EstadoDePeca(
                chave = "expirado",
                rotulo = "expirado",
                tom = TextTone.NEUTRO,
                frase = "boleto expirado — o banco não aceita mais esta linha digitável",
            )
            // This must stay above the next branch, which also matches docStatus "paid" and would
            // hide the settled-without-outflow reason.
            a == "paid" && f.statusReason == "quitado_sem_saida" -> QUITADO_SEM_SAIDA
            // Any one of the three facts is enough. "reconciled" changes only the sentence, and
            // the key stays "pago".
            a == "paid" || a == "reconciled" || f.orderStatus == "executed" -> EstadoDePeca(
                chave = "pago",
                rotulo = "pago",
                tom = TextTone.FEITO,
                frase = if (a == "reconciled") "pago e conciliado com o extrato" else "pago pelo banco",
            )
            // Pago direto no banco, sem ordem daqui.
            f.noBanco?.situacao == 1 -> formatarDiaMes(f.noBanco?.dataPagamento).let { dia ->
                EstadoDePeca(
                    chave = "pago",
                    rotulo = if (dia != null) "pago $dia" else "pago",
                    tom = TextTone.FEITO,
                    frase = if (dia != null) "pago no banco em $dia, fora do nimbo — não pague de novo"
                            else "pago no banco, fora do nimbo — não pague de novo",
                )
            }
            // Checked before "failed". Both are ERRO, but they ask for different actions: close
            // the order versus approve again.
            f.orderStatus == "returned" -> EstadoDePeca(
                chave = "devolvido",
                rotulo = "devolvido pelo banco",
                tom = TextTone.ERRO,
                frase = "o banco devolveu este pagamento — encerre a ordem para liberar o boleto",
            )
            f.orderStatus == "failed" -> EstadoDePeca(
                chave = "falhou",
                rotulo = "falhou no banco",
                tom = TextTone.ERRO,
                frase = "o banco recusou a ordem — veja o motivo e aprove de novo",
            )
            // The sentence uses scheduledFor as DD/MM when it is readable. Otherwise it falls back
            // to the due-date wording.
            f.orderStatus == "scheduled_at_bank" || a == "scheduled" -> EstadoDePeca(
                chave = "agendado",
                rotulo = "agendado no banco",
                tom = TextTone.OK,
                frase = formatarDiaMes(f.scheduledFor)
                    ?.let { "agendado no banco para $it — sai sozinho no dia" }
                    ?: "agendado no banco — sai sozinho no vencimento",
            )
            // Agendado direto no banco, sem ordem daqui.
            f.noBanco?.situacao == 7 -> EstadoDePeca(
                chave = "agendado",
                rotulo = "agendado no banco",
                tom = TextTone.OK,
                frase = formatarDiaMes(f.noBanco?.dataPagamento)
                    ?.let { "agendado no banco para $it, fora do nimbo — sai sozinho no dia; não aprove de novo" }
                    ?: "agendado no banco, fora do nimbo — sai sozinho; não aprove de novo",
            )
            // Reached only when no paid, returned, failed or scheduled state applies. Something
            // known to be scheduled therefore never shows "fora do DDA".
            f.foraDoDda -> EstadoDePeca(
                chave = "fora_do_banco",
                rotulo = "fora do DDA",
                tom = TextTone.NEUTRO,
                frase = "a consulta do DDA não lista este boleto em aberto — pago ou baixado; confira o título no ERP",
            )
            // Both in-flight order states share one piece.
            f.orderStatus == "submitting" || f.orderStatus == "submitted" -> EstadoDePeca(
                chave = "enviado",
                rotulo = "enviado ao banco",
                tom = TextTone.OK,
                frase = "ordem enviada ao banco — aguardando a confirmação dele",
            )
            // This and the next branch come before the generic approved check. Orders that still
            // need a signature are not shown as ready to pay.
            f.orderStatus == "awaiting_approval" -> EstadoDePeca(
                chave = "alcada",
                rotulo = "aguarda alçada",
                tom = TextTone.ATENCAO,
                frase = "aprovado — o dinheiro só anda com a assinatura que a política de pagamento pede para este valor",
            )
            f.orderStatus == "awaiting_second_approval" -> EstadoDePeca(
                chave = "segunda_assinatura",
                rotulo = "aguarda 2ª assinatura",
                tom = TextTone.ATENCAO,
                frase = "aprovado por uma pessoa — falta a segunda assinatura para sair",
            )
            // A draft order counts as approved, and so does docStatus "approved" with no order
            // state above.
            f.orderStatus == "approved" || f.orderStatus == "draft" || a == "approved" -> EstadoDePeca(
                chave = "aprovado",
                rotulo = "aprovado · falta pagar",
                tom = TextTone.OK,
                frase = "aprovado — o dinheiro sai quando alguém tocar em Pagar no banco",
            )
            // Reached only after every order and document state, so a swapped boleto is flagged
            // only while nothing has moved.
            f.lastroTrocado -> EstadoDePeca(
                chave = "boleto_trocado",
                rotulo = "boleto trocado",
                tom = TextTone.ERRO,
                frase = "o título no ERP aponta para OUTRO boleto — este é o antigo, pague o atual",
            )
            // isNullOrEmpty treats an empty reason the same as null, so only a real reason blocks
            // the title.
            !f.motivoDoGesto.isNullOrEmpty() -> EstadoDePeca(
                chave = "bloqueado",
                rotulo = "bloqueado",
                tom = TextTone.ERRO,
                frase = "não dá para aprovar: ${f.motivoDoGesto}",
            )
            // The matching checks below need a document. When docStatus is null the result is
            // always one of these two "aguarda boleto" pieces, chosen by pixKeyKnown.
            a == null -> if (f.pixKeyKnown) EstadoDePeca(
                chave = "aguarda_boleto_pix",
                rotulo = "aguarda boleto",
                tom = TextTone.NEUTRO,
                frase = "o boleto ainda não chegou — dá para pagar por Pix, a chave do fornecedor é conhecida",
            ) else EstadoDePeca(
                chave = "aguarda_boleto",
                rotulo = "aguarda boleto",
                tom = TextTone.NEUTRO,
                frase = "o boleto deste título ainda não chegou — sem ele não há o que aprovar",
            )
            // "unmatched" and "suggested" are checked before "captured", so a still-being-read
            // document with a match problem shows the match problem.
            f.matchStatus == "unmatched" -> EstadoDePeca(
                chave = "sem_titulo",
                rotulo = "sem título",
                tom = TextTone.ATENCAO,
                frase = "nenhum título do ERP corresponde a este boleto — crie o título antes de aprovar",
            )
            f.matchStatus == "suggested" -> EstadoDePeca(
                chave = "confirmar_titulo",
                rotulo = "confirmar título",
                tom = TextTone.ATENCAO,
                frase = "o título é provável, não certo — confirme antes de aprovar",
            )
            // If none of the above applies, "captured" means reading is unfinished. Every other
            // remaining case falls to "a aprovar".
            a == "captured" -> EstadoDePeca(
                chave = "lendo",
                rotulo = "lendo",
                tom = TextTone.NEUTRO,
                frase = "documento capturado — a leitura da linha digitável ainda não terminou",
            )
            else -> EstadoDePeca(
                chave = "a_aprovar",
                rotulo = "a aprovar",
                tom = TextTone.OK,
                frase = "pronto para aprovar — título casado e nada segurando o gesto",
            )
        }
    }

    /** NF + boleto + divergência de valor → as duas peças de estado e a frase de lastro. */
    fun combinarSituacao(
        nf: NfSituacao,
        casamento: CasamentoBoleto,
        divergente: Boolean,
    ): Lastro {
        // getValue throws NoSuchElementException for a value with no row, instead of returning
        // null.
        val nfPeca = SITUACAO_NF.getValue(nf)
        // divergente is ignored for every state other than CASADO. A differing amount with no
        // married boleto keeps that state's own piece.
        val boletoPeca = SITUACAO_BOLETO.getValue(casamento)
            .let { peca ->
                // "bate" só vale com boleto casado — sem boleto não há o que comparar.
                if (casamento == CasamentoBoleto.CASADO && divergente) EstadoDePeca(
                    chave = "boleto_divergente",
                    rotulo = "boleto ≠ título",
                    tom = TextTone.ATENCAO,
                    frase = "boleto casado, mas o valor difere do saldo do título — confira antes de aprovar",
                ) else peca
            }
        // The sentence is the two pieces' sentences joined by "; ". With NAO and NENHUM, the
        // no-invoice sentence comes first and the boleto-not-arrived sentence follows.
        return Lastro(nfPeca, boletoPeca, "${nfPeca.frase}; ${boletoPeca.frase}")
    }

    // ── Datas & prazos ──────────────────────────────────────────────────────────
    //
    // Um texto de data nulo ou vazio segue com status `sem_vencimento`.

    // Data e hora sem fuso — recebe `Z` antes do parse.
    private val REGEX_DATA_HORA: Regex = Regex("""^\d{4}-\d{2}-\d{2}[ T]\d{2}:\d{2}(:\d{2}(\.\d+)?)?${'$'}""")

    // Data e hora ISO, com fuso opcional.
    private val REGEX_INSTANTE: Regex = Regex("""^\d{4}-\d{2}-\d{2}[T ]\d{2}:\d{2}(:\d{2})?(\.\d+)?(Z|[+-]\d{2}(:?\d{2})?)?$""")

    /** `YYYY-MM-DD...` → `DD/MM`, lido do texto, sem cálculo de calendário. */
    fun formatarDiaMes(data: String?): String? {
        // Null or empty input gives null, so callers can fall back with the elvis operator.
        if (data.isNullOrEmpty()) return null
        // Only the prefix is required, so trailing time or zone text is ignored. Digits are not
        // range-checked, so a month of 13 passes through as-is.
        val match = REGEX_DATA_ISO.find(data) ?: return null
        // Group 3 is the day and group 2 the month. The year is dropped.
        return "${match.groupValues[3]}/${match.groupValues[2]}"
    }

    // Returns plain YYYY-MM-DD, or null for anything it cannot read, so callers can compare dates
    // as strings.
    fun normalizarData(texto: String?): String? {
        if (texto.isNullOrEmpty()) return null
        // A bare date is returned unchanged. It gets no calendar check and no time-zone shift.
        if (REGEX_DATA.matches(texto)) return texto
        if (!REGEX_INSTANTE.matches(texto)) return null
        // Aceita espaço no lugar do T e offset sem dois-pontos, que `OffsetDateTime.parse` recusa.
        val bruto = texto.trim()
        // runCatching turns parse failures, such as an hour of 25 that the regex lets through,
        // into null instead of an exception.
        val instante = runCatching {
            // The text runs through three steps. The space becomes T. "Z" is appended when no zone
            // was given, so zoneless times are read as UTC. normalizarOffset then rewrites short
            // offsets, for example "-0300" or "-03" to "-03:00".
            val comOffsetInteiro = normalizarOffset(
                bruto.replace(" ", "T").let { if (REGEX_DATA_HORA.matches(bruto)) "${it}Z" else it },
            )
            // Converting to an Instant removes the offset, so the São Paulo zone decides the
            // calendar day.
            OffsetDateTime.parse(comOffsetInteiro).toInstant()
        }.getOrNull() ?: return null
        // A data civil é a do fuso do negócio, não a de UTC.
        return instante.atZone(FUSO_SAO_PAULO).toLocalDate().toString()
    }

    // Rewrites a trailing offset to the ±HH:MM form that OffsetDateTime.parse accepts. Text
    // without a trailing numeric offset is returned as it came.
    fun normalizarOffset(textoIso: String): String {
        // The pattern is anchored at the end: a sign, two hour digits, an optional colon and
        // optional minutes.
        val m = Regex("""([+-])(\d{2})(:?)(\d{2})?$""").find(textoIso) ?: return textoIso
        if (textoIso.endsWith("Z")) return textoIso
        val sinal = m.groupValues[1]
        val msg = m.groupValues[2]
        // Minutes are empty when the offset had only hours, and then "00" is used.
        val mm = m.groupValues[4]
        // Everything before the match is kept. The offset is rebuilt with the colon always
        // present.
        return textoIso.substring(startIndex = 0, endIndex = m.range.first) +
            sinal + msg + ":" + mm.ifEmpty { "00" }
    }

    // Counts whole days the due date lies before hoje. It returns 0 when the date is today or
    // later, or when either date cannot be read. hoje must be YYYY-MM-DD.
    fun diasAte(texto: String?, hoje: String): Int {
        val vencimento = normalizarData(texto) ?: return 0
        // String comparison is correct here only because both sides are zero-padded YYYY-MM-DD.
        if (vencimento >= hoje) return 0
        // A bare date from normalizarData was never calendar-checked, so it can still fail to
        // parse here. That case also gives 0.
        val v = runCatching { LocalDate.parse(vencimento) }.getOrNull() ?: return 0
        val h = runCatching { LocalDate.parse(hoje) }.getOrNull() ?: return 0
        // For a due date ten days before hoje, this gives 10.
        return ChronoUnit.DAYS.between(v, h).toInt().coerceAtLeast(0)
    }

    /** Vencimento + hoje → a peça de estado do prazo e os dias de atraso. */
    fun statusDoVencimento(vencimento: String?, hoje: String): Prazo {
        // Null or empty input skips to sem_vencimento. Non-empty text that cannot be read ends up
        // in the plain "vence" piece, showing the raw text.
        if (!vencimento.isNullOrEmpty()) {
            // Falls back to the raw text when no ISO prefix is found.
            val dia = formatarDiaMes(vencimento) ?: vencimento
            val atraso = diasAte(vencimento, hoje)
            if (atraso > 0) {
                // Integer division, so 400 days gives 1 year and 729 gives 1.
                val anos = atraso / 365
                // Months are 30-day blocks. 45 days reads "1 mês", 90 reads "3 meses", 364 reads
                // "12 meses", 400 reads "1 ano" and 730 reads "2 anos".
                val quanto = when {
                    atraso == 1 -> "1 dia"
                    atraso < 30 -> "$atraso dias"
                    atraso < 60 -> "1 mês"
                    atraso < 365 -> "${atraso / 30} meses"
                    anos == 1 -> "1 ano"
                    else -> "$anos anos"
                }
                // Only this branch reports a nonzero day count.
                return Prazo(
                    EstadoDePeca(
                        chave = "vencido",
                        rotulo = "vencido há $quanto",
                        tom = TextTone.ERRO,
                        frase = "venceu em $dia — há $quanto",
                    ),
                    atraso,
                )
            }
            // The date is normalized again so that an instant falling on the same São Paulo day
            // counts as today, not only a bare date.
            if (normalizarData(vencimento) == hoje) {
                return Prazo(
                    EstadoDePeca(
                        chave = "vence_hoje",
                        rotulo = "vence hoje",
                        tom = TextTone.ATENCAO,
                        frase = "vence hoje, $dia",
                    ),
                    0,
                )
            }
            // Covers future due dates and any non-empty text that could not be read.
            return Prazo(
                EstadoDePeca(
                    chave = "vence",
                    rotulo = "vence $dia",
                    tom = TextTone.NEUTRO,
                    frase = "vence em $dia",
                ),
                0,
            )
        }
        // Reached only when the due date is null or empty.
        return Prazo(
            EstadoDePeca(
                chave = "sem_vencimento",
                rotulo = "sem vencimento",
                tom = TextTone.NEUTRO,
                frase = "o ERP não escreveu o vencimento em data legível",
            ),
            0,
        )
    }
}
