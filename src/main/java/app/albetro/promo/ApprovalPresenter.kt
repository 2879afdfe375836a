/*
 * Turns approval-related server responses into Portuguese UI text and a readiness verdict for the
 * review screen. buildPreview maps a ProntoParaAprovar into EvidenciaDoGesto. evaluateReadiness
 * passes that evidence to BankDates.describeBankStatus to find a blocking reason; if there is
 * none, it looks for attention cases and otherwise reports the item ready. describeApproval,
 * countBatchOutcomes and describeAuthority each map a single response to labels independently of
 * the others. lenientFormat fills "%s" placeholders while tolerating null arguments and failing
 * toString calls, and the object keeps no state between calls.
 */
package app.albetro.promo

import app.albetro.feature.financeiro.AlcadaDoTituloDto
import app.albetro.feature.financeiro.ProntoParaAprovar
import app.albetro.feature.financeiro.RespostaDaAprovacao
import app.albetro.feature.financeiro.RespostaDoLote
import app.albetro.finance.EvidenciaDoGesto
import app.albetro.finance.LinhaDaRevisao
import app.albetro.finance.Phrase
import app.albetro.finance.ReadinessLevel
import app.albetro.finance.ReturnDescriptions
import app.albetro.finance.RotuloDaAlcada
import app.albetro.finance.ScheduledBankPayment
import app.albetro.finance.StatusReason
import app.albetro.finance.BankDates
import app.albetro.format.CurrencyFormatter
import java.util.logging.Level
import java.util.logging.Logger

object ApprovalPresenter {
    fun buildPreview(p: ProntoParaAprovar): EvidenciaDoGesto =
        EvidenciaDoGesto(
            fraudeBloqueada = p.fraudeBloqueada,
            pinConflictPendente = p.pinConflictPendente,
            pagadorDivergente = p.pagadorDivergente,
            agendadoNoBanco = p.agendadoNoBanco?.let {
                // Missing sumiu and quitado flags become false, so a scheduled payment without
                // them counts as neither gone nor settled.
                ScheduledBankPayment(
                    situacao = it.situacao,
                    dataPagamento = it.dataPagamento,
                    protocolo = it.protocolo,
                    sumiu = it.sumiu ?: false,
                    vistoEm = it.vistoEm,
                    sumiuEm = it.sumiuEm,
                    quitado = it.quitado ?: false,
                )
            },
            foraDoDda = p.foraDoDda,
        )

    /**
     * Branches are tried in order and the first match wins. For example, deferredToDevice together
     * with awaitingApproval skips the first branch and yields "Enviado para a alçada". A null
     * response, or one without a successful execution, reaches the else branch, whose description
     * depends on whether execution is null.
     */
    fun describeApproval(aprovacao: RespostaDaAprovacao?): Phrase = when {
        aprovacao?.deferredToDevice == true &&
            !aprovacao.awaitingApproval &&
            !aprovacao.awaitingSecondApproval ->
            Phrase(
                "Confirme no aparelho de assinatura",
                "Enviamos a confirmação para o aparelho — a assinatura conclui e paga.",
            )
        aprovacao?.awaitingApproval == true ->
            Phrase(
                "Enviado para a alçada",
                "Valor acima da sua alçada — outro aprovador precisa confirmar.",
            )
        aprovacao?.awaitingSecondApproval == true ->
            Phrase(
                "Primeira assinatura registrada",
                "Acima do teto de alçada dupla — um segundo aprovador (outra pessoa) precisa assinar.",
            )
        // A successful execution with status "scheduled_at_bank" must be tested before the plain
        // success branch, which would otherwise catch it.
        aprovacao?.execution?.ok == true && aprovacao.execution?.status == "scheduled_at_bank" ->
            Phrase(
                "Agendado no banco",
                "Aprovado e agendado (pagar ao aprovar) — sai sozinho no dia.",
            )
        aprovacao?.execution?.ok == true ->
            Phrase("Pago no banco", "Aprovado e pago (pagar ao aprovar).")
        else ->
            Phrase(
                "Aprovado · falta pagar",
                if (aprovacao?.execution == null) {
                    "O dinheiro sai quando alguém tocar em Pagar no banco."
                } else {
                    "O banco não recebeu — o dinheiro só sai quando alguém tocar em Pagar no banco."
                },
            )
    }

