package app.albetro.finance

import format.formatarCentavos
import java.text.NumberFormat
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZoneId
import java.util.Currency
import java.util.Locale

/**
 * Etiquetas de provedores, situacoes de pagamento e tipos de lancamento, e a formatacao de
 * valores e datas usada no financeiro.
 */
object FormatadorFinanceiro {
    private val VALORES_SITUACAO_PAGAMENTO: List<String> =
        listOf("scheduled", "released", "paid", "cancelled")

    /**
     * Anchored at both ends, so text with anything around the date, such as a time part, does not
     * match and goes through normalizarDataIso.
     */
    val REGEX_DATA: Regex = Regex("^(\\d{4})-(\\d{2})-(\\d{2})$")

    private val ZONA_BR: ZoneId = ZoneId.of("America/Sao_Paulo")

    val MESES: List<String> =
        listOf("jan", "fev", "mar", "abr", "mai", "jun", "jul", "ago", "set", "out", "nov", "dez")

    val PROVEDORES: Map<String, String> = mapOf(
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
        "amazon" to "Amazon",
    )

    val SITUACOES_PAGAMENTO: Map<String, String> = mapOf(
        "scheduled" to "Previsto (a cair)",
        "released" to "Vencido, sem baixa provada",
        "paid" to "Confirmado no extrato",
        "cancelled" to "Cancelado",
    )

    val TIPOS_LANCAMENTO: Map<String, String> = mapOf(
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

    /** Valor em centavos formatado, ou um travessao quando ausente. */
    @JvmStatic
    fun formatarValor(valor: Long?): String =
        if (valor == null) "\u2014" else formatarCentavos(valor)

    /** Monta "<quantidade> <rotulo> · <valor>", omitindo as partes ausentes. */
    @JvmStatic
    fun rotuloComContagem(quantidade: Int?, rotulo: String, valor: Long?): String = buildString {
        if (quantidade != null) {
            // For example, 1500, "vendas" and 2500 give "1.500 vendas · " followed by the
            // formatted 2500 cents.
            append(formatarInteiro(quantidade.toLong()))
            append(' ')
        }
        append(rotulo)
        if (valor != null) {
            append(" \u00b7 ")
            append(formatarCentavos(valor))
        }
    }

    /** Converte uma data `yyyy-MM-dd` (ou normalizavel para ela) em `dd/MM/yyyy`. */
    @JvmStatic
    fun formatarData(data: String?): String? {
        if (data == null || data.isEmpty()) {
            return null
        }
        val match = REGEX_DATA.find(data)
        if (match != null) {
            val ano = match.groupValues[1]
            val mes = match.groupValues[2]
            return "${match.groupValues[3]}/$mes/$ano"
        }
        // Input that normalizarDataIso cannot handle is returned unchanged instead of null.
        val iso = normalizarDataIso(data) ?: return data
        // The !! throws unless normalizarDataIso returns text that fully matches REGEX_DATA.
        val matchIso = REGEX_DATA.find(iso)!!
        val ano = matchIso.groupValues[1]
        val mes = matchIso.groupValues[2]
        return "${matchIso.groupValues[3]}/$mes/$ano"
    }

    /** Valor em centavos na moeda informada; sem moeda ou em BRL usa o formato padrao. */
    @JvmStatic
    fun formatarValorNaMoeda(valor: Long?, moeda: String?): String {
        if (valor == null) {
            return "\u2014"
        }
        // Null, blank and lowercase codes are normalized here, and blank counts as BRL.
        val codigo = (moeda ?: "").trim().uppercase()
        if (codigo.isEmpty() || codigo == "BRL") {
            return formatarCentavos(valor)
        }
        val locale = Locale("pt", "BR")
        // Currency.getInstance throws for a code that is not an ISO 4217 currency, which sends the
        // value to the plain-number fallback below.
        val texto = runCatching {
            val formato = NumberFormat.getCurrencyInstance(locale)
            formato.currency = Currency.getInstance(codigo)
            formato.minimumFractionDigits = 2
            formato.maximumFractionDigits = 2
            // Cents become a double before formatting, so 123456 is formatted as 1234.56.
            formato.format(valor / 100.0)
        }.getOrElse {
            // Moeda desconhecida: numero formatado seguido do codigo.
            val formato = NumberFormat.getNumberInstance(locale)
            formato.minimumFractionDigits = 2
            formato.maximumFractionDigits = 2
            formato.format(valor / 100.0) + " " + codigo
        }
        // Non-breaking spaces from NumberFormat become ordinary spaces.
        return texto.replace('\u00a0', ' ')
    }

    /** Dia `yyyy-MM-dd` em São Paulo de uma data-hora ISO (sem fuso, lida como UTC); null se não for uma. */
    internal fun normalizarDataIso(data: String): String? = runCatching {
        val texto = data.trim().replace(' ', 'T')
        val instante = runCatching { OffsetDateTime.parse(texto).toInstant() }
            .getOrElse { LocalDateTime.parse(texto).toInstant(ZoneOffset.UTC) }
        instante.atZone(ZONA_BR).toLocalDate().toString()
    }.getOrNull()

    /** Inteiro com ponto como separador de milhar. */
    @JvmStatic
    fun formatarInteiro(numero: Long): String =
        "%,d".format(Locale.US, numero).replace(',', '.')

    /** Nome de exibicao do provedor; desconhecidos ganham a inicial maiuscula. */
    @JvmStatic
    fun nomeDoProvedor(provedor: String?): String {
        if (provedor == null || provedor.isEmpty()) {
            return "sem provider"
        }
        // The lookup is case-sensitive, and keys are lowercase. "foo" becomes "Foo".
        return PROVEDORES[provedor]
            ?: (provedor.substring(0, 1).uppercase() + provedor.substring(1))
    }
}
