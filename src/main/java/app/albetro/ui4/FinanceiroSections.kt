/*
 * Builds the Jetpack Compose finance screen and its cards from a FinanceiroViewModel's state.
 * FinanceiroScreen collects the state and asks for a refresh when it enters composition. It then
 * shows a spinner, a permission message, an error with retry, or FinanceiroContent.
 * FinanceiroContent groups the money that has not landed and passes everything to a lazy list
 * builder. Most cards are thin FinanceCard wrappers, and approval actions go back through
 * viewModel.aprovar and aprovarLote. The file also holds a lazily built outlined-circle icon and
 * two helpers that transform a 4x4 OpenGL matrix about the point (0.5, 0.5).
 */
package app.albetro.ui4

import android.opengl.Matrix
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.financeiro.CaixaDoHoje
import app.albetro.feature.financeiro.Cashflow
import app.albetro.feature.financeiro.FinanceToday
import app.albetro.feature.financeiro.Fontes
import app.albetro.feature.financeiro.GuardiaoResumo
import app.albetro.feature.financeiro.GuardiaoSaquesTotais
import app.albetro.feature.financeiro.PagamentosDoHoje
import app.albetro.feature.financeiro.ProntoParaAprovar
import app.albetro.feature.financeiro.Sugestoes
import app.albetro.feature.financeiro.TituloAPagar
import app.albetro.feature.financeiro.TitulosAPagar
import app.albetro.feature.financeiro.TitulosAReceber
import financeui.AgendamentoNoBanco
import financeui.AgendamentoResumo
import financeui.AvisoComAcao
import financeui.BadgeTexto
import financeui.BloqueioAtivo
import financeui.Bloqueios
import app.brivovex.CasamentoBoleto
import financeui.Devolucoes
import financeui.DinheiroPendente
import financeui.EstadoBoleto
import financeui.FinanceiroTempo
import financeui.FinanceiroUiState
import app.brivovex.FinanceiroViewModel
import financeui.Formato
import financeui.GrupoPendente
import financeui.GuardiaoUiState
import financeui.Janela
import financeui.LinhaAlerta
import financeui.LinhaVencimento
import financeui.SecaoCabecalho
import financeui.Selo
import financeui.SeloStatus
import financeui.SinaisDoBoleto
import financeui.TemItens
import financeui.TextoDetalhe
import financeui.TextoSecundario
import financeui.TituloResumo
import financeui.Titulos
import financeui.Tom
import financeui.corDestaque
import financeui.corErro
import format.formatarCentavos
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.util.Locale
import theme.Cores

/**
 * Wraps the suggestions content in the shared FinanceCard frame; the card adds no state of its
 * own.
 */
@Composable
fun SugestoesCard(sugestoes: Sugestoes, onAbrirPath: (String) -> Unit) {
    FinanceCard {
        SugestoesConteudo(sugestoes, onAbrirPath)
    }
}

/**
 * Passes both the payables list and today's payments to one content composable, which needs both
 * to render.
 */
@Composable
fun TitulosAPagarCard(pagar: TitulosAPagar, hoje: PagamentosDoHoje, onAbrirPath: (String) -> Unit) {
    FinanceCard {
        TitulosAPagarConteudo(pagar, hoje, onAbrirPath)
    }
}

/**
 * The receivables section only frames its content; each action string from the content goes
 * unchanged to onAction.
 */
@Composable
fun TituloAReceberSection(
    titulos: TitulosAReceber,
    onAction: (String) -> Unit,
) {
    FinanceCard {
        TitulosAReceberConteudo(titulos, onAction)
    }
}

/**
 * Frames the already-grouped pending money, which FinanceiroContent computes, so this card does no
 * grouping itself.
 */
@Composable
fun DinheiroQueNaoCaiuCard(pendente: DinheiroPendente, onAbrirPath: (String) -> Unit) {
    FinanceCard {
        DinheiroQueNaoCaiuConteudo(pendente, onAbrirPath)
    }
}

/**
 * Derives the pending-money groups once for each moneyMissing list and owns a confirmation-dialog
 * flag. financeiroItens fills the lazy list and can raise that flag through its trailing callback.
 */
