/*
 * State types and helpers for a finance overview: the screen state with its cash window, progress,
 * batch approval and guardian parts, plus rules that turn boleto signals into a block, a due-date
 * label or a seal. Formatting helpers cover money, integers and foreign-currency amounts in pt-BR,
 * and small Compose pieces draw text, badges and alert rows. A Tom ties these together: each Selo,
 * Vencimento and block carries one, and BadgeTexto, LinhaAlerta and AvisoComAcao use its color for
 * text and, at low alpha, for the background.
 */
package financeui

// The state and the small parts of the finance overview (app/albetro/ui4/FinanceiroSections.kt over
// app/brivovex/FinanceiroViewModel) that no file holds, written from their callers there.

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.FinanceToday
import app.albetro.feature.financeiro.ForaDaMoeda
import app.albetro.feature.financeiro.GuardiaoResumo
import app.albetro.feature.financeiro.GuardiaoSaquesTotais
import app.albetro.feature.financeiro.ResultadoDoLote
import app.albetro.feature.financeiro.VoltouSemPagarDto
import app.brivovex.CasamentoBoleto
import format.formatarCentavos
import java.text.NumberFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale
import theme.AppColors
import theme.Cores

/**
 * Each tone is one app color; badges use it at full strength for text and at 15% alpha behind it,
 * and alert rows at 10% alpha.
 */
enum class Tom(val cor: Color) { OK(AppColors.success), AVISO(AppColors.warning), ERRO(AppColors.danger), NEUTRO(AppColors.textSecondary) }

val corDestaque: Color = AppColors.primary
val corErro: Color = AppColors.danger

/** The cash window the overview shows: the next 7 or 30 days. */
enum class Janela(val dias: Int) { D7(7), D30(30) }

data class Progresso(val feitos: Int, val total: Int)

data class Aviso(val titulo: String, val texto: String)

data class GuardiaoUiState(val resumo: GuardiaoResumo? = null, val totais: GuardiaoSaquesTotais? = null)

/**
 * The defaults describe nothing loaded yet: no data, no error, the 30-day window, no approval
 * running and an empty guardian state.
 */
data class FinanceiroUiState(
    val today: FinanceToday? = null,
    val carregando: Boolean = false,
    val atualizando: Boolean = false,
    val erro: String? = null,
    val semPermissao: Boolean = false,
    val janela: Janela = Janela.D30,
    val progresso: Progresso? = null,
    val aprovandoId: Long? = null,
    val aprovandoLote: Boolean = false,
    val loteAprovados: List<Long>? = null,
    val loteErro: String? = null,
    val loteRecusados: List<ResultadoDoLote> = emptyList(),
    val aviso: Aviso? = null,
    val guardiao: GuardiaoUiState = GuardiaoUiState(),
)

data class GrupoPendente(val kind: String, val provider: String?, val cents: Long, val count: Int)

data class DinheiroPendente(
    val verificavel: List<GrupoPendente>,
    val naoVerificavel: List<GrupoPendente>,
    val semInstrumento: List<GrupoPendente>,
)

data class Selo(val chave: String, val texto: String, val tom: Tom, val detalhe: String)

/**
 * Sealed, so a when over a Bloqueio needs only the two cases below: the single SemBloqueio or a
 * BloqueioAtivo with its reason and optional tone.
 */
sealed interface Bloqueio

object SemBloqueio : Bloqueio

data class BloqueioAtivo(val motivo: String, val tom: Tom? = null) : Bloqueio

data class AgendamentoNoBanco(
    val situacao: Int,
    val dataPagamento: String?,
    val protocolo: Long?,
    val sumiu: Boolean,
    val vistoEm: String?,
    val sumiuEm: String?,
    val quitado: Boolean,
)

data class SinaisDoBoleto(
    val fraudeBloqueada: Boolean,
    val pinConflictPendente: Boolean,
    val pagadorDivergente: Boolean,
    val agendado: AgendamentoNoBanco?,
    val foraDoDda: Boolean,
)

object Bloqueios {
    /** What keeps a boleto from being approved: fraud, a key in conflict, or the bank already holding it. */
    fun avaliar(s: SinaisDoBoleto): Bloqueio = when {
        // The first matching signal wins, so the order is the priority. A boleto flagged for fraud
        // that is also paid at the bank shows only the fraud reason.
        s.fraudeBloqueada -> BloqueioAtivo("bloqueado por suspeita de fraude", Tom.ERRO)
        s.pinConflictPendente -> BloqueioAtivo("conflito de chave pendente", Tom.AVISO)
        // A paid schedule blocks with the OK tone even if sumiu is set, because this test runs
        // before the sumiu check.
        s.agendado?.quitado == true -> BloqueioAtivo("já pago no banco", Tom.OK)
        // A schedule that vanished from the bank and is not paid no longer blocks.
        // pagadorDivergente and foraDoDda never block here.
        s.agendado != null && !s.agendado.sumiu -> BloqueioAtivo("já agendado no banco", Tom.AVISO)
        else -> SemBloqueio
    }
}

