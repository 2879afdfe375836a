/*
 * Renders two finance screens in Compose: a list of charges with a status filter, a search field
 * and a copy menu on each row, and a settlements view with account, invoice and provider cards,
 * where one provider at a time can show its parcel list. Both screens collect their view model's
 * state, ask it to load once when first composed, and show a spinner, a permission message, an
 * error or the content depending on whether data has arrived. Rows and cards keep only local UI
 * state, such as an open menu or typed text. Every action goes back through a view model method. A
 * small helper at the end turns an integer into an overflow name.
 */
package app.albetro.ui4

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
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.financeiro.Cobranca
import app.albetro.feature.financeiro.ContaDoAdquirente
import app.albetro.feature.financeiro.FaturaDoMarketplace
import app.albetro.feature.financeiro.ParcelasDoProvedor
import app.origin.ApiConfig
import app.brivovex.collapsibleHint as Aviso
import financeiro.CabecalhoDoProvedor
import app.brivovex.CobrancasUiState
import app.brivovex.ReceivablesViewModel2 as CobrancasViewModel
import financeui.corDestaque as CorDeDestaque
import financeiro.DetalhesDaFatura
import financeiro.DetalhesDoAdquirente
import financeui.AvisoComAcao as ErroComAcao
import app.brivovex.PecaDoEstado as EstadoDeCobranca
import financeiro.EtiquetasDaCobranca
import financeui.TextoSecundario as Hint
import financeiro.LinhaDeTotais
import app.albetro.finance.BaldeAberto as ParcelasUiState
import app.brivovex.RepassesUiState
import app.brivovex.ReceivableDetailViewModel as RepassesViewModel
import status.Severity as Tom
import financeui.Formato.moeda as formatarCentavos
import app.albetro.finance.FormatadorFinanceiro.formatarData
import financeiro.formatarDocumento
import app.brivovex.PaymentStatus.STATUS_LABELS as vocabularioDeStatus
import app.albetro.promo.SegmentedControl as SegmentedChoice
import theme.Palette

private var cachedIcon: ImageVector? = null

@Composable
fun CobrancasScreen(viewModel: CobrancasViewModel = viewModel()) {
    // Collecting the state flow recomposes the screen on every new state, so each branch below is
    // re-chosen whenever loading, permission or items change.
    val state by viewModel.state.collectAsState()
    // The Unit key makes the effect run once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) { viewModel.carregarSeAindaNao() }
    Column(Modifier.fillMaxSize().background(Palette.Fundo)) {
        SectionTitle("Cobranças")
        val itens = state.itens
        when {
            // Order matters here. The spinner and error screens appear only while no items exist.
            // Once a list has loaded, reloads and errors keep it on screen, with refreshing shown
            // by RefreshBox.
            state.carregando && itens == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = CorDeDestaque)
            }
            // The permission check sits before the generic error branch so a missing permission
            // gets its own message instead of whatever state.erro holds.
            state.semPermissao && itens == null ->
                ErrorMessage("Você não tem permissão para ver os valores do Financeiro. Peça a um administrador da conta.")
            // Any other case with no items lands here, including a finished load that produced
            // none. Retry goes through recarregar.
            itens == null -> ErrorMessage(state.erro, onRetry = viewModel::recarregar)
            else -> RefreshBox(
                atualizando = state.carregando,
                onRefresh = viewModel::recarregar,
            ) {
                LazyColumn(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The filter and the note are lazy items rather than a fixed header, so they
                    // scroll away with the charges.
                    item { FiltroDeStatus(state, viewModel) }
                    item { NotaDaLista(state) }
                    items(itens) { CobrancaItem(it) }
                }
            }
        }
    }
}

/**
 * These two card composables only wrap the shared detail composables in a FinanceCard, so every
 * card on the settlements screen has the same frame.
 */
@Composable
fun CartaoDoAdquirente(adquirente: ContaDoAdquirente) {
    FinanceCard { DetalhesDoAdquirente(adquirente) }
}

