/*
 * Builds the finance overview from FinanceiroUiState and FinanceToday. financeiroItens decides
 * which cards enter a lazy list and in what order, and the *Conteudo composables fill those cards
 * with titled rows of counts and amounts formatted through Formato. Links do not navigate here;
 * they hand a path string, sometimes with a query such as a kind or status filter, to an
 * onAbrirPath or onAction callback. For batch approval, avaliarPronto combines the due date, the
 * block signals from sinaisDoPronto and the authority verdict from resumoDaAlcada to decide
 * whether a ready payment can be ticked and whether it starts ticked.
 */
package app.albetro.ui4

// The parts of the finance overview that FinanceiroSections.kt calls and no file holds (the cards'
// contents, the list of its sections, the dialog, the error and refresh wrappers), written from
// their calls there, over what FinanceiroViewModel's state holds.

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.financeiro.AlcadaDoTituloDto
import app.albetro.feature.financeiro.CaixaDoHoje
import app.albetro.feature.financeiro.Cashflow
import app.albetro.feature.financeiro.FinanceToday
import app.albetro.feature.financeiro.Fontes
import app.albetro.feature.financeiro.GuardiaoResumo
import app.albetro.feature.financeiro.JanelaDeCaixa
import app.albetro.feature.financeiro.PagamentosDoHoje
import app.albetro.feature.financeiro.ProntoParaAprovar
import app.albetro.feature.financeiro.Sugestoes
import app.albetro.feature.financeiro.TituloAPagar
import app.albetro.feature.financeiro.TitulosAPagar
import app.albetro.feature.financeiro.TitulosAReceber
import app.brivovex.FinanceiroViewModel
import financeui.AgendamentoNoBanco
import financeui.BloqueioAtivo
import financeui.Bloqueios
import financeui.DinheiroPendente
import financeui.FinanceiroUiState
import financeui.Formato
import financeui.GrupoPendente
import financeui.GuardiaoUiState
import financeui.LinhaVencimento
import financeui.Progresso
import financeui.SeloStatus
import financeui.SinaisDoBoleto
import financeui.TextoSecundario
import financeui.TituloResumo
import financeui.Tom
import financeui.Vencimento
import financeui.corDestaque
import financeui.corErro
import theme.Cores

/**
 * Shared card frame. The modifier order matters: clip comes before background so the surface
 * colour gets the rounded corners, and padding comes after background so the 14 dp inset stays
 * inside the coloured area.
 */
@Composable
fun FinanceCard(conteudo: @Composable ColumnScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Cores.superficie).padding(14.dp),
        content = conteudo,
    )
}

@Composable
private fun TituloDoCard(texto: String) {
    Text(text = texto, color = Cores.texto, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
}

/**
 * One label/amount row. When count is given it is appended in parentheses: "Vencidas" with count 3
 * becomes "Vencidas (" + Formato.inteiro(3) + ")". A null count leaves the bare label, which is
 * how the cash card shows plain totals. The weight(1f) on the label pushes the amount to the right
 * edge.
 */
@Composable
private fun LinhaDeValor(rotulo: String, count: Int?, cents: Long?) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 3.dp)) {
        Text(text = rotulo + (if (count != null) " (" + Formato.inteiro(count) + ")" else ""), modifier = Modifier.weight(1f), color = Cores.texto, fontSize = 14.sp)
        Text(text = Formato.moeda(cents), color = Cores.texto, fontSize = 14.sp, fontWeight = FontWeight.Medium)
    }
}