    /**
     * Readiness is decided in three tiers. A blocking reason returns BLOQUEADA without
     * confirmation, an attention reason returns ATENCAO requiring confirmation, and otherwise the
     * result is PRONTA. hoje is compared as text against the first ten characters of dueDate, so
     * both must use the same lexically sortable layout, such as year-month-day.
     */
    fun evaluateReadiness(p: ProntoParaAprovar, hoje: String): LinhaDaRevisao {
        // A recent reversal only asks for attention below, so the blocking check runs without it.
        val semEstorno = p.copy(estornoRecente = null)
        val f = buildPreview(semEstorno)
        // Only a StatusReason result produces a block; any other result of describeBankStatus
        // becomes null through the safe cast.
        val status = BankDates.describeBankStatus(f) as? StatusReason
        // Precedence runs as follows: a bank status reason, then a divergent verdict once a
        // preview exists, then a swapped lastro, then an acima_da_alcada verdict.
        val bloqueio = when {
            status != null -> status.reason
            semEstorno.previewedAt != null && semEstorno.verdict == "divergent" -> "beneficiário diverge no banco"
            semEstorno.lastroTrocado -> "boleto trocado"
            else -> semEstorno.estornoRecente?.em?.let { d ->
                BankDates.toDayMonth(d)?.let { "o banco estornou o pagamento de $it" }
                    ?: "o banco estornou um pagamento deste boleto"
            } ?: if (semEstorno.alcada?.veredito == "acima_da_alcada") "acima da sua alçada" else null
        }
        if (bloqueio != null) {
            return LinhaDaRevisao(
                nivel = ReadinessLevel.BLOQUEADA,
                razao = bloqueio,
                exigeConfirmacao = false,
                pronta = false,
            )
        }

        // The reversal date is shortened with toDayMonth when it converts; otherwise a dateless
        // sentence is used.
        val estorno = p.estornoRecente?.em?.let { d ->
            BankDates.toDayMonth(d)?.let { "o banco estornou o pagamento de $it" }
                ?: "o banco estornou um pagamento deste boleto"
        }
        // Precedence runs as follows: a recent reversal, then a return without payment described
        // by ReturnDescriptions for hoje, then an overdue item. An item counts as overdue only
        // when its due date is before hoje and the bank has not yet quoted valorNoBancoCents; once
        // the bank quotes an amount, no overdue warning appears.
        val atencao = when {
            estorno != null -> "$estorno — confirme antes de pagar de novo"
            else -> ReturnDescriptions.describe(p.voltouSemPagar, hoje)
                ?.let { "voltou sem pagar: ${it.label} — confirme antes de pagar de novo" }
                ?: if (p.dueDate?.let { it.take(10) < hoje } == true && p.valorNoBancoCents == null) {
                    "vencido: o banco soma juros e multa e ainda não disse quanto"
                } else {
                    null
                }
        }
        if (atencao != null) {
            return LinhaDaRevisao(
                nivel = ReadinessLevel.ATENCAO,
                razao = atencao,
                exigeConfirmacao = true,
                pronta = false,
            )
        }
        return LinhaDaRevisao(
            nivel = ReadinessLevel.PRONTA,
            razao = null,
            exigeConfirmacao = true,
            pronta = true,
        )
    }

    /**
     * Each count prefers the server summary and falls back to counting results by outcome string
     * only when the summary or that field is null. For example, a null summary with results
     * approved, approved and refused gives [("aprovados", 2), ("recusados", 1)]. Zero counts are
     * dropped, so an empty batch yields an empty list.
     */
    fun countBatchOutcomes(r: RespostaDoLote): List<Pair<String, Int>> {
        val approved = r.summary?.approved ?: r.results.count { it.outcome == "approved" }
        val waiting = r.summary?.awaitingApproval ?: r.results.count { it.outcome == "awaiting_approval" }
        val second = r.summary?.awaitingSecondApproval ?: r.results.count { it.outcome == "awaiting_second_approval" }
        val refused = r.summary?.refused ?: r.results.count { it.outcome == "refused" }
        return listOf(
            Pair("aprovados", approved),
            Pair("na alçada", waiting),
            Pair("pedem 2ª assinatura", second),
            Pair("recusados", refused),
        ).filter { it.second > 0 }
    }

