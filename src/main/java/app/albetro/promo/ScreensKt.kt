/*
 * Compose screens for a payables approval queue and for a list of integration connections, plus
 * two list helpers for in-app notifications. PaymentsScreen collects FinanceViewModel3.uiState and
 * asks for a reload when it enters composition. Depending on loading, permission and items, it
 * shows a spinner, an error surface or a refreshable queue list. Tapping a row stores that
 * LinhaDaFila in local state, which opens QueueItemRow as a bottom sheet until dismissal clears
 * it. IntegrationsScreen follows the same collect-and-refresh pattern, and holds the connection to
 * disconnect until a dialog confirms it. mergeNotifications and markNotificationsRead are pure
 * functions that build new ArrayLists from their inputs.
 */
package app.albetro.promo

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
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
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.financeiro.LinhaDaFila
import app.albetro.feature.integrations.IntegrationConnection
import app.albetro.feature.notifications.InAppNotification
import java.time.LocalDate
import theme.AppColors as BoomColors

/**
 * Chooses the count wording from the queue state. With no server total it falls back to the loaded
 * count, for example total=null and count=40 gives "40 carregados". When totalExato is false the
 * total is only a lower bound, so total=200 gives "mais de 200 a aprovar". When totalExato is true
 * or null, the total is shown as exact.
 */
@Composable
internal fun ApprovalCountLabel(state: FilaUiState, count: Int) {
    StatusLabel(
        when {
            state.total == null -> "${PaymentFormatter.formatarInteiro(count)} carregados"
            state.totalExato == false ->
                "mais de ${PaymentFormatter.formatarInteiro(state.total)} a aprovar"
            else -> "${PaymentFormatter.formatarInteiro(state.total)} a aprovar"
        },
    )
}

/**
 * Shows the failed action (title and detail) and the error message independently, so either, both
 * or neither may appear. The retry button always calls onClick.
 */
@Composable
internal fun QueueCard(state: FilaUiState, onClick: () -> Unit) {
    // Read once into a local val so the background colour choice and the error text below both
    // come from the same value.
    val mensagemDeErro = state.mensagemDeErro
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (mensagemDeErro != null) BoomColors.FundoErro else BoomColors.FundoInfo)
            .padding(12.dp),
    ) {
        // Only present when an action failed; its text uses the normal text colour, while
        // mensagemDeErro below uses the error severity colour.
        state.acaoFalhou?.let { acaoFalhou ->
            Text(
                text = acaoFalhou.titulo,
                fontSize = 15.sp,
                color = BoomColors.Text,
                fontWeight = FontWeight.SemiBold,
            )
            Text(text = acaoFalhou.detalhe, fontSize = 13.sp, color = BoomColors.Text)
        }
        mensagemDeErro?.let {
            Text(text = it, fontSize = 13.sp, color = SeverityColors.Erro)
        }
        // Zero horizontal content padding lines the button text up with the texts above it inside
        // the card's 12dp padding.
        TextButton(
            onClick = onClick,
            contentPadding = PaddingValues(horizontal = 0.dp),
        ) {
            Text(
                text = "Tentar de novo",
                fontSize = 13.sp,
            )
        }
    }
}

