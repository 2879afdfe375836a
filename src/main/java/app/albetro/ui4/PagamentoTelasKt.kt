/*
 * Compose screens for a payments approval queue, plus helpers for running code on the Android main
 * thread. mostrarTelaPagamentos collects the PayerSearchViewModel state and reloads it once. It
 * then shows a spinner, a permission message, an error, or a refreshable list: count header, sort
 * control, one card per row, and a footer that fetches further pages. Tapping a card stores that
 * row as the selection. A bottom sheet then shows the freshest copy of it, with a bank-check seal
 * and a rejection dialog sharing one confirmando flag. Cards and sheet both derive their stage
 * labels from BrivovexPagamento.montarEixos using the same hoje string.
 */
package app.albetro.ui4

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.financeiro.LinhaDaFila
import app.pelverix.ui.Checks
import app.brivovex.AlertaVoltouSemPagar
import app.brivovex.BrivovexPagamento
import app.brivovex.StatusPreview as ConferenciaDoBanco
import app.brivovex.Datas
import app.brivovex.PecaDoEstado as Eixos
import app.albetro.finance.FilaUiState
import app.albetro.finance.OrdemFila as Ordem
import app.brivovex.PagamentoBottomSheet
import app.brivovex.PayerSearchViewModel
import app.brivovex.rejeitar
import app.brivovex.ReconciliationFormat
import app.brivovex.StatusTone
import app.brivovex.bodyText
import app.brivovex.warningColor as corAviso
import financeui.corDestaque
import app.brivovex.showDiagnosis as textButton
import app.albetro.promo.SegmentedControl
import theme.AppColors
import java.time.LocalDate
import java.util.Locale

@Composable
fun mostrarContagemAprovacao(state: FilaUiState, carregados: Int) {
    val total = state.total
    bodyText(
        texto = when {
            total == null -> ReconciliationFormat.formatThousands(carregados.toLong()) + " carregados"
            state.totalExato == false -> "mais de ${ReconciliationFormat.formatThousands(total.toLong())} a aprovar"
            else -> ReconciliationFormat.formatThousands(total.toLong()) + " a aprovar"
        },
    )
}

@Composable
fun mostrarDetalhesFornecedor(state: FilaUiState, onConsultarFornecedor: () -> Unit) {
    // erroDoGesto drives both the background (alert color when present, neutral otherwise) and the
    // warning line below.
    val nome = state.erroDoGesto
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (nome != null) AppColors.fundoAlerta else AppColors.fundoNeutro)
            .padding(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // The result title and description appear only when resultadoDoGesto is set; they can show
        // alongside the error text, since the two checks are independent.
        state.resultadoDoGesto?.let { frase ->
            Text(
                text = frase.titulo,
                color = AppColors.texto,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
            Text(
                text = frase.descricao,
                color = AppColors.texto,
                fontSize = 13.sp,
            )
        }
        nome?.let {
            Text(
                text = it,
                color = corAviso,
                fontSize = 13.sp,
            )
        }
        // The consult button is always shown, whatever the result or error state.
        TextButton(
            onClick = onConsultarFornecedor,
            contentPadding = PaddingValues(horizontal = 0.dp),
        ) {
            Text("Consultar fornecedor")
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun mostrarLinhaDaFila(
    fila: LinhaDaFila,
    hoje: String,
    state: FilaUiState,
    viewModel: PayerSearchViewModel,
    onDismiss: () -> Unit,
) {
    // Keyed on fila and hoje, so the axes are rebuilt only when the row object or the day string
    // changes.
    val eixos = remember(fila, hoje) { BrivovexPagamento.montarEixos(fila, hoje) }
    val alcada = remember(fila.alcada) { resumoDaAlcada(fila.alcada) }
    val fraudCheck = fila.doc.fraudCheck
    // The seal depends only on the fraud check, so it is keyed on that value. The when has no else
    // branch, so its cases cover every value classificarPreview can return.
    val selo = remember(fraudCheck) {
        when (BrivovexPagamento.classificarPreview(fila.doc.fraudCheck)) {
            ConferenciaDoBanco.CONFERE -> Eixos(
                "banco_confere",
                "banco confirma",
                StatusTone.OK,
                "o banco (CIP) confirmou o beneficiário contra a nota e o cadastro",
            )
            ConferenciaDoBanco.DIVERGE -> Eixos(
                "banco_diverge",
                "não confere",
                StatusTone.ERRO,
                "beneficiário não confere: o beneficiário que o banco devolveu não bate com a nota nem com o cadastro",
            )
            ConferenciaDoBanco.QUARENTENA -> Eixos(
                "banco_mudou",
                "banco mudou",
                StatusTone.ERRO,
                "o fornecedor sempre recebeu por outra conta — confirme por outro canal",
            )
            ConferenciaDoBanco.MESMO_GRUPO -> Eixos(
                "banco_outra_filial",
                "confere · filial",
                StatusTone.OK,
                "o banco confirmou: o boleto paga outra filial do mesmo CNPJ da nota ou do cadastro",
            )
            ConferenciaDoBanco.PENDENTE -> Eixos(
                "banco_confirmar",
                "a confirmar",
                StatusTone.ATENCAO,
                "beneficiário a confirmar: o banco respondeu, mas falta a confirmação humana (1º pagamento, sem cadastro…)",
            )
            ConferenciaDoBanco.SEM_PREVIEW -> Eixos(
                "banco_sem_conferencia",
                "não conferido",
                StatusTone.NEUTRO,
                "o banco ainda não conferiu o beneficiário deste boleto",
            )
        }
    }
    val clipboard = LocalClipboardManager.current
    val confirmando = remember { mutableStateOf(false) }
    val doc = fila.doc
    // True only while state.emGesto holds this document's id; the sheet receives it as its busy
    // flag.
    val processando = state.emGesto == doc.id
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        containerColor = AppColors.fundoCartao,
    ) {
        // The sheet gets the confirmando holder itself, not its value; the dialog below opens
        // whenever that holder is true.
        PagamentoBottomSheet(confirmando, doc, fila, hoje, clipboard, eixos, state, viewModel, selo, alcada, processando)
    }
    if (confirmando.value) {
        // Remembered inside the if, so the reason text is discarded when the dialog closes and
        // starts empty the next time it opens.
        val motivo = remember { mutableStateOf("") }
        // Confirm sends the typed reason, even an empty one, to rejeitar and closes the dialog;
        // dismissing or Cancel only closes it.
        AlertDialog(
            onDismissRequest = { confirmando.value = false },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.rejeitar(doc, motivo.value)
                    confirmando.value = false
                }) {
                    Text("Confirmar")
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmando.value = false }) {
                    Text("Cancelar")
                }
            },
            title = { Text("Rejeitar pagamento") },
            text = {
                OutlinedTextField(
                    value = motivo.value,
                    onValueChange = { motivo.value = it },
                )
            },
        )
    }
}