/** The sections of the overview, in order; a section whose data is absent is left out. */
fun LazyListScope.financeiroItens(
    state: FinanceiroUiState,
    today: FinanceToday,
    pendente: DinheiroPendente,
    viewModel: FinanceiroViewModel,
    onAbrirPath: (String) -> Unit,
    onPedirAtualizacao: () -> Unit,
) {
    // The batch result card appears when any of the notice, the approved-batch result or the batch
    // error is set. It is placed first so the outcome of an approval sits above the figures it
    // changed.
    if (state.aviso != null || state.loteAprovados != null || state.loteErro != null) {
        item { ResultadoDoLoteCard(state, onPedirAtualizacao) }
    }
    // Copied to a local so the smart cast to non-null holds inside the item lambda; the same
    // pattern is used for titulos and receber below.
    val caixa = today.caixa
    if (caixa != null) {
        item { CaixaDoHojeCard(caixa, today.cashflow, state, viewModel, onAbrirPath) }
    }
    // The payments section, the sources card and the shortcuts card are always added; every other
    // section depends on its data being present.
    item { PagamentosDoHojeSection(today.payments, state, viewModel, onAbrirPath) }
    val titulos = today.titulos
    if (titulos != null) {
        item { TitulosAPagarCard(titulos, today.payments, onAbrirPath) }
    }
    val receber = today.receber
    if (receber != null) {
        item { TituloAReceberSection(receber, onAbrirPath) }
    }
    // The unsettled-money card appears only if at least one of its three group lists has an entry.
    if (pendente.verificavel.isNotEmpty() || pendente.naoVerificavel.isNotEmpty() || pendente.semInstrumento.isNotEmpty()) {
        item { DinheiroQueNaoCaiuCard(pendente, onAbrirPath) }
    }
    if (today.suggestions.count > 0) {
        item { SugestoesCard(today.suggestions, onAbrirPath) }
    }
    item { FontesCard(today.sources, today.sourceStaleHours, onAbrirPath) }
    if (state.guardiao.resumo != null) {
        item { GuardiaoCard(state.guardiao, viewModel, onAbrirPath) }
    }
    item { FinanceiroAtalhosCard(onAbrirPath) }
}

/**
 * Dismissing the dialog runs the same onConfirm callback as its only button, so closing it by
 * tapping outside also triggers the refresh.
 */
@Composable
fun ConfirmacaoDialog(onConfirm: () -> Unit) {
    AlertDialog(
        onDismissRequest = onConfirm,
        confirmButton = { TextButton(onClick = onConfirm) { Text("Atualizar") } },
        title = { Text("Atualizar o Financeiro") },
        text = { Text("Os valores do dia são lidos de novo, com o resultado do lote.") },
    )
}

/**
 * When texto is null, a fixed fallback message is shown. The retry button is drawn only when a
 * callback is passed, so callers without a retry path get a message alone.
 */
@Composable
fun MensagemErro(texto: String?, onRetry: (() -> Unit)? = null) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = texto ?: "Não foi possível carregar o Financeiro.", color = corErro, fontSize = 14.sp)
        if (onRetry != null) {
            TextButton(onClick = onRetry) { Text("Tentar de novo") }
        }
    }
}