/**
 * Despite its name, this renders the item detail as a ModalBottomSheet plus a rejection dialog.
 * Dismissing the sheet calls onClick, and the caller uses that to clear its selection. Derived
 * values are remembered with keys, so they are recomputed only when those inputs change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QueueItemRow(
    fila: LinhaDaFila,
    nome: String,
    state: FilaUiState,
    viewModel: FinanceViewModel3,
    onClick: () -> Unit,
) {
    // Keyed on both fila and nome, so a refreshed LinhaDaFila from the view model rebuilds the row
    // description.
    val row = remember(fila, nome) { PayableQueueRules.buildQueueRow(fila, nome) }
    val alcada = remember(fila.alcada) { ApprovalPresenter.describeAuthority(fila.alcada) }
    // Keyed only on fraudCheck. The when is an expression, so it must cover every PagFraudePreview
    // value, and each of the six maps to exactly one PecaDoEstado. Only DIVERGENTE and BANCO_MUDOU
    // are ERRO, and PENDENTE is the only ATENCAO.
    val fraude = remember(fila.doc.fraudCheck) {
        when (PayableQueueRules.classifyPreview(fila.doc.fraudCheck)) {
            PagFraudePreview.CONFERENCIADO ->
                PecaDoEstado(
                    "banco_confere",
                    "banco confirma",
                    Severity.OK,
                    "o banco (CIP) confirmou o beneficiário contra a nota e o cadastro",
                )
            PagFraudePreview.DIVERGENTE ->
                PecaDoEstado(
                    "banco_diverge",
                    "não confere",
                    Severity.ERRO,
                    "beneficiário não confere: o beneficiário que o banco devolveu não bate com a nota nem com o cadastro",
                )
            PagFraudePreview.BANCO_MUDOU ->
                PecaDoEstado(
                    "banco_mudou",
                    "banco mudou",
                    Severity.ERRO,
                    "o fornecedor sempre recebeu por outra conta — confirme por outro canal",
                )
            PagFraudePreview.OUTRA_FILIAL ->
                PecaDoEstado(
                    "banco_outra_filial",
                    "confere · filial",
                    Severity.OK,
                    "o banco confirmou: o boleto paga outra filial do mesmo CNPJ da nota ou do cadastro",
                )
            PagFraudePreview.PENDENTE ->
                PecaDoEstado(
                    "banco_confirmar",
                    "a confirmar",
                    Severity.ATENCAO,
                    "beneficiário a confirmar: o banco respondeu, mas falta a confirmação humana (1º pagamento, sem cadastro…)",
                )
            PagFraudePreview.SEM_CONFERENCIA ->
                PecaDoEstado(
                    "banco_sem_conferencia",
                    "não conferido",
                    Severity.NEUTRO,
                    "o banco ainda não conferiu o beneficiário deste boleto",
                )
        }
    }
    val clipboard = LocalClipboardManager.current
    var mostrarRecusa by remember { mutableStateOf(false) }
    val doc = fila.doc
    // True when this document is the one the view model marks as selected, compared by id.
    val selected = state.selectedId == doc.id

    // The sheet stays composed for as long as the caller keeps passing a fila; this composable
    // never hides it on its own.
    ModalBottomSheet(
        onDismissRequest = onClick,
        containerColor = BoomColors.Card,
    ) {
        QueueItemDetail(
            fila = fila,
            doc = doc,
            nome = nome,
            row = row,
            fraude = fraude,
            alcada = alcada,
            state = state,
            viewModel = viewModel,
            clipboard = clipboard,
            selected = selected,
            onReject = { mostrarRecusa = true },
        )
    }

    // The dialog is composed only while mostrarRecusa is true.
    if (mostrarRecusa) {
        // Remembered inside the if block, so the text leaves composition when the dialog closes
        // and a reopened dialog starts empty.
        var motivoRecusa by remember { mutableStateOf("") }
        // Confirming trims the reason and sends it to viewModel.reject before closing; a reason of
        // only spaces arrives as an empty string. Cancel and outside dismissal both close the
        // dialog without calling the view model.
        AlertDialog(
            onDismissRequest = { mostrarRecusa = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.reject(doc, motivoRecusa.trim())
                        mostrarRecusa = false
                    },
                ) {
                    Text(text = "Confirmar recusa")
                }
            },
            dismissButton = {
                TextButton(onClick = { mostrarRecusa = false }) {
                    Text(text = "Cancelar")
                }
            },
            title = { Text(text = "Recusar pagamento") },
            text = {
                OutlinedTextField(
                    value = motivoRecusa,
                    onValueChange = { motivoRecusa = it },
                    placeholder = { Text(text = "Motivo da recusa") },
                )
            },
        )
    }
}

/**
 * Entry screen for the payments queue. It composes the list and, separately, the detail sheet for
 * whichever row is selected.
 */
