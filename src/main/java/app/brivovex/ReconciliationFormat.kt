/*
 * Turns raw reconciliation values into Brazilian Portuguese display text: cent amounts with or
 * without a foreign currency, bare ISO dates, thousand-grouped integers and provider slugs. It
 * also holds lookup tables that map reason codes, entry statuses and entry types to labels. Reason
 * codes map to a Rotulo with full and short wording, and a second table gives other wording for
 * some of the same codes. Amounts go through MoneyFormatter for reais and through a pt-BR
 * NumberFormat for other currencies. Nothing here is mutable, so members can be called in any
 * order.
 */
package app.brivovex

import app.format.MoneyFormatter
import java.text.NumberFormat
import java.time.ZoneId
import java.util.Currency
import java.util.Locale

/**
 * Holds no mutable state; its tables are read-only maps and lists built once, when the object is
 * first accessed.
 */
object ReconciliationFormat {

    private val SAO_PAULO: ZoneId = ZoneId.of("America/Sao_Paulo")

    // ── Moeda ───────────────────────────────────────────────────────────

    /** formata centavos em reais; valor nulo vira "—". */
    fun formatCents(cents: Long?): String =
        if (cents == null) "—" else MoneyFormatter.formatMoneyPlain(cents)

    // ── Data ──────────────────────────────────────────────────────────

    /**
     * converte uma data estilo "2026-06-12" pra "12/06/2026". Se a entrada nao tiver esse
     * formato, tenta [LoadMeuPontoContinuation.normalize]; se ela nao devolver nada, a entrada
     * volta intacta.
     */
    internal fun toBrazilianDate(iso: String?): String? {
        // Null and empty both return null rather than the "—" used for amounts, so the caller
        // decides how a missing date is shown.
        if (iso.isNullOrEmpty()) return null
        // The pattern is anchored at both ends, so only a bare yyyy-MM-dd string matches;
        // "2026-06-12T10:00" goes to the fallback instead. Digits are not range-checked, so
        // "2026-13-45" becomes "45/13/2026".
        val m = isoDatePattern.find(iso)
        if (m != null) {
            // Groups are copied as text, so leading zeros survive: "2026-06-02" gives
            // "02/06/2026".
            val year = m.groupValues[1]; val month = m.groupValues[2]; val day = m.groupValues[3]
            return "$day/$month/$year"
        }
        // Only non-empty strings outside the bare ISO form get here; a null from normalize returns
        // the input exactly as given, so this path never yields null.
        val normalized = LoadMeuPontoContinuation.normalize(iso) ?: return iso
        // Requires any non-null result of normalize to be a bare yyyy-MM-dd string; a value the
        // pattern rejects makes the !! throw NullPointerException.
        val m2 = isoDatePattern.find(normalized)!!
        val year = m2.groupValues[1]; val month = m2.groupValues[2]; val day = m2.groupValues[3]
        return "$day/$month/$year"
    }

    /**
     * Although it is declared below toBrazilianDate, it is initialised with the rest of the object
     * before any outside call can reach that function.
     */
    private val isoDatePattern: Regex =
        Regex("^(\\d{4})-(\\d{2})-(\\d{2})$")

    /** abreviacoes dos meses em PT-BR. */
    internal val monthAbbreviations: List<String> =
        listOf("jan", "fev", "mar", "abr", "mai", "jun", "jul", "ago", "set", "out", "nov", "dez")

    // ── Dinheiro c/ moeda ESTRANGEIRA ─────────────────────────

    /**
     * variante de [formatCents] pra quando a moeda da linha PODE ser outra (USD/EUR/...).
     */
    internal fun formatMoneyWithCurrency(currency: String?, cents: Long?): String {
        // A missing amount returns before the currency is looked at, so a foreign code still gives
        // the same placeholder as formatCents.
        if (cents == null) return "—"
        // A null currency becomes empty. Trimming and upper-casing with ROOT make " usd" and "usd"
        // both resolve to "USD", whatever the device locale.
        val code = (currency ?: "").trim().uppercase(Locale.ROOT)
        // Empty and BRL take the same path as formatCents, so reais look the same whether or not
        // the row carries a currency.
        if (code.isEmpty() || code == "BRL") return MoneyFormatter.formatMoneyPlain(cents)
        // The pt-BR locale gives comma decimals and dot grouping, so foreign amounts keep the same
        // number layout as reais.
        val locale = Locale("pt", "BR")
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 currency. runCatching turns that into the plain-number branch below instead of
        // letting it escape.
        return runCatching {
            val nf = NumberFormat.getCurrencyInstance(locale)
            // Setting the currency also resets the fraction digits to that currency's default,
            // which is why the two digit settings come after this line.
            nf.currency = Currency.getInstance(code)
            // Every currency is forced to exactly two places, so a currency with no decimals still
            // shows ",00" and one with three decimals is rounded to two.
            nf.minimumFractionDigits = 2
            nf.maximumFractionDigits = 2
            // Cents are divided by 100.0 to get units; 123456 cents in USD prints 1.234,56 with
            // the symbol that pt-BR uses for that currency.
            nf.format(cents / 100.0)
        }.getOrElse {
            // moeda que o Java nao conhece: devolve o VALOR + o codigo -- nunca inventa um simbolo.
            val nf = NumberFormat.getNumberInstance(locale)
            // Uses the same two-place rule as the currency branch; an unknown code such as "QQQ"
            // with 123456 cents gives "1.234,56 QQQ".
            nf.minimumFractionDigits = 2
            nf.maximumFractionDigits = 2
            "${nf.format(cents / 100.0)} $code"
        }
            // troca o NBSP que o pt-BR usa entre o simbolo e o valor por um espaco comum
            .replace('\u00a0', ' ')
    }