/**
 * The opt-in is needed because PullToRefreshBox is marked experimental in Material 3. The box
 * fills all available space so a pull is caught anywhere on the screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RefreshBox(atualizando: Boolean, onRefresh: () -> Unit, conteudo: @Composable BoxScope.() -> Unit) {
    PullToRefreshBox(isRefreshing = atualizando, onRefresh = onRefresh, modifier = Modifier.fillMaxSize(), content = conteudo)
}

@Composable
fun SugestoesConteudo(sugestoes: Sugestoes, onAbrirPath: (String) -> Unit) {
    TituloDoCard("Sugestões de casamento")
    LinhaDeValor("Sugestões abertas", sugestoes.count, sugestoes.cents)
    if (sugestoes.historicCount != null) {
        // The history line appears only when there is a historic count. A null windowDays is shown
        // as 30, so the text reads "nos últimos 30 dias: …".
        TextoSecundario("nos últimos " + (sugestoes.windowDays ?: 30) + " dias: " + Formato.inteiro(sugestoes.historicCount) + " · " + Formato.moeda(sugestoes.historicCents))
    }
    TextButton(onClick = { onAbrirPath("/financeiro/brivovex") }) { Text("Revisar sugestões") }
}

@Composable
fun TitulosAPagarConteudo(pagar: TitulosAPagar, hoje: PagamentosDoHoje, onAbrirPath: (String) -> Unit) {
    TituloDoCard("Contas a pagar")
    LinhaDeValor("Vencidas", pagar.overdueCount, pagar.overdueCents)
    // horizonDays sits inside the label, so a horizon of 7 reads "Vencem em 7 dias".
    LinhaDeValor("Vencem em " + pagar.horizonDays + " dias", pagar.dueSoonCount, pagar.dueSoonCents)
    LinhaDeValor("Em aberto", pagar.openCount, pagar.openCents)
    if (pagar.bankPaidCount != null) {
        LinhaDeValor("Pagas no banco", pagar.bankPaidCount, pagar.bankPaidCents)
    }
    // The payment-queue figures come from today's payments, not from the payables summary, which
    // is why both objects are passed in.
    if (hoje.queueCount != null) {
        TextoSecundario("na fila de pagamento: " + Formato.inteiro(hoje.queueCount) + " · " + Formato.moeda(hoje.queueCents))
    }
    // Titles whose due date could not be read are only counted here, and only when that count is
    // above zero.
    if (pagar.unparsableCount > 0) {
        TextoSecundario(Formato.inteiro(pagar.unparsableCount) + " sem data legível")
    }
    // One card is drawn inline for each title due soon, so the card's height grows with that list.
    for (item in pagar.dueSoon) {
        TituloAPagarCard(item, onAbrirPath)
    }
    TextButton(onClick = { onAbrirPath("/financeiro/pagamentos") }) { Text("Ver contas a pagar") }
}

@Composable
fun TitulosAReceberConteudo(titulos: TitulosAReceber, onAction: (String) -> Unit) {
    TituloDoCard("Contas a receber")
    LinhaDeValor("Vencidas", titulos.overdueCount, titulos.overdueCents)
    LinhaDeValor("Vencem em " + titulos.horizonDays + " dias", titulos.dueSoonCount, titulos.dueSoonCents)
    LinhaDeValor("Em aberto", titulos.openCount, titulos.openCents)
    LinhaDeValor("Recebidas no banco", titulos.bankReceivedCount, titulos.bankReceivedCents)
    // The shortcut to overdue receivables is offered only when some exist; it opens the same route
    // as the button below, filtered with status=vencida.
    if (titulos.overdueCount > 0) {
        TextButton(onClick = { onAction("/financeiro/receber?status=vencida") }) { Text("Ver vencidas") }
    }
    TextButton(onClick = { onAction("/financeiro/receber") }) { Text("Ver contas a receber") }
}

@Composable
fun DinheiroQueNaoCaiuConteudo(pendente: DinheiroPendente, onAbrirPath: (String) -> Unit) {
    TituloDoCard("Dinheiro que não caiu")
    // The three groups are joined in a fixed order of severity: verifiable ones first with the
    // error tone, then non-verifiable ones with the warning tone, then those without an instrument
    // with the neutral tone. When all three lists are empty, only the title is drawn.
    val grupos = pendente.verificavel.map { Triple(it, "verificável", Tom.ERRO) } +
        pendente.naoVerificavel.map { Triple(it, "não verificável", Tom.AVISO) } +
        pendente.semInstrumento.map { Triple(it, "sem instrumento", Tom.NEUTRO) }
    for ((grupo, selo, tom) in grupos) {
        DinheiroGrupoRow(rotuloDoGrupo(grupo), selo, tom, grupo, null) {
            // Each row opens reconciliation filtered by the group's kind.
            onAbrirPath("/financeiro/brivovex?kind=" + grupo.kind)
        }
    }
}

/**
 * Looks up a display label for the kind in Formato.rotulosPorKind and falls back to the raw kind
 * when none exists. When a provider is present it is appended after " · ".
 */
private fun rotuloDoGrupo(grupo: GrupoPendente): String {
    val kind = Formato.rotulosPorKind[grupo.kind]?.rotulo ?: grupo.kind
    return if (grupo.provider != null) kind + " · " + grupo.provider else kind
}

@Composable
fun FontesConteudo(atrasado: Boolean, fontes: Fontes, limite: Int, onAbrirPath: (String) -> Unit) {
    TituloDoCard("Fontes")
    // The bank statement badge flips between "atrasado" with the warning tone and "em dia" with
    // the OK tone, and always shows the staleness limit in hours.
    LinhaComSelo(
        "Extrato do banco",
        financeui.Selo(
            "banco",
            if (atrasado) "atrasado" else "em dia",
            if (atrasado) Tom.AVISO else Tom.OK,
            "limite de " + limite + " h",
        ),
    )
    TextoSecundario(
        "último lançamento: " + (fontes.bankLastPostedAt ?: "nenhum") + " · " + Formato.inteiro(fontes.ledgers.size) +
            " ERP · " + Formato.inteiro(fontes.settlements.size) + " repasses",
    )
    // The link to the sources page is offered only when the bank feed is late.
    if (atrasado) {
        TextButton(onClick = { onAbrirPath("/financeiro/dinheiro/fontes") }) { Text("Ver fontes") }
    }
}

@Composable
fun GuardiaoConteudo(estado: GuardiaoUiState, viewModel: FinanceiroViewModel, onAbrirPath: (String) -> Unit) {
    // Nothing is drawn while there is no summary yet.
    val resumo = estado.resumo ?: return
    GuardiaoResumoConteudo(resumo, estado.totais, onAbrirPath)
}