@Composable
fun FinanceiroContent(
    today: FinanceToday,
    state: FinanceiroUiState,
    viewModel: FinanceiroViewModel,
    onAbrirPath: (String) -> Unit,
) {
    // Splits the money that didn't land into verifiable, unverifiable and uninstrumented groups.
    val pendente = remember(today.moneyMissing) {
        val lista = today.moneyMissing
        val verificavel = ArrayList<GrupoPendente>()
        val naoVerificavel = ArrayList<GrupoPendente>()
        val semInstrumento = ArrayList<GrupoPendente>()
        for (caiu in lista) {
            // A null verifiableCount falls back to the whole count and cents, so an entry without
            // any breakdown lands entirely in the verifiable group.
            val verificaveis = caiu.verifiableCount ?: caiu.count
            if (verificaveis > 0) {
                verificavel.add(
                    GrupoPendente(caiu.kind, caiu.provider, caiu.verifiableCents ?: caiu.cents, verificaveis),
                )
            }
            // Unverifiable amounts only appear when the server reports them; a null count is taken
            // as none.
            val naoVerificaveis = caiu.unverifiableCount ?: 0
            if (naoVerificaveis > 0) {
                naoVerificavel.add(
                    GrupoPendente(caiu.kind, caiu.provider, caiu.unverifiableCents ?: 0L, naoVerificaveis),
                )
            }
            val uninstrumentedCount = caiu.uninstrumentedCount
            val (semCount, semCents) = if (uninstrumentedCount != null) {
                // The reported count is narrowed with toInt, and missing cents count as zero.
                uninstrumentedCount.toInt() to (caiu.uninstrumentedCents ?: 0L)
            } else if (caiu.verifiableCount == null && caiu.unverifiableCount == null) {
                0 to 0L
            } else {
                // Whatever is neither verifiable nor unverifiable counts as uninstrumented.
                val resto = maxOf(0, caiu.count - (caiu.verifiableCount ?: 0) - (caiu.unverifiableCount ?: 0))
                if (resto == 0) {
                    0 to 0L
                } else {
                    // The cents remainder is clamped the same way, so a mismatched breakdown never
                    // yields a negative amount.
                    resto to maxOf(
                        0L,
                        caiu.cents - (caiu.verifiableCents ?: 0L) - (caiu.unverifiableCents ?: 0L),
                    )
                }
            }
            // Groups with no items are left out, so each list holds only non-empty groups.
            if (semCount > 0) {
                semInstrumento.add(GrupoPendente(caiu.kind, caiu.provider, semCents, semCount))
            }
        }
        // The three lists go in a fixed order: verifiable, unverifiable, uninstrumented.
        DinheiroPendente(verificavel, naoVerificavel, semInstrumento)
    }
    // The flag is held with remember only, so it resets whenever this composable leaves
    // composition.
    var mostrarDialogo by remember { mutableStateOf(false) }
    if (mostrarDialogo) {
        // The callback given to the dialog hides it first and then asks the view model for fresh
        // data.
        ConfirmacaoDialog({
            mostrarDialogo = false
            viewModel.refresh()
        })
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The trailing lambda is the only place here that opens the confirmation dialog.
        financeiroItens(state, today, pendente, viewModel, onAbrirPath) { mostrarDialogo = true }
    }
}

/**
 * Shows the outcome of a batch approval. The background is the error colour whenever loteErro is
 * set, even if some items were approved, and the success colour otherwise. Approved ids are joined
 * with a middle dot, e.g. [12, 15] becomes "#12 · #15".
 */
@Composable
fun ResultadoDoLoteCard(state: FinanceiroUiState, onDismiss: () -> Unit) {
    val loteErro = state.loteErro
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (loteErro != null) Cores.fundoErro else Cores.fundoSucesso)
            .padding(12.dp),
    ) {
        val aviso = state.aviso
        if (aviso != null) {
            Text(
                text = aviso.titulo,
                color = Cores.texto,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = aviso.texto,
                color = Cores.texto,
                fontSize = 13.sp,
            )
        }
        val aprovados = state.loteAprovados
        if (aprovados != null) {
            Text(
                text = "Lote aplicado",
                color = Cores.texto,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                text = aprovados.joinToString(" · ") { "#$it" },
                color = Cores.texto,
                fontSize = 13.sp,
            )
            // Refusals are listed only inside the approved block, so they stay hidden while
            // loteAprovados is null.
            for (lote in state.loteRecusados) {
                // A refusal without an error message shows the word "recusado" instead.
                TextoSecundario("#" + lote.id + ": " + (lote.error ?: "recusado"))
            }
        }
        if (loteErro != null) {
            Text(
                text = loteErro,
                color = corErro,
                fontSize = 13.sp,
            )
        }
        // Closing is left to the caller; the card never clears the batch state itself.
        TextButton(
            onClick = onDismiss,
            contentPadding = PaddingValues(horizontal = 0.dp),
        ) {
            Text("Fechar")
        }
    }
}