@Composable
fun PaymentsScreen(viewModel: FinanceViewModel3 = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so it runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.recarregar() }
    // Holds the tapped row; null means no detail sheet is shown.
    var selectedFila by remember { mutableStateOf<LinhaDaFila?>(null) }
    // Today's date in the São Paulo zone as an ISO string from LocalDate.toString. It is
    // remembered once, so it does not change while the screen stays composed, even across
    // midnight.
    val hoje = remember { LocalDate.now(PaymentStatusRules.saoPauloZone).toString() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BoomColors.Surface),
    ) {
        Text(
            text = "Pagamentos",
            modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
            fontSize = 28.sp,
            color = BoomColors.Text,
            fontWeight = FontWeight.Bold,
        )

        val itens = state.itens
        // Branch order matters. A full-screen spinner, the permission message and the generic
        // error appear only while itens is null. Once items exist, a reload is shown through
        // ReloadableList's refreshing flag, and the existing list stays visible.
        when {
            state.carregando && itens == null -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = PaymentsAccent)
            }
            state.semPermissao && itens == null -> ErrorSurface(
                mensagem = "Você não tem permissão para ver a fila de pagamentos. Peça a um administrador da conta.",
            )
            // Reached when nothing is loaded, there is no load in progress and permission is not
            // missing. This is the only branch here that offers a retry action.
            itens == null -> ErrorSurface(
                mensagem = state.erro,
                onAcao = viewModel::recarregar,
            )
            else -> ReloadableList(
                refreshing = state.carregando,
                onRefresh = viewModel::recarregar,
            ) {
                // Selecting a row only records it; the sheet is composed after the Column.
                PaymentsQueueList(state, itens, hoje, viewModel, onSelect = { selectedFila = it })
            }
        }
    }

    selectedFila?.let { fila ->
        val atual = state.itens?.firstOrNull { it.doc.id == fila.doc.id } ?: fila
        QueueItemRow(atual, hoje, state, viewModel, onClick = { selectedFila = null })
    }
}

// ---------- Integrações ----------

@Composable
fun integrationCard(
    c: IntegrationConnection,
    conectado: Boolean,
    onDisconnect: () -> Unit,
) {
    // Card body for one integration connection: a title row with a status chip, then an optional
    // metadata line, an optional error and a disconnect control. The title falls back from
    // displayName to providerKey to "Integração".
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                c.displayName ?: c.providerKey ?: "Integração",
                modifier = Modifier.weight(1f),
                fontSize = 15.sp,
                color = BoomColors.Text,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            statusChip(c.status)
        }
        // listOfNotNull drops missing parts. The timestamps are cut to their first ten characters,
        // and connectedAt appears only when there is no lastSyncAt. With all three parts missing,
        // the list is empty and the line is skipped.
        val meta = listOfNotNull(
            c.providerKey,
            c.lastSyncAt?.let { "sync ${it.take(10)}" },
            if (c.lastSyncAt == null) c.connectedAt?.let { "desde ${it.take(10)}" } else null,
        )
        if (meta.isNotEmpty()) {
            Text(
                meta.joinToString("  ·  "),
                fontSize = 11.sp,
                color = BoomColors.Muted,
                fontFamily = FontFamily.Monospace,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // Skips null and empty messages; a message of only whitespace would still be shown.
        c.errorMessage?.takeIf { it.isNotEmpty() }?.let {
            Text(
                it,
                fontSize = 11.sp,
                color = BoomColors.Erro,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
        }
        // The disconnect control appears only for status "connected", compared case-insensitively,
        // which matches statusChip's mapping.
        if (c.status?.lowercase() == "connected") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
            ) {
                // When conectado is true, a small spinner replaces the Desconectar button, so it
                // cannot be tapped again.
                if (conectado) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = BoomColors.Erro,
                        strokeWidth = 2.dp,
                    )
                } else {
                    // clip comes before clickable so the press ripple stays inside the circle.
                    // padding comes last, so the whole pill is the touch target.
                    Text(
                        "Desconectar",
                        modifier = Modifier
                            .clip(CircleShape)
                            .clickable(onClick = onDisconnect)
                            .background(BoomColors.ErroSuave, CircleShape)
                            .padding(horizontal = 14.dp, vertical = 6.dp),
                        fontSize = 13.sp,
                        color = BoomColors.Erro,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}

/**
 * Integrations screen: a back header, an optional error banner, a body chosen from loading, error,
 * list or empty state, and a confirmation dialog for disconnecting.
 */
@Composable
fun IntegrationsScreen(
    onBack: () -> Unit,
    viewModel: IntegrationsViewModel = viewModel(),
) {
    val state by viewModel.uiState.collectAsState()
    // Refreshes once each time the screen enters composition.
    LaunchedEffect(Unit) { viewModel.refresh() }
    // The connection waiting for confirmation; a non-null value shows the dialog at the bottom.
    var aDesconectar by remember { mutableStateOf<IntegrationConnection?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(BoomColors.Surface),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(BoomColors.Card)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Voltar")
            }
            Text(
                "Integrações",
                fontSize = 18.sp,
                color = BoomColors.Text,
                fontWeight = FontWeight.SemiBold,
            )
        }

        // The banner appears only when there are items; with an empty list, the error is shown as
        // the body in the when below instead. Tapping the banner asks the view model to clear the
        // error.
        state.erro?.let { erro ->
            if (state.itens.isNotEmpty()) {
                ErrorBanner(
                    mensagem = erro,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .clickable { viewModel.limparErro() },
                )
            }
        }

        when {
            // Checked first, so a load in progress with no items shows the spinner even when an
            // error is also set.
            state.carregando && state.itens.isEmpty() -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(modifier = Modifier.size(18.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(10.dp))
                    Text("Carregando conexões…", color = BoomColors.Muted)
                }
            }
            state.erro != null && state.itens.isEmpty() -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                // Smart casting cannot be used on a delegated state property, so the value is read
                // again with a fallback.
                Text(state.erro ?: "Erro", color = BoomColors.Muted)
            }
            // A non-empty list is always shown, even during a refresh or with an error; the banner
            // above covers the error in that case.
            state.itens.isNotEmpty() -> ReloadableList(
                refreshing = state.carregando,
                onRefresh = { viewModel.refresh() },
            ) {
                IntegrationsList(state, onDisconnect = { aDesconectar = it })
            }
            else -> Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(32.dp),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    "Nenhuma integração conectada.\nUse o painel web pra conectar (OAuth + form denso).",
                    color = BoomColors.Muted,
                    fontSize = 14.sp,
                )
            }
        }
    }

    // Confirming calls desconectar and then clears the pending connection. Cancel or outside
    // dismissal only clears it.
    aDesconectar?.let { conexao ->
        AlertDialog(
            onDismissRequest = { aDesconectar = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        viewModel.desconectar(conexao)
                        aDesconectar = null
                    },
                ) {
                    Text("Desconectar", color = BoomColors.Erro)
                }
            },
            dismissButton = {
                TextButton(onClick = { aDesconectar = null }) {
                    Text("Cancelar")
                }
            },
            title = { Text("Desconectar integração?") },
            text = { Text(conexao.displayName ?: conexao.providerKey ?: "Integração") },
        )
    }
}