@Composable
fun RowScope.GuardiaoTitulo(resumo: GuardiaoResumo, onAbrirPath: (String) -> Unit, temContratos: Boolean, temOcorrencias: Boolean) {
    // weight(1f) lets the title column take the free width, which keeps the Contratos button at
    // the right edge of the row.
    Column(modifier = Modifier.weight(1f)) {
        TituloDoCard("Guardião")
        TextoSecundario(
            if (temOcorrencias) {
                Formato.inteiro(resumo.flagged.count) + " ocorrências · " + Formato.moeda(resumo.flagged.totalCents)
            } else {
                "sem ocorrências nos últimos " + resumo.months + " meses"
            },
        )
    }
    if (temContratos) {
        TextButton(onClick = { onAbrirPath("/financeiro/contratos") }) { Text("Contratos") }
    }
}

@Composable
fun BotaoAprovarConteudo(aprovandoEste: Boolean, alcada: ResumoDaAlcada) {
    // While this payment is being approved, a small spinner replaces the button label, so the
    // button keeps its size.
    if (aprovandoEste) {
        CircularProgressIndicator(modifier = Modifier.size(16.dp), strokeWidth = 2.dp)
    } else {
        Text(alcada.rotulo)
    }
}

@Composable
fun TituloSelos(resumo: TituloResumo, vencimento: Vencimento) {
    LinhaVencimento(vencimento.rotulo)
    SeloStatus(resumo.status)
    val selo = resumo.selo
    // The second badge is optional and shown only when the summary carries one.
    if (selo != null) {
        SeloStatus(selo)
    }
}

@Composable
fun TituloMenu(resumo: TituloResumo, item: TituloAPagar, onAction: (String) -> Unit, clipboard: ClipboardManager, onDismiss: () -> Unit) {
    val numero = item.documentNumber
    // The copy entry is offered only when the title has a document number. It puts the number on
    // the clipboard and then closes the menu.
    if (numero != null) {
        DropdownMenuItem(text = { Text("Copiar número do documento") }, onClick = {
            clipboard.setText(AnnotatedString(numero))
            onDismiss()
        })
    }
    // The menu is closed before navigating, so it does not stay open over the pending screen
    // change.
    DropdownMenuItem(text = { Text("Ver na fila de pagamentos") }, onClick = {
        onDismiss()
        onAction("/financeiro/pagamentos?titulo=" + item.payableId)
    })
    DropdownMenuItem(text = { Text("Fechar") }, onClick = onDismiss)
}

@Composable
fun AcaoConteudo(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text("Abrir") }
}

@Composable
fun AtalhosConteudo(onAbrirPath: (String) -> Unit) {
    TituloDoCard("Atalhos")
    // Fixed shortcut list of label and route pairs. Clickable is applied before padding, so the 8
    // dp vertical padding is part of each row's touch area.
    for ((rotulo, path) in listOf(
        "Extrato" to "/financeiro/extrato",
        "Conciliação" to "/financeiro/brivovex",
        "Taxas" to "/financeiro/taxas",
        "Repasses" to "/financeiro/repasses",
    )) {
        Text(
            text = rotulo,
            modifier = Modifier.fillMaxWidth().clickable { onAbrirPath(path) }.padding(vertical = 8.dp),
            color = corDestaque,
            fontSize = 14.sp,
        )
    }
}

@Composable
fun CaixaConteudo(
    state: FinanceiroUiState,
    viewModel: FinanceiroViewModel,
    caixa: JanelaDeCaixa,
    hoje: CaixaDoHoje,
    moeda: String?,
    progresso: Progresso?,
    notaForaDaSoma: String?,
    semSaldo: Boolean,
    dias: Int,
    cashflow: Cashflow?,
    onAbrirPath: (String) -> Unit,
) {
    // The title carries the window length and, when known, the currency: 30 days in BRL reads
    // "Caixa · próximos 30 dias (BRL)".
    TituloDoCard("Caixa · próximos " + dias + " dias" + (if (moeda != null) " (" + moeda + ")" else ""))
    // Without a bank balance, a note replaces the balance row, and the account count is not shown.
    if (semSaldo) {
        TextoSecundario("sem saldo do banco")
    } else {
        LinhaDeValor("Saldo em " + hoje.contasComSaldo + " contas", null, hoje.saldoCents)
    }
    LinhaDeValor("A receber", null, caixa.aReceberCents)
    LinhaDeValor("A pagar", null, caixa.aPagarCents)
    LinhaDeValor("Repasses", null, caixa.repassesCents)
    LinhaDeValor("Sobra", null, caixa.sobraCents)
    // The window's own negative day takes precedence; the cash flow's negative day is used only
    // when the window has none.
    val negativo = caixa.diaNegativo ?: cashflow?.negativeDay
    if (negativo != null) {
        Text(text = "o caixa fica negativo em " + negativo, color = corErro, fontSize = 13.sp)
    }
    // Progress shows while accounts are still being read, as "lendo contas: 2 de 5".
    if (progresso != null) {
        TextoSecundario("lendo contas: " + progresso.feitos + " de " + progresso.total)
    }
    if (notaForaDaSoma != null) {
        TextoSecundario(notaForaDaSoma)
    }
    TextButton(onClick = { onAbrirPath("/financeiro/dinheiro/fluxo") }) { Text("Ver fluxo de caixa") }
}