@Composable
fun mostrarTelaPagamentos(viewModel: PayerSearchViewModel = viewModel()) {
    val state = viewModel.state.collectAsState()
    // Keyed on Unit, so the reload runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.recarregar() }
    val selecionada = remember { mutableStateOf<LinhaDaFila?>(null) }
    // Computed once per composition in the Datas.FUSO_HORARIO zone, as an ISO year-month-day
    // string. It is not refreshed while the screen stays composed.
    val hoje = remember {
        LocalDate.now(Datas.FUSO_HORARIO).toString()
    }
    Column(Modifier.fillMaxSize().background(AppColors.fundoTela)) {
        Text(
            text = "Pagamentos",
            modifier = Modifier.padding(16.dp, 12.dp, 16.dp, 4.dp),
            color = AppColors.texto,
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
        )
        val itens = state.value.itens
        // Once any items exist, a reload no longer replaces the list: carregando then shows only
        // as the refresh indicator. The full-screen spinner and the permission message appear only
        // while itens is null.
        when {
            state.value.carregando && itens == null -> {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = corDestaque)
                }
            }

            state.value.semPermissao && itens == null -> {
                ErrorMessage(
                    "Você não tem permissão para ver a fila de pagamentos. Peça a um administrador da conta.",
                )
            }

            itens == null -> {
                ErrorMessage(
                    state.value.erro,
                    onRetry = viewModel::recarregar,
                )
            }

            else -> {
                WaveRefreshBox(
                    refreshing = state.value.carregando,
                    onRefresh = viewModel::recarregar,
                ) {
                    LazyColumn(Modifier.fillMaxSize()) {
                        // itens.size is passed as the fallback count the header uses when the
                        // total is unknown.
                        item { mostrarContagemAprovacao(state.value, itens.size) }
                        item { mostrarOrdenacao(state.value, viewModel) }
                        items(itens) { fila ->
                            mostrarLinhaComAlertas(fila, hoje) { selecionada.value = fila }
                        }
                        item { mostrarCorpoLista(state.value, viewModel) }
                    }
                }
            }
        }
    }
    val aberta = selecionada.value
    // Because the lookup falls back to the stored snapshot, a row that vanished from the list
    // after a reload stays open until dismissed.
    if (aberta != null) {
        // Usa a versão mais recente da linha, se ela ainda estiver na lista
        val fila = state.value.itens?.firstOrNull { it.doc.id == aberta.doc.id } ?: aberta
        mostrarLinhaDaFila(
            fila = fila,
            hoje = hoje,
            state = state.value,
            viewModel = viewModel,
            onDismiss = { selecionada.value = null },
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun mostrarLinhaComAlertas(fila: LinhaDaFila, hoje: String, onClick: () -> Unit) {
    val eixos = remember(fila, hoje) { BrivovexPagamento.montarEixos(fila, hoje) }
    // The returned-unpaid alert, when non-null, takes priority over every other alert below.
    val voltouSemPagar = remember(hoje, fila.voltouSemPagar) {
        AlertaVoltouSemPagar.criarAlerta(fila.voltouSemPagar, hoje)
    }
    // Alert priority when there is no returned-unpaid alert: payer mismatch in DDA, then bank
    // DIVERGE, QUARENTENA, blocked stage, new supplier, PENDENTE preview; otherwise no alert.
    // Example: stage "bloqueado" with a CONFERE preview gives the "bloqueado" alert, which carries
    // the stage's own frase.
    val alerta = remember(fila, eixos, voltouSemPagar) {
        if (voltouSemPagar != null) {
            voltouSemPagar
        } else {
            // selo starts as the stage seal but is overwritten in the non-exempt branch, so it can
            // end up null there.
            var selo: Eixos? = eixos.estagio
            val chave = eixos.estagio.chave
            // Rows already paid at the bank or with a swapped boleto get no exception alert, so
            // the alert stays the row's own stage status.
            if (chave != "pago_no_banco" && chave != "boleto_trocado") {
                // A missing extraction, a missing "dda" key or a non-map value all give null here,
                // and then the payer check is skipped. Only a value equal to Boolean true triggers
                // the payer exception.
                val dda = fila.doc.rawExtraction?.get("dda") as? Map<*, *>
                selo = if (dda?.get("pagadorDivergente") == true) {
                    Eixos(
                        "excecao_pagador",
                        "pagador é outro CNPJ",
                        StatusTone.ERRO,
                        "o DDA diz que este boleto é contra outro CNPJ — não é dívida desta empresa",
                    )
                } else {
                    when (BrivovexPagamento.classificarPreview(fila.doc.fraudCheck)) {
                        ConferenciaDoBanco.DIVERGE -> Eixos(
                            "excecao_cnpj",
                            "CNPJ não confere",
                            StatusTone.ERRO,
                            "o banco devolveu um beneficiário que não confere com a nota nem com o cadastro",
                        )
                        ConferenciaDoBanco.QUARENTENA -> Eixos(
                            "excecao_conta_mudou",
                            "conta mudou",
                            StatusTone.ERRO,
                            "o fornecedor sempre recebeu por outra conta — confirme a mudança por outro canal antes de pagar",
                        )
                        else -> {
                            val novo = fila.fornecedorNovo
                            when {
                                chave == "bloqueado" -> Eixos(
                                    "excecao_bloqueado",
                                    "bloqueado",
                                    StatusTone.ERRO,
                                    eixos.estagio.frase,
                                )
                                novo != null -> {
                                    // Falls back to the raw desde string when the date cannot be
                                    // converted to the Brazilian format.
                                    val desde = ReconciliationFormat.toBrazilianDate(novo.desde) ?: novo.desde
                                    Eixos(
                                        "excecao_fornecedor_novo",
                                        "2ª assinatura",
                                        StatusTone.ATENCAO,
                                        "1º pagamento a um fornecedor cadastrado há menos de 30 dias (desde $desde) — pede uma segunda assinatura",
                                    )
                                }
                                // The preview is classified a second time here; reaching this
                                // branch already means it was neither DIVERGE nor QUARENTENA.
                                BrivovexPagamento.classificarPreview(fila.doc.fraudCheck) == ConferenciaDoBanco.PENDENTE -> Eixos(
                                    "excecao_conferir",
                                    "conferir origem",
                                    StatusTone.ATENCAO,
                                    "o beneficiário confere, mas a origem do boleto ainda pede conferência (e-mail não avaliado ou fornecedor sem cadastro)",
                                )
                                else -> null
                            }
                        }
                    }
                }
            }
            selo
        }
    }
    val nome = BrivovexPagamento.nomeFornecedor(fila)
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.fundoCartao)
            .clickable(onClick = onClick)
            .padding(14.dp)
            .semantics {
                // Screen readers get name, amount, stage and alert joined with ", "; the alert
                // part is dropped when there is no alert.
                contentDescription = listOfNotNull(
                    nome,
                    ReconciliationFormat.formatCents(fila.doc.amountCents),
                    eixos.estagio.rotulo,
                    alerta?.rotulo,
                ).joinToString(", ")
            },
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = nome,
                modifier = Modifier.weight(1f),
                color = AppColors.texto,
                fontSize = 15.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = ReconciliationFormat.formatCents(fila.doc.amountCents),
                color = AppColors.texto,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
        }
        // FlowRow wraps the labels onto a new line when space runs out. For the two exempt stages
        // the alert is the stage itself, so the same label also appears in the warning color.
        FlowRow(
            Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            Text(
                text = eixos.estagio.rotulo,
                color = AppColors.textoSecundario,
                fontSize = 12.sp,
            )
            alerta?.let {
                Text(
                    text = it.rotulo,
                    color = corAviso,
                    fontSize = 12.sp,
                )
            }
        }
        if (voltouSemPagar != null) {
            // Upper-cases only the first character using Locale.ROOT; an empty phrase is left as
            // is. Example: "abc" becomes "Abc".
            var descricao = voltouSemPagar.frase
            if (descricao.isNotEmpty()) {
                descricao = descricao.substring(0, 1).uppercase(Locale.ROOT) + descricao.substring(1)
            }
            bodyText(descricao)
        }
    }
}