@Composable
fun CartaoDaFatura(marketplace: FaturaDoMarketplace) {
    FinanceCard { DetalhesDaFatura(marketplace) }
}

/** Escolha do status e campo de busca; a busca só vai ao servidor quando o teclado confirma. */
@Composable
fun FiltroDeStatus(state: CobrancasUiState, viewModel: CobrancasViewModel) {
    // Each pair holds a visible label and the value sent to selecionarStatus and compared with
    // state.status. A null value stands for all statuses.
    val opcoes = listOf(
        "Todas" to null,
        "Pendentes" to "pendente",
        "Pagas" to "paga",
        "Vencidas" to "vencida",
    )
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // indexOfFirst gives -1 when state.status matches no option, and the fallback then
        // highlights index 0. For example, status "paga" selects index 2, and an unlisted status
        // selects "Todas".
        val indice = opcoes.indexOfFirst { it.second == state.status }.takeIf { it >= 0 } ?: 0
        SegmentedChoice(opcoes.map { it.first }, indice) { viewModel.selecionarStatus(opcoes[it].second) }
        // The remember call has no key, so the field is seeded from state.busca only on first
        // composition. Later changes to state.busca do not overwrite what the user typed.
        var busca by remember { mutableStateOf(state.busca) }
        OutlinedTextField(
            value = busca,
            onValueChange = { busca = it },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Buscar por uuid_order ou pedido") },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { viewModel.buscar(busca) }),
            singleLine = true,
            shape = RoundedCornerShape(50),
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CobrancaItem(cobranca: Cobranca) {
    val status = cobranca.status
    // termo is null both when the charge has no status and when its status is missing from the
    // vocabulary, and the branch below tells these two cases apart.
    val termo = if (status != null) vocabularioDeStatus[status] else null
    // Status fora do vocabulário vira um estado neutro, com a explicação do porquê.
    val estado = if (status != null && termo != null) {
        EstadoDeCobranca(status, termo.rotulo, termo.tom, termo.frase)
    } else {
        // For an unknown status such as "estornada", the raw string serves as both key and label.
        // A missing status uses the fixed "sem_status" key and "sem status" label.
        EstadoDeCobranca(
            status ?: "sem_status",
            status ?: "sem status",
            Tom.NEUTRO,
            if (status != null) "status que o servidor mandou e o vocabulário ainda não conhece"
            else "a cobrança veio sem status",
        )
    }
    // The clipboard is read during composition because the menu's click handlers cannot read
    // composition locals.
    val clipboard = LocalClipboardManager.current
    var menuAberto by remember { mutableStateOf(false) }
    // Só caminhos relativos viram link, resolvidos contra a origem da API.
    val url = cobranca.linkUrl?.trim()?.ifEmpty { null }
        ?.takeIf { it.startsWith("/") }
        ?.let { "${ApiConfig.origin.trimEnd('/')}$it" }
    val documentoFormatado = formatarDocumento(cobranca.documento)
    // Each term matches exactly one menu item below: link, non-blank typeable line, or formatted
    // document. The row is clickable only when the menu would hold at least one item.
    val temDetalhes = url != null || !cobranca.linhaDigitavel.isNullOrBlank() || documentoFormatado != null
    // The Box contains both the card and the DropdownMenu, so the menu anchors to this row's card.
    Box {
        Column(
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(Palette.Cartao)
                .then(if (temDetalhes) Modifier.clickable { menuAberto = true } else Modifier)
                .padding(14.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) gives the payer name the leftover width and ellipsizes it, so the
                // amount on the right is always shown in full.
                Text(
                    text = cobranca.pagador ?: "pagador não identificado",
                    modifier = Modifier.weight(1f),
                    color = Palette.Tinta,
                    fontSize = 15.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = formatarCentavos(cobranca.valorCents),
                    color = Palette.Tinta,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            // A blank title is treated the same as a missing one, so no empty hint line is drawn.
            val titulo = cobranca.titulo?.takeIf { it.isNotBlank() }
            if (titulo != null) {
                Hint(titulo)
            }
            FlowRow(
                modifier = Modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                EtiquetasDaCobranca(estado, cobranca)
            }
        }
        // Each item copies its value and closes the menu. The conditions repeat those in
        // temDetalhes, so the menu never opens empty.
        DropdownMenu(expanded = menuAberto, onDismissRequest = { menuAberto = false }) {
            if (url != null) {
                DropdownMenuItem(
                    text = { Text("Copiar link") },
                    onClick = {
                        clipboard.setText(AnnotatedString(url))
                        menuAberto = false
                    },
                )
            }
            val digitavel = cobranca.linhaDigitavel?.takeIf { it.isNotBlank() }
            if (digitavel != null) {
                DropdownMenuItem(
                    text = { Text("Copiar linha digitável") },
                    onClick = {
                        clipboard.setText(AnnotatedString(digitavel))
                        menuAberto = false
                    },
                )
            }
            if (documentoFormatado != null) {
                DropdownMenuItem(
                    text = { Text("Copiar documento") },
                    onClick = {
                        clipboard.setText(AnnotatedString(documentoFormatado))
                        menuAberto = false
                    },
                )
            }
        }
    }
}

@Composable
fun ListaDeParcelas(parcelas: ParcelasUiState, viewModel: RepassesViewModel) {
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(Palette.CartaoInterno)
            .padding(10.dp)
    ) {
        // A plain loop composes every loaded parcel at once. The list sits inside one lazy item of
        // the settlements screen, so it is not lazy itself.
        for (repasse in parcelas.itens) {
            Row(
                Modifier.fillMaxWidth().padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(Modifier.weight(1f)) {
                    // Identifica a parcela pelo pedido, senão pelo pagamento, senão pelo próprio id.
                    val rotulo = repasse.orderExternalId?.let { "Pedido $it" }
                        ?: repasse.paymentExternalId?.let { "Pagamento $it" }
                        ?: "Parcela #${repasse.id}"
                    Text(
                        text = rotulo,
                        color = Palette.Tinta,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    // The fraction appears only when both numbers exist, so 2 and 6 give "cai em
                    // <date> · 2/6". A missing settlement date shows "—".
                    val fracao = if (repasse.installmentNumber != null && repasse.totalInstallments != null) {
                        " · ${repasse.installmentNumber}/${repasse.totalInstallments}"
                    } else {
                        ""
                    }
                    val data = formatarData(repasse.settlementDate) ?: "—"
                    Hint("cai em $data$fracao")
                }
                // netUncertain is a nullable Boolean, and only an explicit true shows the
                // estimated-net notice.
                if (repasse.netUncertain == true) {
                    Aviso("líquido estimado — o provedor não declarou o valor líquido desta parcela")
                }
                Text(
                    text = formatarCentavos(repasse.valueNetCents),
                    color = Palette.Tinta,
                    fontSize = 13.sp,
                )
            }
        }
        // While loading, the spinner appears under parcels already shown. Otherwise an error wins
        // over the empty message, and "Carregar mais" appears only when items exist and temMais is
        // set.
        if (parcelas.carregando) {
            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(Modifier.padding(6.dp), color = CorDeDestaque)
            }
        } else {
            val erro = parcelas.erro
            if (erro != null) {
                ErroComAcao(erro, "Tentar de novo", viewModel::tentarDeNovoParcelas)
            } else if (parcelas.itens.isEmpty()) {
                Hint("Nenhuma parcela neste estado na janela.")
            } else if (parcelas.temMais) {
                TextButton(onClick = viewModel::carregarMaisParcelas) { Text("Carregar mais") }
            }
        }
    }
}

/**
 * The header's click callback opens the bucket for this provider and the chosen installment
 * status. The parcel list renders only when the caller passes this provider's open bucket.
 */
@Composable
fun CartaoDoProvedor(provedor: ParcelasDoProvedor, parcelas: ParcelasUiState?, viewModel: RepassesViewModel) {
    FinanceCard {
        CabecalhoDoProvedor(provedor) { viewModel.abrirBalde(provedor.provider, it.installmentStatus) }
        if (parcelas != null) ListaDeParcelas(parcelas, viewModel)
    }
}

@Composable
fun RepassesScreen(viewModel: RepassesViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    // The effect runs once on entering composition, as on the charges screen. The branches below
    // use the same order, keyed on resumo instead of the item list.
    LaunchedEffect(Unit) { viewModel.carregarSeAindaNao() }
    Column(Modifier.fillMaxSize().background(Palette.Fundo)) {
        SectionTitle("Repasses")
        val resumo = state.resumo
        when {
            state.carregando && resumo == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = CorDeDestaque)
            }
            state.semPermissao && resumo == null ->
                ErrorMessage("Você não tem permissão para ver os valores do Financeiro. Peça a um administrador da conta.")
            resumo == null -> ErrorMessage(state.erro, onRetry = viewModel::recarregar)
            else -> RefreshBox(
                atualizando = state.carregando,
                onRefresh = viewModel::recarregar,
            ) {
                LazyColumn(
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // listOfNotNull turns the optional wallet and billing into zero or one items,
                    // so each card appears only when the summary carries it.
                    items(listOfNotNull(resumo.wallet)) { CartaoDoAdquirente(it) }
                    items(listOfNotNull(resumo.billing)) { CartaoDaFatura(it) }
                    // Only the provider whose bucket is open gets state.aberto, so its parcel list,
                    // loading or error state shows under that provider's card alone.
                    items(resumo.settlements.orEmpty()) { CartaoDoProvedor(it, state.aberto?.takeIf { a -> a.provider == it.provider }, viewModel) }
                }
            }
        }
    }
}

