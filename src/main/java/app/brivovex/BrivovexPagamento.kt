package app.brivovex

import app.albetro.feature.financeiro.DocumentoDePagamento
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.finance.AgendadoNoBanco
import app.albetro.finance.EvidenciaDoGesto
import app.albetro.finance.FatosDoEstagio
import app.albetro.finance.FormatadorFinanceiro
import app.albetro.finance.Motivo
import app.albetro.finance.NoBanco
import format.formatarCentavos
import java.util.Locale
import kotlin.math.roundToLong

object BrivovexPagamento {
    /** status de documento capturado, decodificado ou validado */
    val STATUS_DOCUMENTO_LIDO: Set<String> = setOf("captured", "decoded", "validated")

    /**
     * Classifica o último preview gravado no fraudCheck (null = sem preview).
     */
    fun classificarPreview(fraudCheck: Map<String, Any?>?): StatusPreview {
        val previewedAt = fraudCheck?.get("previewedAt") as? String
        // Any previewError means no preview, even with a verdict, and it is checked before
        // quarantine.
        if (fraudCheck == null || previewedAt.isNullOrEmpty() || fraudCheck["previewError"] != null) {
            return StatusPreview.SEM_PREVIEW
        }
        val pinConflict = fraudCheck["pinConflict"] as? Map<*, *>
        // conflito de PIN ainda não confirmado (confirmedBy == null) fica em quarentena
        if (pinConflict != null && pinConflict["confirmedBy"] == null) return StatusPreview.QUARENTENA

        val cip = fraudCheck["cipDocument"] as? String
        val mesmoGrupo = mesmaRaizCnpj(cip, fraudCheck["nfeDocument"] as? String) ||
            mesmaRaizCnpj(cip, fraudCheck["supplierDocument"] as? String)
        val verdict = fraudCheck["verdict"] as? String
        val passed = fraudCheck["passed"] == true

        // same_group sem passed fica para revisão
        if (verdict == "same_group" && !passed) return StatusPreview.PENDENTE
        // divergent só vira MESMO_GRUPO quando os CNPJs têm a mesma raiz
        if (verdict == "same_group" || (verdict == "divergent" && mesmoGrupo)) return StatusPreview.MESMO_GRUPO
        // divergent (sem mesma raiz) ou bloqueado
        if (verdict == "divergent" || fraudCheck["blocked"] == true) return StatusPreview.DIVERGE
        if (verdict == "ok" || passed) return StatusPreview.CONFERE
        // demais vereditos sem passed ficam pendentes para revisão
        return StatusPreview.PENDENTE
    }

    /** Normaliza DD/MM/AAAA ou YYYY-MM-DD para DD/MM/AAAA (null se não reconhecer). */
    fun normalizarData(data: String?): String? {
        val d = data?.trim() ?: ""
        if (Regex("^\\d{2}/\\d{2}/\\d{4}$").matches(d)) return d
        // Only the start is anchored, so text after the ISO date, such as a time, is dropped. Null
        // or unrecognised input gives null.
        return Regex("^(\\d{4})-(\\d{2})-(\\d{2})").find(d)?.destructured?.let { (ano, mes, dia) ->
            "$dia/$mes/$ano"
        }
    }

