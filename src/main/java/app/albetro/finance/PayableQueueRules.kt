/*
 * Turns a fraud-check preview map and a queue line with its payment document into display states.
 * classifyPreview reduces the preview to one CatalogInitialState. buildQueueRow derives an Eixos
 * of three axes: invoice/boleto, integrity/stage and due date. It uses normalizeDate, isForaDoDda
 * and hasSameBoletoCode as helpers and hands final wording to PaymentStatusRules and BankDates.
 * The object keeps no mutable state of its own.
 */
package app.albetro.finance

import app.albetro.feature.financeiro.DocumentoDePagamento
import app.albetro.feature.financeiro.LinhaDaFila
import status.Severity
import java.util.Locale
import kotlin.math.roundToLong

object PayableQueueRules {
    @JvmField
    val PROCESSED_STATUSES: Set<String> = setOf("captured", "decoded", "validated")

    @JvmStatic
    fun classifyPreview(preview: Map<String, Any?>?): CatalogInitialState {
        // Checks run in order and the first match wins. A missing map, an absent or empty
        // previewedAt, or any previewError means no preview, before conflicts or verdicts are
        // read.
        return if (preview == null || preview["previewedAt"] !is String || ((preview["previewedAt"] as? String)?.isNotEmpty() != true) || preview["previewError"] != null) {
            CatalogInitialState.SEM_PREVIEW
        } else {
            val pinConflict = preview["pinConflict"] as? Map<*, *>
            // An unconfirmed pin conflict quarantines the row whatever the verdict says.
            if (pinConflict != null && pinConflict["confirmedBy"] == null) {
                CatalogInitialState.QUARENTENA
            } else {
                // The CIP document counts as related if it shares an 8-digit root with either the
                // NF-e or the supplier document.
                val sameCip = hasSameBoletoCode(preview["cipDocument"] as? String, preview["nfeDocument"] as? String) || hasSameBoletoCode(preview["cipDocument"] as? String, preview["supplierDocument"] as? String)
                val verdict = preview["verdict"] as? String
                val passed = preview["passed"] == true
                // same_group that has not passed gives PENDENTE. same_group that has passed, or
                // divergent with a related CIP, gives MESMO_GRUPO. Any other divergent or blocked
                // preview gives DIVERGE. Otherwise ok or passed gives CONFERE, and anything else
                // gives PENDENTE.
                if (verdict == "same_group" && !passed) {
                    CatalogInitialState.PENDENTE
                } else if (verdict != "same_group" && (verdict != "divergent" || !sameCip)) {
                    if (verdict != "divergent" && preview["blocked"] != true) {
                        if (verdict == "ok" || passed) CatalogInitialState.CONFERE else CatalogInitialState.PENDENTE
                    } else {
                        CatalogInitialState.DIVERGE
                    }
                } else {
                    CatalogInitialState.MESMO_GRUPO
                }
            }
        }
    }

    @JvmStatic
    fun normalizeDate(raw: String?): String? {
        val s = raw?.trim() ?: ""
        // A trimmed dd/MM/yyyy string is returned as is. A string starting with yyyy-MM-dd, even
        // with a time after it, is reordered to dd/MM/yyyy. Null, blank or any other form gives
        // null.
        return if (Regex("^\\d{2}/\\d{2}/\\d{4}$").matches(s)) s else {
            val iso = Regex("^(\\d{4})-(\\d{2})-(\\d{2})").find(s)
            if (iso != null) "${iso.groupValues[3]}/${iso.groupValues[2]}/${iso.groupValues[1]}" else null
        }
    }