/**
 * Compact card for one queue item: title, amount, a status chip, at most one exception chip, and
 * an optional sentence about a return. Tapping the card calls onClick.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PaymentExceptionRow(
    fila: LinhaDaFila,
    nome: String,
    onClick: () -> Unit,
) {
    val descricao = remember(fila, nome) { PayableQueueRules.buildQueueRow(fila, nome) }
    // describeReturn yields a chip only for items that came back unpaid; null otherwise. Its
    // result decides the exception path below.
    val chip = remember(nome, fila.voltouSemPagar) {
        ReturnDescriptions.describeReturn(fila.voltouSemPagar, nome)
    }
    // Peça de exceção do card: a devolução sem pagamento prevalece; pago no banco e
    // boleto trocado mantêm o status da linha; senão DDA, conferência do banco,
    // bloqueio, fornecedor novo e origem pendente, nessa ordem.
    val excecao = remember(fila, descricao, chip) {
        // With a return chip present, that chip is the exception and every other rule is skipped.
        if (chip == null) {
            var peca: PecaDoEstado? = descricao.status
            val chave = descricao.status.chave
            // For these two statuses, the row's own status is kept as the exception peça.
            if (chave != "pago_no_banco" && chave != "boleto_trocado") {
                // The DDA data is read loosely from the raw extraction map. A missing or non-map
                // "dda" entry, or a pagadorDivergente that is not exactly Boolean true, falls
                // through to the bank check.
                val dda = fila.doc.rawExtraction?.get("dda") as? Map<*, *>
                peca = if (dda?.get("pagadorDivergente") == true) {
                    PecaDoEstado(
                        "excecao_pagador",
                        "pagador é outro CNPJ",
                        Severity.ERRO,
                        "o DDA diz que este boleto é contra outro CNPJ — não é dívida desta empresa",
                    )
                } else {
                    // Only DIVERGENTE and BANCO_MUDOU get a bank exception here; CONFERENCIADO,
                    // OUTRA_FILIAL and SEM_CONFERENCIA fall to the inner when, and PENDENTE is
                    // tested again further down.
                    when (PayableQueueRules.classifyPreview(fila.doc.fraudCheck)) {
                        PagFraudePreview.DIVERGENTE ->
                            PecaDoEstado(
                                "excecao_cnpj",
                                "CNPJ não confere",
                                Severity.ERRO,
                                "o banco devolveu um beneficiário que não confere com a nota nem com o cadastro",
                            )
                        PagFraudePreview.BANCO_MUDOU ->
                            PecaDoEstado(
                                "excecao_conta_mudou",
                                "conta mudou",
                                Severity.ERRO,
                                "o fornecedor sempre recebeu por outra conta — confirme a mudança por outro canal antes de pagar",
                            )
                        else -> when {
                            // A blocked row reuses its own status description as the explanation.
                            chave == "bloqueado" ->
                                PecaDoEstado(
                                    "excecao_bloqueado",
                                    "bloqueado",
                                    Severity.ERRO,
                                    descricao.status.descricao,
                                )
                            fila.fornecedorNovo != null -> {
                                // If the date cannot be formatted (null result), the raw desde
                                // string is shown instead.
                                val desde = PaymentFormatter.formatarData(fila.fornecedorNovo.desde)
                                PecaDoEstado(
                                    "excecao_fornecedor_novo",
                                    "2ª assinatura",
                                    Severity.ATENCAO,
                                    "1º pagamento a um fornecedor cadastrado há menos de 30 dias (desde " +
                                        (desde ?: fila.fornecedorNovo.desde) +
                                        ") — pede uma segunda assinatura",
                                )
                            }
                            PayableQueueRules.classifyPreview(fila.doc.fraudCheck) == PagFraudePreview.PENDENTE ->
                                PecaDoEstado(
                                    "excecao_conferir",
                                    "conferir origem",
                                    Severity.ATENCAO,
                                    "o beneficiário confere, mas a origem do boleto ainda pede conferência (e-mail não avaliado ou fornecedor sem cadastro)",
                                )
                            else -> null
                        }
                    }
                }
            }
            peca
        } else {
            chip
        }
    }
    // One title feeds both the visible text and the accessibility description.
    val titulo = PayableQueueRules.tituloDe(fila)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(BoomColors.Card)
            .clickable(onClick = onClick)
            .padding(14.dp)
            .semantics { contentDescription = titulo },
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = titulo,
                modifier = Modifier.weight(1f),
                fontSize = 15.sp,
                color = BoomColors.Text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Spacer(Modifier.width(8.dp))
            Text(
                text = PaymentFormatter.formatarCentavos(fila.doc.amountCents),
                fontSize = 15.sp,
                color = BoomColors.Text,
                fontWeight = FontWeight.SemiBold,
            )
        }
        FlowRow(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The status chip always shows; the exception chip shows only when excecao is
            // non-null.
            PecaChip(descricao.status)
            excecao?.let { PecaChip(it) }
        }
        // The return description gets its first character capitalised, so "boleto vencido" becomes
        // "Boleto vencido". An empty description is passed through unchanged, which avoids
        // substring on an empty string.
        chip?.let {
            val texto = it.descricao.let { d ->
                if (d.isNotEmpty()) "${d.substring(0, 1).uppercase()}${d.substring(1)}" else d
            }
            StatusLabel(texto)
        }
    }
}

/**
 * Three sort choices, two of which share Ordenacao.VALOR and differ only by the descending flag.
 */