@Composable
fun mostrarOrdenacao(state: FilaUiState, viewModel: PayerSearchViewModel) {
    val list = listOf(
        Triple("Vence antes", Ordem.VENCIMENTO, false),
        Triple("Maior valor", Ordem.VALOR, true),
        Triple("Menor valor", Ordem.VALOR, false),
    )
    // Finds the preset matching the current order and direction. Example: VALOR with decrescente
    // false matches index 2.
    val indice = list.indexOfFirst { (_, ordem, decrescente) ->
        ordem == state.ordem && decrescente == state.decrescente
    }
    // A combination with no preset, such as VENCIMENTO descending, gives -1 and highlights the
    // first segment instead.
    val selecionada = if (indice < 0) 0 else indice
    val rotulos = list.map { (rotulo, _, _) -> rotulo }
    SegmentedControl(
        rotulos,
        selecionada,
        onSelected = { i ->
            val (_, ordem, decrescente) = list[i]
            viewModel.ordenar(ordem, decrescente)
        },
    )
}

@Composable
fun mostrarCorpoLista(state: FilaUiState, viewModel: PayerSearchViewModel) {
    Box(
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        val erro = state.erroDaPaginaSeguinte
        when {
            state.carregandoMais -> {
                CircularProgressIndicator(color = corDestaque)
            }
            erro != null -> {
                // Shows the paging error with a retry action that calls carregarMais again.
                textButton(erro, "Tentar de novo") { viewModel.carregarMais() }
            }
            state.nextCursor != null -> {
                // The footer itself triggers paging: whenever it is composed with nothing loading,
                // no error and a next page, it asks for that page. The effect is keyed on the
                // cursor, so it fires once per cursor value and again only after a page load
                // changes the cursor.
                LaunchedEffect(state.nextCursor) { viewModel.carregarMais() }
                CircularProgressIndicator(color = corDestaque)
            }
        }
    }
}