@Composable
fun PagamentosConteudo(
    hoje: PagamentosDoHoje,
    dataHoje: String,
    state: FinanceiroUiState,
    viewModel: FinanceiroViewModel,
    aprovaveisHoje: Int,
    onAction: (String) -> Unit,
    onAbrirAprovacao: () -> Unit,
) {
    TituloDoCard("Pagamentos de hoje")
    LinhaDeValor("Vencidos", hoje.overdueCount, hoje.overdueCents)
    LinhaDeValor("Vencendo", hoje.dueSoonCount, hoje.dueSoonCents)
    if (hoje.prontosCount != null) {
        LinhaDeValor("Prontos para aprovar", hoje.prontosCount, hoje.prontosCents)
    }
    // Payments that came back unpaid are shown only when the count is present and above zero.
    if (hoje.voltaramSemPagar != null && hoje.voltaramSemPagar > 0) {
        LinhaDeValor("Voltaram sem pagar", hoje.voltaramSemPagar, hoje.voltaramSemPagarCents)
    }
    // Each ready payment gets its own card, evaluated against today's date.
    for (item in hoje.prontos) {
        ProntoParaAprovarCard(item, dataHoje, state, viewModel)
    }
    // Batch approval is offered only for two or more ready payments. It is disabled while a batch
    // or a single approval is running, which prevents overlapping approvals. With 2 urgent
    // approvable items the label reads "Aprovar em lote · 2 para hoje"; with 0 it is just "Aprovar
    // em lote".
    if (hoje.prontos.size > 1) {
        Button(onClick = onAbrirAprovacao, enabled = !state.aprovandoLote && state.aprovandoId == null) {
            Text("Aprovar em lote" + (if (aprovaveisHoje > 0) " · " + aprovaveisHoje + " para hoje" else ""))
        }
    }
    // The count of unmatched items links to reconciliation and appears only when it is positive.
    if (hoje.unmatchedCount != null && hoje.unmatchedCount > 0) {
        TextButton(onClick = { onAction("/financeiro/brivovex") }) { Text(Formato.inteiro(hoje.unmatchedCount) + " sem casamento") }
    }
}

@Composable
fun ProntosSheetConteudo(
    avaliados: List<Pair<ProntoParaAprovar, AvaliacaoDoPronto>>,
    selecionados: MutableState<Set<Long>>,
    hoje: String,
    escolhidos: List<ProntoParaAprovar>,
    onAction: (Set<Long>) -> Unit,
    semValor: Boolean,
    total: Long,
    rotulo: String,
) {
    // The sheet scrolls as a whole, so a long batch list stays reachable above the button.
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp).verticalScroll(rememberScrollState())) {
        TituloDoCard("Aprovar em lote")
        for ((item, avaliacao) in avaliados) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The selected ids live in a MutableState owned by the caller, so toggling a box
                // recomposes whoever reads it. A disabled box still shows whether its id is in the
                // set but cannot change it.
                Checkbox(
                    checked = item.id in selecionados.value,
                    enabled = avaliacao.selecionavel,
                    onCheckedChange = { marcado ->
                        selecionados.value = if (marcado) selecionados.value + item.id else selecionados.value - item.id
                    },
                )
                Column(modifier = Modifier.weight(1f)) {
                    Text(text = item.beneficiaryName ?: "beneficiário não identificado", color = Cores.texto, fontSize = 14.sp)
                    LinhaVencimento(financeui.Titulos.vencimento(item.dueDate, hoje).rotulo)
                }
                // The amount shown prefers the value the bank reported and falls back to the title
                // amount when the bank value is null.
                Text(text = Formato.moeda(item.valorNoBancoCents ?: item.amountCents), color = Cores.texto, fontSize = 14.sp)
            }
        }
        if (semValor) {
            TextoSecundario("há itens sem valor, fora do total")
        }
        // The enabled state and the count/total label follow escolhidos and total, which the
        // caller computes, while the click passes the raw selected id set. With rotulo "Aprovar"
        // and 3 chosen, the label reads "Aprovar 3 · " + Formato.moeda(total).
        Button(
            onClick = { onAction(selecionados.value) },
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            enabled = escolhidos.isNotEmpty(),
        ) {
            Text(rotulo + " " + escolhidos.size + " · " + Formato.moeda(total))
        }
    }
}