@Composable
internal fun SortMenu(state: FilaUiState, viewModel: FinanceViewModel3) {
    val ordenacoes = listOf(
        Triple("Vence antes", Ordenacao.VENCIMENTO, false),
        Triple("Maior valor", Ordenacao.VALOR, true),
        Triple("Menor valor", Ordenacao.VALOR, false),
    )
    // Finds the option matching both field and direction. If no option matches (indexOfFirst
    // returns -1, for example VENCIMENTO descending), it is coerced to 0, so "Vence antes" is
    // highlighted.
    val selecionado = ordenacoes
        .indexOfFirst { it.second == state.ordenacao && it.third == state.decrescente }
        .coerceAtLeast(0)

    SegmentedSelector(
        opcoes = ordenacoes.map { it.first },
        selecionado = selecionado,
        onSelect = { indice ->
            val (_, campo, decrescente) = ordenacoes[indice]
            viewModel.ordenar(campo, decrescente)
        },
    )
}

/**
 * Footer at the end of the queue list that drives pagination. It shows only a spinner while
 * emGesto is set, and a retry message after a next-page error. Otherwise it shows a spinner and
 * asks for the next page.
 */
@Composable
fun listBody(state: FilaUiState, viewModel: FinanceViewModel3) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        if (state.emGesto) {
            CircularProgressIndicator(color = PaymentsAccent)
        } else {
            val erro = state.erroDaPaginaSeguinte
            // After a failure, loading is not retried automatically; the user must tap, which
            // calls carregarMais.
            if (erro != null) {
                SectionMessage(
                    mensagem = erro,
                    acao = "Tentar de novo",
                    onAcao = viewModel::carregarMais,
                )
            } else {
                // Chegar ao fim da lista carrega a próxima página.
                LaunchedEffect(state.paginaAtual) { viewModel.carregarMais() }
                CircularProgressIndicator(color = PaymentsAccent)
            }
        }
    }
}