    // ── Numero cru formatado com "." de milhar (sem "R$") ─────

    /** numero inteiro com "." como separador de milhar. */
    internal fun formatThousands(n: Long): String =
        String.format(Locale.US, "%,d", n).replace(',', '.')

    // ── Nome amigavel de provider ────────────────

    /** nome amigavel do provider; vazio ou nulo vira "sem provider". */
    internal fun providerDisplayName(slug: String?): String {
        // Null and empty share one placeholder, so a blank slug never reaches the table or the
        // capitalising fallback.
        if (slug.isNullOrEmpty()) return "sem provider"
        // The lookup is exact and case-sensitive, and every table key is lower case, so a slug in
        // any other casing misses and falls back. The fallback only upper-cases the first
        // character and leaves the rest untouched: "foo_bar" gives "Foo_bar".
        return providerNames[slug] ?: (slug[0].uppercase(Locale.ROOT) + slug.substring(1))
    }

    /**
     * tabela de nomes amigaveis. slugs desconhecidos caem no fallback "capitalizar primeira
     * letra".
     */
    private val providerNames: Map<String, String> = mapOf(
        "mercadopago" to "Mercado Pago",
        "mercadolivre" to "Mercado Livre",
        "magalu" to "Magalu",
        "tortatix" to "TortaTix",
        "bradesco" to "Bradesco",
        "inter" to "Inter",
        "cielo" to "Cielo",
        "rede" to "Rede",
        "stone" to "Stone",
        "getnet" to "Getnet",
        "pagbank" to "PagBank",
        "sumup" to "SumUp",
        "shopee" to "Shopee",
        "shopify" to "Shopify",
        "amazon" to "Amazon"
    )