/**
 * Entry composable. It collects the view model's state flow and requests one refresh each time it
 * enters composition.
 */
@Composable
fun FinanceiroScreen(
    onAbrirPath: (String) -> Unit,
    viewModel: FinanceiroViewModel = viewModel(),
) {
    val state by viewModel.state.collectAsState()
    LaunchedEffect(Unit) {
        viewModel.refresh()
    }
    Column(modifier = Modifier.fillMaxSize().background(Cores.fundo)) {
        Text(
            text = "Financeiro",
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
            color = Cores.texto,
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
        )
        val today = state.today
        // The spinner and both error screens apply only while there is no data yet. Once today
        // exists, later reloads show inside RefreshBox with the atualizando flag instead of
        // replacing the content.
        if (state.carregando && today == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = corDestaque)
            }
        } else if (state.semPermissao && today == null) {
            MensagemErro("Você não tem permissão para ver os valores do Financeiro. Peça a um administrador da conta.")
        } else if (today == null) {
            // Any other missing-data case shows the state's error text with a retry that calls
            // refresh again.
            MensagemErro(state.erro, onRetry = viewModel::refresh)
        } else {
            RefreshBox(state.atualizando, viewModel::refresh) {
                FinanceiroContent(today, state, viewModel, onAbrirPath)
            }
        }
    }
}

/**
 * Marks the bank feed as late when the last posting is older than horasLimite, which defaults to
 * 24 hours. Hours come from whole minutes divided by 60.0. For example, 25h30m gives 1530 minutes,
 * which is 25.5 hours, above 24, so the feed is late. A missing or unparseable timestamp also
 * counts as late. The current time is read again on every recomposition.
 */
@Composable
fun FontesCard(fontes: Fontes, horasLimite: Int?, onAbrirPath: (String) -> Unit) {
    val limite = horasLimite ?: 24
    val agora = Instant.now()
    val ultimoLancamento = FinanceiroTempo.parseInstant(fontes.bankLastPostedAt)
    val horas = if (ultimoLancamento != null) {
        Duration.between(ultimoLancamento, agora).toMinutes() / 60.0
    } else {
        null
    }
    val atrasado = horas == null || horas > limite
    FinanceCard {
        FontesConteudo(atrasado, fontes, limite, onAbrirPath)
    }
}

@Composable
fun GuardiaoCard(estado: GuardiaoUiState, viewModel: FinanceiroViewModel, onAbrirPath: (String) -> Unit) {
    FinanceCard {
        GuardiaoConteudo(estado, viewModel, onAbrirPath)
    }
}