@Composable
fun mostrarCampoRotulo(rotulo: String, valor: String?, conteudo: (@Composable () -> Unit)? = null) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            modifier = Modifier.weight(0.4f),
            color = AppColors.textoSecundario,
            text = rotulo,
            fontSize = 13.sp,
        )
        Box(Modifier.weight(0.6f)) {
            if (conteudo != null) {
                conteudo()
            } else {
                Text(
                    color = AppColors.texto,
                    text = valor ?: "",
                    fontSize = 13.sp,
                )
            }
        }
    }
}

@Composable
fun mostrarTitulo(texto: String) {
    Text(
        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
        color = AppColors.textoSecundario,
        text = texto,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
    )
}

/**
 * Passes the main-thread test result, with its message, to Checks.verificar.
 */
fun exigirThreadPrincipal() {
    Checks.verificar(
        "Not in application's main thread",
        estaNaThreadPrincipal()
    )
}

fun estaNaThreadPrincipal(): Boolean {
    // Compares thread identity with ===, so only the main looper's own thread counts.
    return Looper.getMainLooper().thread === Thread.currentThread()
}

/**
 * On the main thread the runnable runs synchronously before returning. From any other thread it is
 * queued on the main looper and runs later.
 */
fun executarNaThreadPrincipal(runnable: Runnable) {
    if (estaNaThreadPrincipal()) {
        runnable.run()
    } else {
        // Handler.post returns false when the message cannot be queued, for example when the
        // looper is quitting; that result is passed to Checks.verificar.
        Checks.verificar(
            "Unable to post to main thread",
            Handler(Looper.getMainLooper()).post(runnable)
        )
    }
}