enum class TemItens { SIM, NAO }

data class AgendamentoResumo(val situacao: Int, val dataPagamento: String?)

data class EstadoBoleto(
    val status: String?,
    val orderStatus: String?,
    val scheduledFor: String?,
    val matchStatus: String?,
    val motivoBloqueio: String?,
    val pixKeyKnown: Boolean,
    val agendado: AgendamentoResumo?,
    val foraDoDda: Boolean,
)

data class TituloResumo(val status: Selo, val selo: Selo?)

data class Vencimento(val rotulo: String, val tom: Tom)

object Titulos {
    val zona: ZoneId = ZoneId.of("America/Sao_Paulo")

    /**
     * hoje is parsed with no guard, so it must be an ISO yyyy-MM-dd date or this throws. A missing
     * or unreadable dueDate only yields "sem vencimento".
     */
    fun vencimento(dueDate: String?, hoje: String): Vencimento {
        // Only the first 10 characters are read, so a timestamp with a time part is cut to its
        // date.
        val data = dueDate?.take(10)?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            ?: return Vencimento("sem vencimento", Tom.NEUTRO)
        // The result is negative for a past due date. With today the 10th, a due date of the 7th
        // gives -3, "venceu há 3 dias" in ERRO; the 11th gives 1, "vence em 1 dia".
        val dias = ChronoUnit.DAYS.between(LocalDate.parse(hoje), data)
        return when {
            dias < 0 -> Vencimento("venceu há ${-dias} " + (if (dias == -1L) "dia" else "dias"), Tom.ERRO)
            dias == 0L -> Vencimento("vence hoje", Tom.AVISO)
            else -> Vencimento("vence em $dias " + (if (dias == 1L) "dia" else "dias"), Tom.NEUTRO)
        }
    }

    /**
     * Divergence outranks any match. With no match, itens only switches the text between "sem
     * boleto · com itens" and "sem boleto".
     */
    fun statusDoTitulo(itens: TemItens, casamento: CasamentoBoleto, diverge: Boolean): Selo {
        val texto = when {
            diverge -> "boleto diverge do título"
            casamento == CasamentoBoleto.CASADO -> "boleto casado"
            casamento == CasamentoBoleto.PROVAVEL -> "boleto provável"
            itens == TemItens.SIM -> "sem boleto · com itens"
            else -> "sem boleto"
        }
        // Only CASADO gets OK; PROVAVEL stays neutral, like having no boleto.
        val tom = if (diverge) Tom.ERRO else if (casamento == CasamentoBoleto.CASADO) Tom.OK else Tom.NEUTRO
        return Selo("status", texto, tom, texto)
    }

    /**
     * The first rule that holds wins: block reason, bank schedule, off DDA, scheduledFor, then a
     * known Pix key with no status. Otherwise there is no seal.
     */
    fun seloDoBoleto(e: EstadoBoleto): Selo? {
        val agendado = e.agendado
        return when {
            e.motivoBloqueio != null -> Selo("bloqueio", e.motivoBloqueio, Tom.ERRO, e.motivoBloqueio)
            agendado != null -> Selo("agendado", "agendado no banco", Tom.OK, "pagamento em " + (agendado.dataPagamento ?: "data não informada"))
            e.foraDoDda -> Selo("dda", "fora do DDA", Tom.AVISO, "o boleto não aparece no DDA do banco")
            // The label keeps only the date part of scheduledFor; the detail keeps the full value.
            e.scheduledFor != null -> Selo("agenda", "agendado para " + e.scheduledFor.take(10), Tom.NEUTRO, e.scheduledFor)
            e.status == null && e.pixKeyKnown -> Selo("pix", "chave Pix", Tom.NEUTRO, "pagamento por Pix")
            else -> null
        }
    }
}