/**
 * Summarises the guardian audit. The header, one horizontally scrolling alert per flagged kind, a
 * warning when occurrences exist but no fee or commission agreements do, and up to two secondary
 * lines are each shown only when they have data.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun GuardiaoResumoConteudo(
    resumo: GuardiaoResumo,
    totais: GuardiaoSaquesTotais?,
    onAbrirPath: (String) -> Unit,
) {
    val temContratos = resumo.coverage.hasAcquirerAgreements || resumo.coverage.hasMarketplaceAgreements
    val temOcorrencias = resumo.flagged.count > 0 || resumo.resolved.count > 0
    SecaoCabecalho {
        GuardiaoTitulo(resumo, onAbrirPath, temContratos, temOcorrencias)
    }
    if (resumo.flagged.byKind.isNotEmpty()) {
        Spacer(Modifier.padding(4.dp))
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            for (kind in resumo.flagged.byKind) {
                // A kind with no entry in Formato.rotulosPorKind falls back to its raw kind string
                // as the label.
                val rotulo = Formato.rotulosPorKind[kind.kind]?.rotulo ?: kind.kind
                val rotuloAcao = Formato.rotulosPorKind[kind.kind]?.rotulo ?: kind.kind
                LinhaAlerta(
                    titulo = rotulo,
                    cents = kind.totalCents,
                    tom = Tom.ERRO,
                    acao = "Ver $rotuloAcao na conciliação",
                    onClick = { onAbrirPath("/financeiro/brivovex?kind=" + kind.kind) },
                )
            }
        }
    }
    // The warning needs both conditions: with no occurrences there is nothing to audit, so a
    // missing agreement is not reported.
    if (!temContratos && temOcorrencias) {
        Spacer(Modifier.padding(4.dp))
        AvisoComAcao(
            "Taxa e comissão sem contrato cadastrado — essa parte da auditoria está cega.",
            "Configurar contratos",
        ) { onAbrirPath("/financeiro/contratos") }
    }
    val equation = resumo.equation
    // With openCount 0 the line reports the orders in the window; otherwise it counts the open
    // items, e.g. 1 gives "equação por pedido · 1 pendência". The payout line appears only when at
    // least one payout exists, e.g. "3 de 5 saques casados com o banco".
    val linhas = buildList {
        if (equation != null) {
            add(
                if (equation.openCount == 0) {
                    "equação por pedido sem pendências · " + Formato.inteiro(equation.ordersInWindow) + " pedidos"
                } else {
                    "equação por pedido · " + Formato.inteiro(equation.openCount) + " " +
                        (if (equation.openCount == 1) "pendência" else "pendências")
                },
            )
        }
        if (totais != null && totais.payoutCount > 0) {
            add(
                Formato.inteiro(totais.matchedCount) + " de " + Formato.inteiro(totais.payoutCount) +
                    " saques casados com o banco",
            )
        }
    }
    // The FlowRow is emitted only when at least one secondary line was built.
    if (linhas.isNotEmpty()) {
        Spacer(Modifier.padding(4.dp))
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            linhas.forEach { TextoSecundario(it) }
        }
    }
}

/**
 * One clickable pending-money row. The left side shows the title and a status badge, an optional
 * detail sits in the middle, and the amount and item count are on the right.
 */
@Composable
fun DinheiroGrupoRow(
    titulo: String,
    selo: String,
    tom: Tom,
    grupo: GrupoPendente,
    detalhe: String?,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = titulo,
                color = Cores.texto,
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The badge text is passed as both the second and fourth Selo arguments.
            SeloStatus(Selo("alarme", selo, tom, selo))
        }
        if (detalhe != null) {
            TextoDetalhe(detalhe)
        }
        Column(horizontalAlignment = Alignment.End) {
            Text(
                text = formatarCentavos(grupo.cents),
                color = Cores.texto,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            val itens = grupo.count.toLong()
            // The singular "item" is used only for exactly 1; 0 and 3 both read "itens".
            TextoSecundario(Formato.inteiro(itens) + " " + (if (itens == 1L) "item" else "itens"))
        }
    }
}

/**
 * A plain text line with a badge at the end; only the badge's text and tone are used.
 */
@Composable
fun LinhaComSelo(texto: String, selo: Selo) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = texto,
            modifier = Modifier.weight(1f),
            color = Cores.texto,
            fontSize = 14.sp,
        )
        BadgeTexto(selo.texto, selo.tom)
    }
}

/**
 * One payment awaiting approval. The due date, the authority summary and any active block are
 * cached with remember. The amount prefers the bank's current value over the nominal one. A
 * blocked item shows its block reason instead of the approve button.
 */