/** Totais da lista e aviso do que a fonte não registra como linha. */
@Composable
fun NotaDaLista(state: CobrancasUiState) {
    // Each total is drawn through its toString, so its text comes from the element type's own
    // formatting.
    val totais = state.resumo
    Column {
        if (totais != null) {
            LinhaDeTotais {
                totais.forEach { Text(it.toString(), color = Palette.Tinta, fontSize = 13.sp) }
            }
        }
        val limites = state.limites
        // A null limites makes both checks false, so no note is built until the limits are known.
        val ausentes = buildList {
            if (limites?.pixPendentesSemRegistroLocal == true) {
                add("Pix ainda não pago")
            }
            if (limites?.boletoAvulsoSemRegistroLocal == true) {
                add("boleto avulso (sem título)")
            }
        }
        // With both flags set, the two labels are joined with " e " after "Não aparecem aqui:".
        // With neither set, no note is drawn.
        val nota = if (ausentes.isEmpty()) {
            null
        } else {
            "Não aparecem aqui: ${ausentes.joinToString(" e ")} — a emissão não vira linha no Nuvra, só o pagamento."
        }
        if (nota != null) {
            // A Spacer with 2.dp padding on every side adds a small gap between the totals and the
            // hint.
            Spacer(Modifier.padding(2.dp))
            Hint(nota)
        }
    }
}

/**
 * The shared large bold heading is used by both screens above their content.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 4.dp),
        color = Palette.Tinta,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * A plain integer equality check, used by the name lookup below.
 */
fun sameOverflow(value: Int, other: Int): Boolean = value == other

/**
 * Maps 1 to "Clip", 2 to "Ellipsis" and 3 to "Visible". Any other value, such as 0 or 4, gives
 * "Invalid".
 */
fun overflowName(value: Int): String =
    if (sameOverflow(value, 1)) "Clip"
    else if (sameOverflow(value, 2)) "Ellipsis"
    else if (sameOverflow(value, 3)) "Visible"
    else "Invalid"