    @JvmStatic
    fun buildQueueRow(l: LinhaDaFila, hoje: String): Eixos {
        val doc = l.doc
        // payableEstado is null when no payable is linked. Otherwise it is "missing" for an
        // unknown status, or a state read from the trimmed, lowercased status.
        val payableEstado = if (doc.payableId == null) null else run {
            val pStatus = l.payableStatus
            if (pStatus == null) {
                Pair("missing", null)
            } else when (pStatus.trim().lowercase(Locale.ROOT)) {
                "paid" -> Pair("paid", normalizeDate(l.payablePaidDate))
                "cancelled" -> Pair("cancelled", null)
                else -> {
                    // Amounts are compared in rounded cents. A total of 150.00 and 150.00 paid
                    // give 15000 - 15000 = 0, which counts as paid. With 149.99 paid, 1 cent
                    // remains and the state stays null. A zero total never counts as paid.
                    val t = (l.payableAmount ?: 0.0) * 100.0
                    val lcTotal = t.roundToLong()
                    val pt = (l.payableAmountPaid ?: 0.0) * 100.0
                    val lcPago = pt.roundToLong()
                    if (lcTotal > 0L && lcPago > 0L && lcTotal - lcPago <= 0L) {
                        Pair("paid", normalizeDate(l.payablePaidDate))
                    } else {
                        null as Pair<String, String?>?
                    }
                }
            }
        }
        val fc = doc.fraudCheck
        val extraction = doc.rawExtraction
        val dda = extraction?.get("dda") as? Map<*, *>
        val pinConflict = fc?.get("pinConflict") as? Map<*, *>
        val blocked = fc?.get("blocked") == true
        // divergiu needs both a block and a non-empty previewedAt.
        val divergiu = blocked && (fc?.get("previewedAt") as? String)?.isNotEmpty() == true
        val travado = pinConflict != null && pinConflict["confirmedBy"] == null
        val pagadorDivergente = dda?.get("pagadorDivergente") == true
        val forDda = isForaDoDda(doc)
        val alertsInput = EvidenciaDoGesto(
            divergiu = divergiu,
            integridadeTravada = travado,
            pagadorDivergente = pagadorDivergente,
            agendadoNoBanco = l.agendadoNoBanco?.let {
                ScheduledBankPayment(it.situacao, it.dataPagamento, it.protocolo, it.sumiu == true, it.vistoEm, it.sumiuEm, it.quitado == true)
            },
            foraDDA = forDda,
        )
        val status = BankDates.describeBankStatus(alertsInput)
        // Compares rounded cents, so 99.99 gives 9999, which differs from 10000. The flag only
        // affects combineStatus for matched documents.
        val omieCentsMismatch = l.payableAmount != null && doc.amountCents != null &&
            (l.payableAmount * 100.0).roundToLong() != doc.amountCents
        // A bank debit counts as payment evidence only while the document is decoded or validated
        // and the line has no order.
        val pagoCandidato = if (l.pagoNoBanco != null && (doc.status == "decoded" || doc.status == "validated") && l.orderId == null) l.pagoNoBanco else null

        val nf = PaymentStatusRules.combineStatus(
            when {
                !l.receiptInvoiceNumber.isNullOrBlank() -> NfState.SIM
                l.payableHasNfeKey == true -> NfState.PENDENTE
                else -> NfState.NAO
            },
            when {
                doc.kind == "pix" -> BoletoState.PIX
                doc.matchStatus == "matched" -> BoletoState.CASADO
                doc.matchStatus == "suggested" -> BoletoState.PROVAVEL
                else -> BoletoState.SEM_TITULO
            },
            doc.matchStatus == "matched" && omieCentsMismatch,
        )

        // A bank-debit candidate fills the integrity axis with a done-severity warning against
        // paying twice, and resolveStatus is skipped.
        val integridade = if (pagoCandidato != null) {
            PecaDoEstado("pago_no_banco", "pago no banco" + (BankDates.formatDayMonth(pagoCandidato.postedAt)?.let { " em $it" } ?: "") + " · " + app.albetro.format.CurrencyFormatter.formatCurrencyShort(pagoCandidato.amountCents, null, 6), Severity.FEITO, "o extrato mostra o débito" + (if (pagoCandidato.contraparte != null && pagoCandidato.contraparte.isNotEmpty()) " para ${pagoCandidato.contraparte}" else "") + (if (pagoCandidato.estornadoCents != null && pagoCandidato.estornadoCents > 0) " (" + app.albetro.format.CurrencyFormatter.formatCurrencyShort(pagoCandidato.estornadoCents, null, 6) + " estornado)" else "") + " — pagar de novo seria pagar duas vezes. Se esse débito não é deste boleto, libere com \"Não é este\".")
        } else {
            // Compara a linha digitável do documento com a do título importado do CNAB.
            val compare = when {
                // Only CNAB-imported documents with a linked payable are compared. Both lines are
                // reduced to digits, so dots and spaces don't matter.
                doc.source != "omie_cnab" || doc.payableId == null -> "desconhecido"
                else -> {
                    val doBoleto = (doc.digitableLine ?: "").filter { it.isDigit() }
                    when {
                        doBoleto.isEmpty() -> "desconhecido"
                        else -> {
                            val doTitulo = (l.payableBoletoLine ?: "").filter { it.isDigit() }
                            when {
                                doTitulo.isEmpty() -> "ausente"
                                doTitulo == doBoleto -> "confere"
                                else -> "trocado"
                            }
                        }
                    }
                }
            }
            // Only "trocado" asks for swap confirmation; "ausente", "desconhecido" and "confere"
            // do not.
            val confirmando = compare == "trocado"
            val statusText = (status as? StatusReason)?.text
            val nb = l.agendadoNoBanco?.let { NoBanco(it.situacao, it.dataPagamento) }
            PaymentStatusRules.resolveStatus(
                FatosDoEstagio(
                    docStatus = doc.status,
                    orderStatus = l.orderStatus,
                    orderScheduledFor = l.orderScheduledFor,
                    matchStatus = doc.matchStatus,
                    payableEstado = payableEstado?.first,
                    payablePaidDate = payableEstado?.second,
                    confirmandoTroca = confirmando,
                    statusText = statusText,
                    nb = nb,
                    statusReason = doc.statusReason,
                    foraDDA = forDda,
                )
            )
        }

        return Eixos(nf, integridade, PaymentStatusRules.dueStatus(doc.dueDate, hoje))
    }

    @JvmStatic
    fun isForaDoDda(d: DocumentoDePagamento): Boolean {
        val extraction = d.rawExtraction
        val dda = extraction?.get("dda") as? Map<*, *>
        // Only a map under foraDoDda counts. A boolean there, or a missing dda block, gives false.
        return dda?.get("foraDoDda") is Map<*, *>
    }

    /** Verdadeiro quando os dois documentos são diferentes, têm 14 dígitos e partilham os 8 primeiros. */
    @JvmStatic
    fun hasSameBoletoCode(cip: String?, nfe: String?): Boolean {
        val a = (cip ?: "").filter { it.isDigit() }
        val b = (nfe ?: "").filter { it.isDigit() }
        return when {
            a.isEmpty() -> false
            b.isEmpty() -> false
            a == b -> false
            // Identical documents give false, and so do two documents of different length.
            a.length == 14 && b.length == 14 && a.take(8) == b.take(8) -> true
            else -> false
        }
    }

    /**
     * Returns the first non-blank of supplierName, the document's beneficiaryName and
     * payableSupplierName, or a fixed text when all are blank or null.
     */
    @JvmStatic
    fun supplierNameOf(l: LinhaDaFila): String =
        l.supplierName?.takeIf { it.isNotBlank() } ?: l.doc.beneficiaryName?.takeIf { it.isNotBlank() }
        ?: l.payableSupplierName?.takeIf { it.isNotBlank() } ?: "beneficiário não identificado"
}