@Composable
fun ProntoParaAprovarCard(
    item: ProntoParaAprovar,
    hoje: String,
    state: FinanceiroUiState,
    viewModel: FinanceiroViewModel,
) {
    // The remember key is the due date only, so a change in hoje alone does not recompute this
    // label.
    val vencimento = remember(item.dueDate) { Titulos.vencimento(item.dueDate, hoje) }
    val alcada = remember(item.alcada) { resumoDaAlcada(item.alcada) }
    // Any evaluation result that is not a BloqueioAtivo becomes null, which leaves the approve
    // button in place.
    val bloqueio = remember(item) { Bloqueios.avaliar(sinaisDoPronto(item)) as? BloqueioAtivo }
    val beneficiario = item.beneficiaryName ?: "beneficiário não identificado"
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 10.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = beneficiario,
                modifier = Modifier.weight(1f),
                color = Cores.texto,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = Formato.moeda(item.valorNoBancoCents ?: item.amountCents),
                color = Cores.texto,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Row(
            modifier = Modifier.padding(top = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                LinhaVencimento(vencimento.rotulo)
                val voltou = Devolucoes.selo(item.voltouSemPagar, hoje)
                if (voltou != null) {
                    SeloStatus(voltou)
                    var detalhe = voltou.detalhe
                    if (detalhe.length > 0) {
                        // Capitalises the first character with Locale.ROOT; an empty detail is
                        // shown as is.
                        detalhe = detalhe.substring(0, 1).uppercase(Locale.ROOT) + detalhe.substring(1)
                    }
                    TextoSecundario(detalhe)
                }
                // When the bank charges a different value than the nominal one, the nominal amount
                // is shown beneath it for comparison.
                if (item.valorNoBancoCents != null && item.valorNoBancoCents != item.amountCents) {
                    TextoSecundario(
                        "nominal " + Formato.moeda(item.amountCents) + " · o banco cobra hoje o valor acima",
                    )
                }
            }
            if (bloqueio != null) {
                // A block without a tone is shown with the error tone.
                SeloStatus(Selo("motivo", bloqueio.motivo, bloqueio.tom ?: Tom.ERRO, bloqueio.motivo))
            } else {
                if (alcada.aviso.length > 0) {
                    TextoDetalhe(alcada.aviso)
                }
                val aprovandoId = state.aprovandoId
                val aprovandoEste = aprovandoId != null && aprovandoId == item.id
                // Approving is enabled only when the authority does not block and neither a single
                // nor a batch approval is running. aprovandoEste lets the button content mark the
                // one item in progress.
                val habilitado = !alcada.bloqueia && state.aprovandoId == null && !state.aprovandoLote
                Button(
                    onClick = { viewModel.aprovar(item) },
                    modifier = Modifier.semantics {
                        contentDescription = "Aprovar pagamento para $beneficiario"
                    },
                    enabled = habilitado,
                    shape = RoundedCornerShape(50),
                ) {
                    BotaoAprovarConteudo(aprovandoEste, alcada)
                }
            }
        }
    }
}

/**
 * One payable. Its boleto signals, status and badge are cached per item. Tapping the card opens a
 * dropdown menu whose actions go to onAction and the clipboard.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun TituloAPagarCard(
    item: TituloAPagar,
    onAction: (String) -> Unit,
) {
    val resumo = remember(item) {
        val boleto = item.boleto
        // Only an attached boleto is evaluated for blocks; without one the block is null.
        val bloqueio = if (boleto != null) {
            val agendado = boleto.agendadoNoBanco
            Bloqueios.avaliar(
                SinaisDoBoleto(
                    boleto.fraudeBloqueada,
                    boleto.pinConflictPendente,
                    boleto.pagadorDivergente,
                    if (agendado != null) {
                        AgendamentoNoBanco(
                            agendado.situacao,
                            agendado.dataPagamento,
                            agendado.protocolo,
                            agendado.sumiu == true,
                            agendado.vistoEm,
                            agendado.sumiuEm,
                            agendado.quitado == true,
                        )
                    } else {
                        null
                    },
                    boleto.foraDoDda,
                ),
            )
        } else {
            null
        }
        // The match state has three levels: no boleto gives NENHUM, matchStatus "matched" gives
        // CASADO, and any other value, including null, gives PROVAVEL.
        val status = Titulos.statusDoTitulo(
            if (item.itens != null) TemItens.SIM else TemItens.NAO,
            if (boleto == null) {
                CasamentoBoleto.NENHUM
            } else if (boleto.matchStatus == "matched") {
                CasamentoBoleto.CASADO
            } else {
                CasamentoBoleto.PROVAVEL
            },
            boleto != null && boleto.divergeDoTitulo,
        )
        val agendado = boleto?.agendadoNoBanco
        val selo = Titulos.seloDoBoleto(
            EstadoBoleto(
                status = if (boleto != null) boleto.status ?: "decoded" else null,
                orderStatus = boleto?.orderStatus,
                scheduledFor = boleto?.scheduledFor,
                matchStatus = boleto?.matchStatus,
                motivoBloqueio = (bloqueio as? BloqueioAtivo)?.motivo,
                pixKeyKnown = item.pixKeyKnown,
                agendado = if (agendado != null) {
                    AgendamentoResumo(agendado.situacao, agendado.dataPagamento)
                } else {
                    null
                },
                foraDoDda = boleto != null && boleto.foraDoDda,
            ),
        )
        TituloResumo(status, selo)
    }
    // Due-date text is computed against today's date in Titulos.zona and cached per due date.
    val vencimento = remember(item.dueDate) {
        Titulos.vencimento(item.dueDate, LocalDate.now(Titulos.zona).toString())
    }
    val clipboard = LocalClipboardManager.current
    var menuAberto by remember { mutableStateOf(false) }
    val fornecedor = item.supplierName ?: "fornecedor não identificado"
    Box {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .clickable { menuAberto = true }
                .padding(vertical = 10.dp)
                .semantics {
                    // Screen readers get the supplier and amount as one description instead of the
                    // separate texts.
                    contentDescription = fornecedor + ", " + Formato.moeda(item.amountCents)
                },
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = fornecedor,
                    modifier = Modifier.weight(1f),
                    color = Cores.texto,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = Formato.moeda(item.amountCents),
                    color = Cores.texto,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
            }
            Spacer(Modifier.padding(2.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                TituloSelos(resumo, vencimento)
            }
        }
        DropdownMenu(
            expanded = menuAberto,
            onDismissRequest = { menuAberto = false },
        ) {
            // The menu receives a close callback, so each menu action can collapse it.
            TituloMenu(resumo, item, onAction, clipboard) { menuAberto = false }
        }
    }
}

@Composable
fun FinanceiroAcaoCard(onClick: () -> Unit) {
    FinanceCard {
        AcaoConteudo(onClick)
    }
}

@Composable
fun FinanceiroAtalhosCard(onAbrirPath: (String) -> Unit) {
    FinanceCard {
        AtalhosConteudo(onAbrirPath)
    }
}

/**
 * Cash for the selected 7- or 30-day window. The early return emits nothing when that window has
 * no data. Progress is passed on only while feitos is below total. Accounts in other currencies
 * with at least one account are listed in a note, e.g. two entries give "fora da soma: A; B (sem
 * conversão)".
 */