    /**
     * Monta os três eixos para uma linha da fila (pura → testável). `hoje` é a
     * data de referência para o prazo.
     */
    fun montarEixos(
        l: LinhaDaFila,
        hoje: String,
    ): Eixos {
        val doc = l.doc

        // (status do título, data de pagamento)
        val pago: Pair<String, String?>? = if (l.doc.payableId == null) {
            null // sem título não há "pago na Omie"
        } else {
            val status = l.payableStatus?.trim()?.lowercase(Locale.ROOT)
            // A title with no status is passed on as "missing", not as null.
            if (status == null) {
                "missing" to null
            } else if (status == "paid") {
                "paid" to normalizarData(l.payablePaidDate)
            } else if (status == "cancelled") {
                "cancelled" to null
            } else {
                // integral por amount_paid (parcela), em centavos arredondados
                val amountCents: Double = l.payableAmount?.toDouble() ?: 0.0
                // Doubles are scaled and rounded to whole cents so float error cannot break the
                // comparison; 0.29 * 100 is 28.999999999999996 and rounds to 29.
                val previstoCents = (amountCents * 100).roundToLong()
                val pagoCents = ((l.payableAmountPaid?.toDouble() ?: 0.0) * 100).roundToLong()
                // Paying more than expected still counts as integral. A missing amount counts as
                // 0, so it never counts as integral, and pago stays null.
                val integral = previstoCents > 0 && pagoCents > 0 && previstoCents - pagoCents <= 0
                if (integral) "paid" to normalizarData(l.payablePaidDate) else null
            }
        }

        // ── DDA ─────────────────────────────────────────────────────────
        val fraudCheck = l.doc.fraudCheck
        val rawExtraction = l.doc.rawExtraction
        val dda = rawExtraction?.get("dda") as? Map<*, *>
        val pinConflict = fraudCheck?.get("pinConflict") as? Map<*, *>
        val rec = l.agendadoNoBanco
        val dda5 = DdaStatusHelper.ddaStatus(
            EvidenciaDoGesto(
                fraudeBloqueada = fraudCheck?.let { it["blocked"] == true && !(it["previewedAt"] as? String).isNullOrEmpty() } ?: false,
                pinConflictPendente = pinConflict != null && pinConflict["confirmedBy"] == null,
                pagadorDivergente = dda?.get("pagadorDivergente") == true,
                agendadoNoBanco = if (rec == null) null else AgendadoNoBanco(
                    rec.situacao,
                    rec.dataPagamento,
                    rec.protocolo,
                    rec.sumiu == true,
                    rec.vistoEm,
                    rec.sumiuEm,
                    rec.quitado == true,
                ),
                foraDoDda = foraDoDda(l.doc),
            ),
        )

        val amountCents = l.payableAmount
        // compara em centavos inteiros
        val amountCentsValor = if (amountCents != null) (amountCents.toDouble() * 100).roundToLong() else null
        // False when either side has no amount, so missing data never reads as divergent.
        val valorDivergente = amountCentsValor != null && doc.amountCents != null &&
            amountCentsValor != doc.amountCents
        // Pago no extrato só vale para documento lido (decoded/validated) sem ordem vinculada.
        val pagoExterno = l.pagoNoBanco?.let { p ->
            if ((doc.status == "decoded" || doc.status == "validated") && l.orderId == null) p else null
        }
        val receiptInvoiceNumber = l.receiptInvoiceNumber
        val eixo1 = StatusTitulo.combinarSituacao(
            if (receiptInvoiceNumber != null && !receiptInvoiceNumber.isBlank()) {
                NfSituacao.SIM
            } else if (l.payableHasNfeKey == true) {
                NfSituacao.PENDENTE
            } else {
                NfSituacao.NAO
            },
            if (doc.kind == "pix") {
                CasamentoBoleto.PIX
            } else {
                if (doc.matchStatus == "matched") {
                    CasamentoBoleto.CASADO
                } else {
                    if (doc.matchStatus == "suggested") CasamentoBoleto.PROVAVEL else CasamentoBoleto.SEM_TITULO
                }
            },
            !(doc.matchStatus != "matched" || !valorDivergente),
        )

        // ── Pago no banco (débito do extrato) — estado próprio, verde ───
        val estagio: EstadoDePeca
        // A qualifying bank debit takes precedence, so statusDoTitulo is not consulted and the
        // line shows as paid.
        if (pagoExterno != null) {
            val posted = pagoExterno.postedAt
            val amount = pagoExterno.amountCents
            val estorno = pagoExterno.estornadoCents
            val counterparty = pagoExterno.contraparte
            val quando = FormatadorFinanceiro.formatarData(posted)
            val valor = formatarCentavos(amount)
            // The refund note appears only for a positive refunded amount.
            val estornado = if (estorno != null && estorno > 0) " (${formatarCentavos(estorno)} estornado)" else ""
            val paraQuem = if (counterparty == null || counterparty.isEmpty()) "" else " para $counterparty"
            estagio = EstadoDePeca(
                chave = "pago_no_banco",
                rotulo = "pago no banco${if (quando != null) " em $quando" else ""} · $valor",
                tom = StatusTone.FEITO,
                frase = "o extrato mostra o débito$paraQuem$estornado — pagar de novo seria pagar duas vezes. " +
                    "Se esse débito não é deste boleto, libere com \"Não é este\".",
            )
        } else {
            // ── Eixo 2: Estágio — função pura em StatusTitulo ──
            // Títulos do CNAB da Omie: compara a linha digitável do documento
            // com a do título (só dígitos).
            val comparaLinhas = l.doc.source == "omie_cnab" && l.doc.payableId != null
            // Stays "desconhecido" outside Omie CNAB titles or when the document line has no
            // digits. Only "trocado" reaches StageFacts; "ausente" does not.
            var cruzamento = "desconhecido"
            if (comparaLinhas) {
                val apenasDigitos: (String) -> String = { s ->
                    val result = StringBuilder()
                    for (i in 0 until s.length) {
                        val c = s[i]
                        if (Character.isDigit(c)) {
                            result.append(c)
                        }
                    }
                    result.toString()
                }
                val cipDigits = apenasDigitos(l.doc.digitableLine ?: "")
                if (cipDigits.isNotEmpty()) {
                    val titDigits = apenasDigitos(l.payableBoletoLine ?: "")
                    cruzamento = if (titDigits.isEmpty()) {
                        "ausente"
                    } else if (titDigits == cipDigits) {
                        "confere"
                    } else {
                        "trocado"
                    }
                }
            }
            val estagioIn = FatosDoEstagio(
                docStatus = doc.status,
                orderStatus = l.orderStatus,
                scheduledFor = l.orderScheduledFor,
                matchStatus = doc.matchStatus,
                bloqueio = pago?.first,
                bloqueioDia = pago?.second,
                lastroTrocado = cruzamento == "trocado",
                motivoDoGesto = (dda5 as? Motivo)?.texto,
                noBanco = l.agendadoNoBanco?.let { rec -> NoBanco(rec.situacao, rec.dataPagamento) },
                foraDoDda = foraDoDda(doc),
                statusReason = doc.statusReason,
            )
            estagio = StatusTitulo.statusDoTitulo(estagioIn)
        }

        // ── Eixo 3: Prazo ───────────────────────────────────────────────
        val prazo = StatusTitulo.statusDoVencimento(doc.dueDate, hoje)

        return Eixos(eixo1, estagio, prazo)
    }

