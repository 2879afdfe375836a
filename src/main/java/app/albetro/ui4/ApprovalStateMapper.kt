/*
 * Turns finance approval data into the words, review states and labels the approval screens show.
 * paymentSnapshot copies a ProntoParaAprovar into the GestureEvidence that DdaStatusHelper judges.
 * readinessFor builds on that through BloqueioDaFila: it checks for a hard block first, then for
 * warnings. approvalStatus, batchCounts and limitNotice each map one server response (a single
 * approval, a batch, or the caller's approval limit for a title) to display text, and no method
 * keeps any state.
 */
package app.albetro.ui4

import androidx.compose.ui.graphics.Color
import app.albetro.feature.financeiro.AlcadaDoTituloDto
import app.albetro.feature.financeiro.ProntoParaAprovar
import app.albetro.feature.financeiro.RespostaDaAprovacao
import app.albetro.feature.financeiro.RespostaDoLote
import app.brivovex.AgendadoNoBanco
import app.brivovex.AlcadaLabel
import app.brivovex.AlertaVoltouSemPagar
import app.brivovex.DdaStatusHelper
import app.brivovex.EstadoDePeca
import app.brivovex.Frase
import app.brivovex.GestureEvidence
import app.brivovex.LinhaDaRevisao
import app.brivovex.Motivo
import app.format.MoneyFormatter

object ApprovalStateMapper {
    /**
     * The nullable sumiu and quitado flags become false when null, and a missing agendadoNoBanco
     * stays null.
     */
    fun paymentSnapshot(p: ProntoParaAprovar): GestureEvidence = GestureEvidence(
        p.fraudeBloqueada, p.pinConflictPendente, p.pagadorDivergente,
        p.agendadoNoBanco?.let { AgendadoNoBanco(it.situacao, it.dataPagamento, it.protocolo, it.sumiu == true, it.vistoEm, it.sumiuEm, it.quitado == true) },
        p.foraDoDda,
    )

    /**
     * The branches are tried in order, so the first one that matches decides the phrase.
     */
    fun approvalStatus(aprovacao: RespostaDaAprovacao?): Frase {
        // A confirmation sent to the device only counts while neither approval wait is pending; if
        // either wait is set, that wait's phrase wins.
        val ddaConf = aprovacao?.takeIf { it.deferredToDevice && !it.awaitingApproval && !it.awaitingSecondApproval }
        return when {
            ddaConf != null -> Frase(
                "Confirme no aparelho de assinatura",
                "Enviamos a confirmação para o aparelho — a assinatura conclui e paga.",
            )
            // A null aprovacao matches none of the earlier branches and ends in "falta pagar" with
            // the text for a missing execution.
            aprovacao?.awaitingApproval == true -> Frase(
                "Enviado para a alçada",
                "Valor acima da sua alçada — outro aprovador precisa confirmar.",
            )
            aprovacao?.awaitingSecondApproval == true -> Frase(
                "Primeira assinatura registrada",
                "Acima do teto de alçada dupla — um segundo aprovador (outra pessoa) precisa assinar.",
            )
            // Both this branch and the next need execution.ok; only the status "scheduled_at_bank"
            // tells scheduled apart from paid.
            aprovacao?.execution?.ok == true &&
                aprovacao.execution.status == "scheduled_at_bank" ->
                Frase(
                    "Agendado no banco",
                    "Aprovado e agendado (pagar ao aprovar) — sai sozinho no dia.",
                )
            // A non-null execution whose ok is not true falls through to the "bank did not receive
            // it" text.
            aprovacao?.execution?.ok == true -> Frase(
                "Pago no banco",
                "Aprovado e pago (pagar ao aprovar).",
            )
            else -> Frase(
                "Aprovado · falta pagar",
                if (aprovacao?.execution == null)
                    "O dinheiro sai quando alguém tocar em Pagar no banco."
                else
                    "O banco não recebeu — o dinheiro só sai quando alguém tocar em Pagar no banco.",
            )
        }
    }

    /**
     * The checks run in priority order: block, then reversal, then the voltouSemPagar alert, then
     * overdue with no bank amount, then ready. BLOQUEADA rows carry false/false flags, ATENCAO
     * rows true/false, and PRONTA rows true/true.
     */
    fun readinessFor(p: ProntoParaAprovar, hoje: String): LinhaDaRevisao {
        // A recent reversal does not block; it is reported as a warning below
        val aprovar = p.copy(estornoRecente = null)
        // The block check gets the copy, so a recent reversal can only show up as the ATENCAO
        // warning below.
        val bloqueio = BloqueioDaFila(aprovar)
        if (bloqueio != null) {
            return LinhaDaRevisao(EstadoDePeca.BLOQUEADA, bloqueio, false, false)
        }
        // A reversal with no em timestamp gives no warning, and a timestamp that shortDate cannot
        // format gives the generic sentence.
        val estorno = p.estornoRecente?.em?.let { em ->
            DdaStatusHelper.shortDate(em)?.let { "o banco estornou o pagamento de $it" }
                ?: "o banco estornou um pagamento deste boleto"
        }
        if (estorno != null) {
            return LinhaDaRevisao(
                EstadoDePeca.ATENCAO,
                "$estorno — confirme antes de pagar de novo",
                true,
                false,
            )
        }
        // Like the other warnings, this returns early, so at most one ATENCAO reason is shown.
        val alerta = AlertaVoltouSemPagar.criarAlerta(p.voltouSemPagar, hoje)
        if (alerta != null) {
            return LinhaDaRevisao(
                EstadoDePeca.ATENCAO,
                "voltou sem pagar: ${alerta.frase} — confirme antes de pagar de novo",
                true,
                false,
            )
        }
        // This compares text, not dates: the first ten characters of dueDate are compared with
        // hoje. That only works when both use the same zero-padded year-month-day layout. A
        // dueDate with no date set never counts as overdue, and neither does one whose bank amount
        // is already known.
        if (p.dueDate != null && p.dueDate.take(10) < hoje && p.valorNoBancoCents == null) {
            return LinhaDaRevisao(
                EstadoDePeca.ATENCAO,
                "vencido: o banco soma juros e multa e ainda não disse quanto",
                true,
                false,
            )
        }
        return LinhaDaRevisao(EstadoDePeca.PRONTA, null, true, true)
    }