@Composable
fun CaixaDoHojeCard(
    hoje: CaixaDoHoje,
    cashflow: Cashflow?,
    state: FinanceiroUiState,
    viewModel: FinanceiroViewModel,
    onAbrirPath: (String) -> Unit,
) {
    val caixa = (if (state.janela == Janela.D7) hoje.d7 else hoje.d30) ?: return
    val dias = state.janela.dias
    val semSaldo = hoje.saldoCents == null
    val progressoAtual = state.progresso
    val progresso = if (progressoAtual != null && progressoAtual.feitos < progressoAtual.total) progressoAtual else null
    val moeda = hoje.moeda
    val foraDaSoma = (hoje.foraDaMoeda ?: emptyList()).filter { it.contas > 0 }
    val notaForaDaSoma = if (foraDaSoma.isEmpty()) {
        null
    } else {
        "fora da soma: " + foraDaSoma.joinToString("; ") { Formato.foraDaMoeda(it) } + " (sem conversão)"
    }
    FinanceCard {
        CaixaConteudo(
            state, viewModel, caixa, hoje, moeda, progresso, notaForaDaSoma, semSaldo, dias, cashflow, onAbrirPath,
        )
    }
}

/**
 * Today's payments. The date string is remembered without a key, so it keeps the day of first
 * composition. The urgent count uses avaliarPronto. Confirming in the approval sheet sends the
 * chosen ids as one batch and closes the sheet.
 */
@Composable
fun PagamentosDoHojeSection(
    hoje: PagamentosDoHoje,
    state: FinanceiroUiState,
    viewModel: FinanceiroViewModel,
    onAction: (String) -> Unit,
) {
    var abrirAprovacao by remember { mutableStateOf(false) }
    val dataHoje = remember { LocalDate.now(Titulos.zona).toString() }
    val aprovaveisHoje = hoje.prontos.count { avaliarPronto(it, dataHoje).urgente }
    FinanceCard {
        PagamentosConteudo(hoje, dataHoje, state, viewModel, aprovaveisHoje, onAction) { abrirAprovacao = true }
    }
    if (abrirAprovacao) {
        ProntosParaAprovarList(
            prontos = hoje.prontos,
            hoje = dataHoje,
            onClose = { abrirAprovacao = false },
            onAction = { ids ->
                viewModel.aprovarLote(ids)
                abrirAprovacao = false
            },
        )
    }
}