    /** Documento marcado como fora do DDA na extração (rawExtraction.dda.foraDoDda). */
    fun foraDoDda(d: DocumentoDePagamento): Boolean {
        val rawExtraction = d.rawExtraction
        val dda = rawExtraction?.get("dda") as? Map<*, *>
        // True only when foraDoDda is a map; a plain true or any other value gives false.
        return dda?.get("foraDoDda") is Map<*, *>
    }

    /** Documentos diferentes com a mesma raiz de CNPJ (8 primeiros dígitos); só
     *  vale quando os dois lados têm 14 dígitos. */
    fun mesmaRaizCnpj(a: String?, b: String?): Boolean {
        val da15 = a ?: ""
        val da = run { val s = StringBuilder(); for (i in 0 until da15.length) { val c = da15[i]; if (Character.isDigit(c)) s.append(c) }; s.toString() }
        val db15 = b ?: ""
        val db = run { val s = StringBuilder(); for (i in 0 until db15.length) { val c = db15[i]; if (Character.isDigit(c)) s.append(c) }; s.toString() }
        // Identical documents are not a "group". With punctuation stripped, two 14-digit CNPJs
        // that differ only after the 8th digit return true. 11-digit documents always return
        // false.
        if (da.isEmpty() || db.isEmpty() || da == db) return false
        return da.length == 14 && db.length == 14 && da.take(8) == db.take(8)
    }

    /** Nome do fornecedor para exibição: o resolvido vence, depois o
     *  beneficiário do documento, depois o fornecedor do título. */
    fun nomeFornecedor(l: LinhaDaFila): String {
        // Blank names are skipped like nulls.
        return l.supplierName?.takeIf { s -> !s.isBlank() }
            ?: l.doc.beneficiaryName?.takeIf { s -> !s.isBlank() }
            ?: l.payableSupplierName?.takeIf { s -> !s.isBlank() }
            ?: "beneficiário não identificado"
    }
}