/**
 * Result of avaliarPronto: urgente when due on or before today, selecionavel when nothing blocks
 * approval, preSelecionado only when both hold.
 */
data class AvaliacaoDoPronto(val urgente: Boolean, val selecionavel: Boolean, val preSelecionado: Boolean)

/** A payment is urgent when it is due today or overdue; it can be chosen when nothing blocks it. */
fun avaliarPronto(item: ProntoParaAprovar, hoje: String): AvaliacaoDoPronto {
    /**
     * Only the first ten characters are kept, dropping any time part. The <= comparison is done on
     * text, so it orders correctly only when both values use the same fixed-width year-first date
     * form. A null due date is never urgent.
     */
    val vence = item.dueDate?.take(10)
    val urgente = vence != null && vence <= hoje
    /**
     * A payment is free only if three checks all pass: it is not flagged blocked, Bloqueios finds
     * no active block in its signals, and its authority verdict does not block. For example,
     * "aprova_com_segunda" does not block, so an overdue payment with that verdict is selectable
     * and starts ticked, whereas "acima_da_alcada" leaves it unselectable even when overdue.
     */
    val livre = !item.blocked && Bloqueios.avaliar(sinaisDoPronto(item)) !is BloqueioAtivo && !resumoDaAlcada(item.alcada).bloqueia
    return AvaliacaoDoPronto(urgente, livre, livre && urgente)
}

/**
 * Maps the ready payment's fields onto the positional SinaisDoBoleto and AgendamentoNoBanco
 * constructors, so argument order must match theirs. The nullable sumiu and quitado flags become
 * true only when they are exactly true, so null counts as false. A payment with no bank scheduling
 * passes null.
 */
fun sinaisDoPronto(item: ProntoParaAprovar): SinaisDoBoleto {
    val agendado = item.agendadoNoBanco
    return SinaisDoBoleto(
        item.fraudeBloqueada,
        item.pinConflictPendente,
        item.pagadorDivergente,
        if (agendado != null) {
            AgendamentoNoBanco(
                agendado.situacao, agendado.dataPagamento, agendado.protocolo, agendado.sumiu == true,
                agendado.vistoEm, agendado.sumiuEm, agendado.quitado == true,
            )
        } else {
            null
        },
        item.foraDoDda,
    )
}

/**
 * rotulo labels the approve button, bloqueia stops selection in avaliarPronto, and aviso is a
 * short note that may carry the ceiling.
 */
data class ResumoDaAlcada(val rotulo: String, val bloqueia: Boolean, val aviso: String)

/** The approver's authority over a payment: above it blocks, "pede_aprovacao" sends it on. */
fun resumoDaAlcada(alcada: AlcadaDoTituloDto?): ResumoDaAlcada {
    /**
     * The ceiling suffix exists only when a ceiling is known. A tetoCents of 50000 gives " (teto "
     * + Formato.moeda(50000) + ")"; otherwise the suffix is empty.
     */
    val teto = alcada?.tetoCents?.let { " (teto " + Formato.moeda(it) + ")" } ?: ""
    /**
     * A null authority or an unrecognised verdict falls into the default: a plain "Aprovar" that
     * does not block and has an empty note. Only "acima_da_alcada" blocks.
     */
    return when (alcada?.veredito) {
        "acima_da_alcada" -> ResumoDaAlcada("Acima da sua alçada", true, "acima da sua alçada$teto")
        "aprova_com_segunda" -> ResumoDaAlcada("Aprovar · pede 2ª assinatura", false, "pede a 2ª assinatura")
        "pede_aprovacao" -> ResumoDaAlcada("Pedir aprovação", false, "vai para outro aprovador$teto")
        else -> ResumoDaAlcada("Aprovar", false, "")
    }
}