    /** rotulos (completo e curto) de cada motivo de excecao. */
    private val reasonLabels: Map<String, Rotulo> = mapOf(
        "settlement_missing" to Rotulo(
            "Repasse esperado não caiu", "Repasse não caiu"),
        "settlement_unverifiable" to Rotulo(
            "Parcela vencida sem líquido declarado (estimativa)", "Sem líquido declarado"),
        "payout_missing" to Rotulo(
            "Saque declarado não chegou na conta", "Saque não caiu"),
        "settlement_short" to Rotulo(
            "Repasse caiu diferente do lote", "Repasse diferente do lote"),
        "fee_overcharge" to Rotulo(
            "Taxa acima do contratado", "Taxa acima do contratado"),
        "marketplace_fee_overcharge" to Rotulo(
            "Tarifa de marketplace acima do esperado", "Tarifa marketplace acima"),
        "marketplace_shipping_overcharge" to Rotulo(
            "Frete cobrado acima do declarado pelo Mercado Envios", "Frete acima do declarado"),
        "order_equation_residual" to Rotulo(
            "Equação do pedido não fecha (bruto − tarifas ≠ líquido)", "Equação do pedido"),
        "erp_orphan" to Rotulo(
            "Baixado no ERP sem crédito no extrato", "Baixa no ERP sem extrato"),
        "erp_payable_orphan" to Rotulo(
            "Baixa a pagar sem saída no extrato", "Baixa a pagar sem saída"),
        "bank_orphan" to Rotulo(
            "Crédito no banco sem origem conhecida", "Crédito no extrato sem origem"),
        "duplicate_charge" to Rotulo(
            "Cobrança duplicada", "Cobrança duplicada"),
        "dispute_unlinked" to Rotulo(
            "Disputa/devolução sem pedido identificado", "Disputa sem pedido"),
        "dispute_overclawed" to Rotulo(
            "Estorno de disputa acima do recebido", "Estorno acima do recebido"),
        "report_line_duplicate" to Rotulo(
            "Movimento do relatório contado em dobro", "Movimento em dobro"),
        "erp_writeback_failed" to Rotulo(
            "A baixa não entrou no ERP", "Baixa não entrou"),
        "erp_settlement_orphaned" to Rotulo(
            "Baixa no ERP sem conciliação", "Baixa órfã"),
        "billing_ring_violation" to Rotulo(
            "Fatura do marketplace com linhas que não fecham entre si", "Fatura do marketplace não fecha"),
        "reversal_matched_as_revenue" to Rotulo(
            "Estorno lançado como recebimento", "Estorno virou receita"),
        "pix_amount_mismatch" to Rotulo(
            "Pix recebido com valor diferente da cobrança", "Pix com valor diferente"),
        "pix_devolucao_recebida" to Rotulo(
            "Pix devolvido ao pagador sem cobrança correspondente", "Pix devolvido"),
        "venda_nao_provada" to Rotulo(
            "A venda que a carteira não prova", "Venda sem prova"),
        "cobranca_paga_em_dobro" to Rotulo(
            "Cobrança paga mais de uma vez", "Cobrança paga a mais"),
        "cobranca_paga_com_valor_diferente" to Rotulo(
            "Cobrança paga com valor diferente", "Pago com valor diferente"),
        "cobranca_sem_desfecho" to Rotulo(
            "Pagamento sem confirmação da operadora", "Pagamento sem desfecho"),
        "saque_em_dobro_do_integrador" to Rotulo(
            "Saque lançado duas vezes pelo integrador", "Saque em dobro"),
        "destino_do_saque_mudou" to Rotulo(
            "Saque para uma conta que a carteira nunca usou", "Conta de saque nova"),
        "cobranca_paga_depois_de_cancelada" to Rotulo(
            "Cobrança paga depois de cancelada", "Paga depois de cancelada"),
        "nota_diverge_da_cobranca" to Rotulo(
            "Nota com valor diferente da cobrança da venda", "Nota ≠ cobrança"),
        "titulo_pago_de_nota_cancelada" to Rotulo(
            "Título pago de nota cancelada", "Pago com nota cancelada"),
        "pedido_da_cozinha_pago_sem_fila" to Rotulo(
            "Pedido da cozinha pago sem ir à fila", "Pago sem comanda"),
        "extrato_diverge_do_banco" to Rotulo(
            "Extrato diferente do banco", "Extrato ≠ banco"),
        "razao_diverge_do_banco" to Rotulo(
            "Razão diferente do banco", "Razão ≠ banco"),
    )

    /**
     * rotulos alternativos de alguns motivos, pra quando o lancamento nao pode ser reconhecido
     * ou checado.
     */
    private val reasonDetails: Map<String, Rotulo> = mapOf(
        "payout_missing" to Rotulo(
            "O Vexo não reconhece o lançamento deste repasse",
            "Não reconhecido"),
        "settlement_missing" to Rotulo(
            "O Vexo não reconhece o lançamento deste repasse",
            "Não reconhecido"),
        "erp_orphan" to Rotulo(
            "Não dá pra checar este título contra o extrato",
            "Sem como checar"),
        "erp_payable_orphan" to Rotulo(
            "Não dá pra checar esta baixa contra o extrato",
            "Sem como checar"),
        "bank_orphan" to Rotulo(
            "Não dá pra checar a origem deste crédito",
            "Sem como checar"),
        "erp_writeback_failed" to Rotulo(
            "Não dá pra checar se a baixa chegou ao ERP",
            "Sem como checar"),
        "erp_settlement_orphaned" to Rotulo(
            "Não dá pra checar esta baixa contra a conciliação",
            "Sem como checar"),
    )

    /** (status, label PT-BR) de cada status de lancamento. */
    internal val statusLabels: Map<String, String> = mapOf(
        "scheduled" to "Previsto (a cair)",
        "released" to "Vencido, sem baixa provada",
        "paid" to "Confirmado no extrato",
        "cancelled" to "Cancelado",
    )

    /** status de lancamento conhecidos. */
    internal val entryStatuses: List<String> =
        listOf("scheduled", "released", "paid", "cancelled")

    /** (tipo, label PT-BR) de cada tipo de lancamento. */
    internal val entryTypeLabels: Map<String, String> = mapOf(
        "SETTLEMENT" to "Recebimento de venda",
        "SETTLEMENT_SHIPPING" to "Ajuste de frete",
        "PAYOUTS" to "Saque pra conta bancária",
        "PAYOUT" to "Saque pra conta bancária",
        "WITHDRAWAL" to "Saque",
        "REFUND" to "Reembolso",
        "DISPUTE" to "Disputa / chargeback",
        "CHARGEBACK" to "Chargeback",
        "CASHBACK" to "Cashback",
        "TRAVA_DE_RECEBIVEL" to "Trava de recebível",
    )
}