/**
 * Bottom sheet for batch approval. Selection is a MutableState that resets whenever the prontos
 * list changes.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProntosParaAprovarList(
    prontos: List<ProntoParaAprovar>,
    hoje: String,
    onClose: () -> Unit,
    onAction: (Set<Long>) -> Unit,
) {
    val avaliados = remember(prontos) { prontos.map { it to avaliarPronto(it, hoje) } }
    // Pre-selects up to 50 items that the evaluation marks as selectable.
    val selecionados = remember(prontos) {
        mutableStateOf(
            prontos.filter { avaliarPronto(it, hoje).preSelecionado }.take(50).map { it.id }.toSet(),
        )
    }
    val escolhidos = prontos.filter { selecionados.value.contains(it.id) }
    var total = 0L
    for (p in escolhidos) {
        // The total takes the bank value, then the nominal value, then zero. For example, 1000 at
        // the bank, 500 nominal and one with neither gives 1500, and semValor flags the third
        // item.
        total += p.valorNoBancoCents ?: p.amountCents ?: 0L
    }
    val semValor = escolhidos.any { (it.valorNoBancoCents ?: it.amountCents) == null }
    val alcadas = escolhidos.map { it.alcada }
    val pedemAprovacao = alcadas.count { it?.veredito == "pede_aprovacao" }
    // The label asks for approval only when every chosen item's verdict is "pede_aprovacao"; an
    // empty or mixed selection reads "Aprovar os".
    val rotulo = if (alcadas.isNotEmpty() && pedemAprovacao == alcadas.size) "Pedir aprovação dos" else "Aprovar os"
    ModalBottomSheet(
        onDismissRequest = onClose,
        containerColor = Cores.superficie,
    ) {
        ProntosSheetConteudo(avaliados, selecionados, hoje, escolhidos, onAction, semValor, total, rotulo)
    }
}

/**
 * Holds the circle vector after its first build; null until circleIcon is first read.
 */
private var circleIconCache: ImageVector? = null

/**
 * Builds the outlined circle once, then returns the cached vector on every later read.
 */
val circleIcon: ImageVector
    get() {
        circleIconCache?.let { return it }
        val icon = ImageVector.Builder(
            name = "Outlined.Circle", defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f, autoMirror = false,
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                // Outer circle of radius 10 around (12, 12) in the 24-unit viewport.
                moveTo(12f, 2f)
                curveTo(6.47f, 2f, 2f, 6.47f, 2f, 12f)
                curveTo(2f, 17.53f, 6.47f, 22f, 12f, 22f)
                curveTo(17.53f, 22f, 22f, 17.53f, 22f, 12f)
                curveTo(22f, 6.47f, 17.53f, 2f, 12f, 2f)
                close()
                // Inner circle of radius 8 traced in the opposite direction, so the default
                // non-zero fill leaves a ring 2 units wide.
                moveTo(12f, 20f)
                curveTo(7.58f, 20f, 4f, 16.42f, 4f, 12f)
                curveTo(4f, 7.58f, 7.58f, 4f, 12f, 4f)
                curveTo(16.42f, 4f, 20f, 7.58f, 20f, 12f)
                curveTo(20f, 16.42f, 16.42f, 20f, 12f, 20f)
                close()
            }
        }.build()
        circleIconCache = icon
        return icon
    }

/**
 * Post-multiplies r in place, so a point is first shifted by -0.5, then rotated by angle degrees
 * about z, then shifted back. This rotates about (0.5, 0.5): at 90 degrees, (1, 0.5) becomes (0.5,
 * 1). r needs at least 16 floats from offset 0.
 */
fun rotateMatrixAroundCenter(r: FloatArray, angle: Float) {
    Matrix.translateM(r, 0, 0.5f, 0.5f, 0f)
    Matrix.rotateM(r, 0, angle, 0f, 0f, 1f)
    Matrix.translateM(r, 0, -0.5f, -0.5f, 0f)
}

/**
 * Same sandwich with a y scale of -1, so y maps to 1 - y about the middle, e.g. 0.2 becomes 0.8; x
 * is unchanged. The flip is composed onto whatever r already holds.
 */
fun flipMatrixVertically(r: FloatArray) {
    Matrix.translateM(r, 0, 0f, 0.5f, 0f)
    Matrix.scaleM(r, 0, 1f, -1f, 1f)
    Matrix.translateM(r, 0, 0f, -0.5f, 0f)
}