object Devolucoes {
    /** The seal of a payment that came back unpaid, with its reason and date as the detail. */
    fun selo(voltou: VoltouSemPagarDto?, hoje: String): Selo? {
        if (voltou == null) return null
        // The first 10 characters are compared with hoje, so both must share the yyyy-MM-dd form.
        // A match gives "hoje", anything else "em <date>", and a missing em gives no date part.
        val quando = voltou.em?.take(10)?.let { if (it == hoje) "hoje" else "em $it" }
        // A missing reason or date is dropped before joining, so the detail may hold one part or
        // be empty.
        return Selo("voltou", "voltou sem pagar", Tom.ERRO, listOfNotNull(voltou.motivo, quando).joinToString(" · "))
    }
}

data class RotuloDoKind(val rotulo: String)

object Formato {
    /**
     * Keyed by the server's kind; a kind not listed gives null on lookup.
     */
    val rotulosPorKind: Map<String, RotuloDoKind> = mapOf(
        "pix" to RotuloDoKind("Pix"),
        "boleto" to RotuloDoKind("Boletos"),
        "card" to RotuloDoKind("Cartão"),
        "payout" to RotuloDoKind("Repasses"),
    )

    /**
     * Null shows a dash, so an unknown amount never reads as R$ 0,00.
     */
    fun moeda(cents: Long?): String = if (cents == null) "—" else formatarCentavos(cents)

    /**
     * Groups thousands in pt-BR, so 12345 gives "12.345". toLong drops any fraction first.
     */
    fun inteiro(n: Number): String = NumberFormat.getIntegerInstance(Locale("pt", "BR")).format(n.toLong())

    /**
     * Cents are divided by 100 and printed with the currency code in front. For USD, 150050 cents
     * and 2 accounts this gives "USD 1.500,5 em 2 contas"; "conta" is used only for exactly 1.
     */
    fun foraDaMoeda(f: ForaDaMoeda): String =
        f.currency + " " + NumberFormat.getNumberInstance(Locale("pt", "BR")).format(f.cents / 100.0) +
            " em " + f.contas + " " + (if (f.contas == 1) "conta" else "contas")
}

object FinanceiroTempo {
    /**
     * Null or unparseable text gives null instead of throwing; Instant.parse accepts only ISO-8601
     * instants with Z or an offset.
     */
    fun parseInstant(texto: String?): Instant? = texto?.let { runCatching { Instant.parse(it) }.getOrNull() }
}

@Composable
fun TextoSecundario(texto: String) {
    Text(text = texto, color = AppColors.textSecondary, fontSize = 12.sp)
}

@Composable
fun TextoDetalhe(texto: String) {
    Text(text = texto, modifier = Modifier.padding(horizontal = 8.dp), color = AppColors.textSecondary, fontSize = 12.sp)
}

@Composable
fun BadgeTexto(texto: String, tom: Tom) {
    // RoundedCornerShape(50) is 50 percent, so both ends are fully round. The clip comes before
    // the background so the tinted fill takes the pill shape.
    Text(
        text = texto,
        modifier = Modifier.clip(RoundedCornerShape(50)).background(tom.cor.copy(alpha = 0.15f)).padding(horizontal = 8.dp, vertical = 2.dp),
        color = tom.cor,
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
    )
}

@Composable
fun SeloStatus(selo: Selo) {
    // Only the text and tone are drawn; chave and detalhe are not shown.
    BadgeTexto(selo.texto, selo.tom)
}

@Composable
fun LinhaVencimento(rotulo: String) {
    Text(text = rotulo, color = AppColors.textSecondary, fontSize = 13.sp)
}

@Composable
fun SecaoCabecalho(conteudo: @Composable RowScope.() -> Unit) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, content = conteudo)
}

@Composable
fun LinhaAlerta(titulo: String, cents: Long, tom: Tom, acao: String, onClick: () -> Unit) {
    // Clipping before background and clickable keeps the fill and the ripple inside the rounded
    // shape. The padding comes after clickable, so the whole padded box takes taps.
    Column(
        modifier = Modifier.clip(RoundedCornerShape(10.dp)).background(tom.cor.copy(alpha = 0.1f))
            .clickable(onClick = onClick).padding(10.dp),
    ) {
        Text(text = titulo, color = Cores.texto, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        Text(text = Formato.moeda(cents), color = tom.cor, fontSize = 14.sp)
        TextoSecundario(acao)
    }
}

@Composable
fun AvisoComAcao(texto: String, acao: String, onClick: () -> Unit) {
    // Always drawn with the AVISO tint, whatever the message.
    Column(modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(10.dp)).background(Tom.AVISO.cor.copy(alpha = 0.1f)).padding(10.dp)) {
        Text(text = texto, color = Cores.texto, fontSize = 13.sp)
        TextButton(onClick = onClick) { Text(acao) }
    }
}