    /**
     * Returns the first block reason in priority order, or null when the title may be approved.
     */
    private fun BloqueioDaFila(aprovar: ProntoParaAprovar): String? {
        // Only a Motivo result counts as a block; any other status type is ignored here.
        val motivo = DdaStatusHelper.ddaStatus(paymentSnapshot(aprovar)) as? Motivo
        return when {
            motivo != null -> motivo.texto
            // A "divergent" verdict only blocks once a preview has happened (previewedAt is set).
            aprovar.previewedAt != null && aprovar.verdict == "divergent" -> "beneficiário diverge no banco"
            aprovar.lastroTrocado -> "boleto trocado"
            else -> aprovar.estornoRecente?.em?.let { em ->
                DdaStatusHelper.shortDate(em)?.let { "o banco estornou o pagamento de $it" }
                    ?: "o banco estornou um pagamento deste boleto"
            } ?: if (aprovar.alcada?.veredito == "acima_da_alcada") "acima da sua alçada" else null
        }
    }

    /**
     * NaN or alpha of 1 or more leaves the colour unchanged; for example alpha 0.5 on a colour
     * with alpha 0.8 gives 0.4.
     */
    fun modulateAlpha(alpha: Float, color: Color): Color =
        if (!alpha.isNaN() && alpha < 1.0f) color.copy(alpha = color.alpha * alpha) else color

    /**
     * Each count comes from the summary when it has a value; otherwise it is the number of results
     * with the matching outcome. For example, with no summary, two "approved" and one "refused"
     * result give [aprovados 2, recusados 1].
     */
    fun batchCounts(r: RespostaDoLote): List<Pair<String, Int>> {
        val s = r.summary
        val legenda = listOf(
            "aprovados" to (s?.approved ?: r.results.count { it.outcome == "approved" }),
            "na alçada" to (s?.awaitingApproval ?: r.results.count { it.outcome == "awaiting_approval" }),
            "pedem 2ª assinatura" to (s?.awaitingSecondApproval ?: r.results.count { it.outcome == "awaiting_second_approval" }),
            "recusados" to (s?.refused ?: r.results.count { it.outcome == "refused" }),
        )
        // Categories with a count of zero are dropped, so an empty batch returns an empty list.
        return legenda.filter { (_, n) -> n > 0 }
    }

    /**
     * Only "acima_da_alcada" sets the label's boolean to true; a null dto and an unknown verdict
     * both give a plain "Aprovar" with empty text.
     */
    fun limitNotice(dto: AlcadaDoTituloDto?): AlcadaLabel {
        if (dto == null) return AlcadaLabel("Aprovar", false, "")
        // The ceiling is formatted from cents; when it is null, the texts that use it fall back to
        // wording without a value.
        val teto = dto.tetoCents?.let { MoneyFormatter.formatCents(it.toLong()) }
        return when (dto.veredito) {
            "acima_da_alcada" -> AlcadaLabel(
                "Acima da sua alçada", true,
                teto?.let { "Seu teto absoluto é $it; este título não pode ser aprovado por você." }
                    ?: "Este título está acima da sua alçada; outro aprovador precisa decidir."
            )
            "pede_aprovacao" -> AlcadaLabel(
                "Pedir aprovação", false,
                when (dto.motivo) {
                    "papel_exigido" -> "Nesta faixa de valor a política de pagamento exige um aprovador de papel acima do seu: o pedido vai para quem tem."
                    "grupo_exigido" -> "A política de pagamento pede a assinatura de um grupo de aprovadores do qual você não faz parte: o pedido vai para o grupo."
                    "limite_do_dia" -> "Este valor passa do seu limite de aprovação do dia: o pedido vai para outro aprovador."
                    else -> "A política de pagamento pede outro aprovador para este título: o pedido vai para quem pode assinar."
                }
            )
            "aprova_com_segunda" -> AlcadaLabel(
                "Aprovar · pede 2ª assinatura", false,
                when (dto.motivo) {
                    "maker_checker" -> "Você lançou este documento; a aprovação final é de outra pessoa."
                    "nivel_max" -> "No nível máximo de segurança toda aprovação leva duas assinaturas."
                    "metodo" -> "A política de pagamento pede duas assinaturas para este meio de pagamento acima deste valor."
                    "limite_do_fornecedor" -> "Com este pagamento, o mês deste fornecedor passa do limite da política: outra pessoa assina depois de você."
                    else -> teto?.let { "Acima do teto de assinatura única ($it): outra pessoa assina depois de você." }
                        ?: "Outra pessoa assina depois de você."
                }
            )
            else -> AlcadaLabel("Aprovar", false, "")
        }
    }
}