/**
 * Label and value split 40/60 across the row. A content slot, when given, replaces value; a null
 * value renders as an empty text.
 */
@Composable
fun LabeledRow(
    label: String,
    value: String?,
    content: (@Composable () -> Unit)? = null,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 3.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            modifier = Modifier.weight(0.4f),
            color = BoomColors.Muted,
            fontSize = 13.sp,
        )
        Box(modifier = Modifier.weight(0.6f)) {
            if (content != null) {
                content()
            } else {
                Text(text = value.orEmpty(), color = BoomColors.Text, fontSize = 13.sp)
            }
        }
    }
}

// ---------- Componentes auxiliares ----------

@Composable
fun SectionTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.padding(top = 16.dp, bottom = 4.dp),
        fontSize = 13.sp,
        color = BoomColors.Muted,
        fontWeight = FontWeight.SemiBold,
    )
}

// Chip de status de conexão de uma integração.

@Composable
fun statusChip(status: String?) {
    // Maps known statuses, compared in lower case, to a Portuguese label and colour. Unknown
    // statuses are shown raw in the muted colour, and null is shown as "—".
    val (label, color) = when (status?.lowercase()) {
        "connected" -> "conectado" to BoomColors.Ok
        "disconnected" -> "desconectado" to BoomColors.Muted
        "pending" -> "pendente" to BoomColors.Pendente
        "expired" -> "expirado" to BoomColors.Erro
        "needs_reauth" -> "reconectar" to BoomColors.Atencao
        "error" -> "erro" to BoomColors.Erro
        else -> (status ?: "—") to BoomColors.Muted
    }
    // The background is the label colour at 15% opacity, so each status tints its own pill.
    Text(
        label,
        modifier = Modifier
            .clip(CircleShape)
            .background(color.copy(alpha = 0.15f))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        fontSize = 11.sp,
        color = color,
        fontWeight = FontWeight.SemiBold,
    )
}

// Mantém a ordem anterior, atualiza pelas notificações atuais, conserva as marcadas
// que sumiram da lista atual e acrescenta as novas no fim.
fun mergeNotifications(
    atual: List<InAppNotification>,
    antes: List<InAppNotification>,
    marcadas: Set<Long>,
): ArrayList<InAppNotification> {
    // Lookup of the current notifications by id; if atual repeats an id, the later entry wins.
    val atualPorId = LinkedHashMap<Long, InAppNotification>()
    for (n in atual) atualPorId[n.id] = n
    // A set of the previous ids, so that new ones can be picked out of atual.
    val idsAntigas = antes.map { it.id }.toSet()
    // New notifications keep the order in which they appear in atual.
    val mecorridas = atual.filter { it.id !in idsAntigas }
    val merged = ArrayList<InAppNotification>()
    // Walks the previous order. For antes=[1,2,3], atual=[3',4,1'] and marcadas={2}: 1 becomes 1',
    // 2 is kept as it was because it is marked, and 3 becomes 3'. Then 4 is appended, giving
    // [1',2,3',4]. Ids that left atual and are not marked are dropped.
    for (n in antes) {
        val atualizada = atualPorId[n.id] ?: if (n.id in marcadas) n else null
        if (atualizada != null) merged.add(atualizada)
    }
    merged.addAll(mecorridas)
    return merged
}

/**
 * Returns a new list in the same order and of the same size, with unread cleared on every
 * notification whose id is in ids. Ids with no match are ignored, and an empty set yields a plain
 * copy.
 */
fun markNotificationsRead(
    atual: List<InAppNotification>,
    ids: Set<Long>,
): ArrayList<InAppNotification> {
    val resultado = ArrayList<InAppNotification>(atual.size)
    for (n in atual) resultado.add(if (n.id in ids) n.copy(unread = false) else n)
    return resultado
}