    /**
     * A null alcada or an unknown veredito gives the plain "Aprovar" label, unblocked and with an
     * empty explanation. Only "acima_da_alcada" sets bloqueada. tetoCents is formatted once and
     * appears only in the fallback texts, and only when it is present.
     */
    fun describeAuthority(alcada: AlcadaDoTituloDto?): RotuloDaAlcada {
        if (alcada == null) return RotuloDaAlcada("Aprovar", false, "")

        val centsFmt = alcada.tetoCents?.let { CurrencyFormatter.formatCents(it.toLong()) }

        return when (alcada.veredito) {
            "acima_da_alcada" -> RotuloDaAlcada(
                rotulo = "Acima da sua alçada",
                bloqueada = true,
                explicacao = if (centsFmt != null) {
                    "Seu teto absoluto é $centsFmt; este título não pode ser aprovado por você."
                } else {
                    "Este título está acima da sua alçada; outro aprovador precisa decidir."
                },
            )
            "aprova_com_segunda" -> RotuloDaAlcada(
                rotulo = "Aprovar · pede 2ª assinatura",
                bloqueada = false,
                explicacao = when (alcada.motivo) {
                    "maker_checker" -> "Você lançou este documento; a aprovação final é de outra pessoa."
                    "nivel_max" -> "No nível máximo de segurança toda aprovação leva duas assinaturas."
                    "metodo" -> "A política de pagamento pede duas assinaturas para este meio de pagamento acima deste valor."
                    "limite_do_fornecedor" -> "Com este pagamento, o mês deste fornecedor passa do limite da política: outra pessoa assina depois de você."
                    else -> if (centsFmt != null) {
                        "Acima do teto de assinatura única ($centsFmt): outra pessoa assina depois de você."
                    } else {
                        "Outra pessoa assina depois de você."
                    }
                },
            )
            "pede_aprovacao" -> RotuloDaAlcada(
                rotulo = "Pedir aprovação",
                bloqueada = false,
                explicacao = when (alcada.motivo) {
                    "papel_exigido" -> "Nesta faixa de valor a política de pagamento exige um aprovador de papel acima do seu: o pedido vai para quem tem."
                    "grupo_exigido" -> "A política de pagamento pede a assinatura de um grupo de aprovadores do qual você não faz parte: o pedido vai para o grupo."
                    "limite_do_dia" -> "Este valor passa do seu limite de aprovação do dia: o pedido vai para outro aprovador."
                    else -> "A política de pagamento pede outro aprovador para este título: o pedido vai para quem pode assinar."
                },
            )
            else -> RotuloDaAlcada("Aprovar", false, "")
        }
    }

    /**
     * Each "%s" is replaced in order by the next argument's string form; any other format
     * specifier stays as literal text. For example, "a %s b" with arguments 1 and 2 gives "a 1 b
     * [2]", and with no arguments the template comes back unchanged.
     */
    fun lenientFormat(template: String, vararg args: Any?): String {
        // The arguments are replaced in place by their string forms, as the caller's array is shared.
        @Suppress("UNCHECKED_CAST")
        val slots = args as Array<Any?>
        for (i in slots.indices) {
            val arg = slots[i]
            // A toString call that throws does not abort formatting. Its slot gets a marker built
            // from the class name, the identity hash and the exception class, and a warning with
            // the exception is logged.
            slots[i] = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $objectToString",
                            e,
                        )
                    "<" + objectToString + " threw " + e.javaClass.name + ">"
                }
            }
        }

        // The capacity is only an initial size hint: the template length plus 16 characters per
        // argument.
        val builder = StringBuilder(template.length + 16 * slots.size)
        var templateStart = 0
        var i = 0
        // The loop stops when the arguments run out or no placeholder remains. Any placeholders
        // beyond the last argument stay literal in the tail appended afterwards.
        while (i < slots.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(slots[i])
            // Moves past the two characters of "%s" so the next search starts after this
            // placeholder.
            templateStart = placeholderStart + 2
            i++
        }
        builder.append(template, templateStart, template.length)

        // Arguments left over without a placeholder are listed in brackets.
        if (i < slots.size) {
            builder.append(" [")
            builder.append(slots[i])
            var j = i + 1
            while (j < slots.size) {
                builder.append(", ")
                builder.append(slots[j])
                j++
            }
            builder.append(']')
        }
        return builder.toString()
    }
}
