/*
 * Renders the material-request screen in Jetpack Compose. PegarMaterialScreen collects the
 * RequisicaoViewModel2 state and opens the view model once. It then shows the withdrawal screen,
 * the catalog, the generated orders, a request's detail or the request list, depending on the
 * active tab and the flags in EstadoDaRequisicao. User actions go back to the view model, either
 * directly or through the callbacks carried by ItemExibicao, which the catalog builds for each
 * item through viewModel.exibicao; the new state then recomposes the tree. Dialogs for the order
 * message, not-found reports, post choice, cancellation or refusal reasons and operator
 * identification are drawn over the main column whenever their state fields are set.
 */
package telas

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.IconToggleButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.requisicao.DepartamentoDaLista
import app.albetro.feature.requisicao.ItemDoCatalogo
import comum.EstadoDeErro
import comum.EstadoVazio
import comum.SeletorSegmentado
import comum.iconeDaCamera
import comum.iconeDeLista
import componentes.ChipDeFiltro
import componentes.EstadoDaLista
import componentes.TomDoChip
import componentes.corDeAviso
import componentes.corDeErro
import kotlinx.coroutines.launch
import recursos.iconeDeGrade
import recursos.iconeDeVazio
import recursos.rememberLauncherDaCamera
import requisicao.Aba
import app.albetro.callbacks.AvisoDoPedir
import requisicao.CampoDeQuantidade
import requisicao.CartaoDoPedido
import app.albetro.callbacks.ContextoDoPedido
import requisicao.EstadoDaRequisicao
import requisicao.FotoDoItem
import requisicao.IdentificacaoDoOperador
import app.albetro.callbacks.ItemExibicao
import app.albetro.callbacks.NotFoundUi
import app.albetro.callbacks.PedidoFeito
import requisicao.RequisicaoGeradaCard
import requisicao.RequisicaoViewModel2
import requisicao.TelaDeRetirada
import app.albetro.callbacks.Visao
import requisicao.coletarProdutosIds
import requisicao.montarDescricaoItem
import requisicao.unidadeExibida
import sessao.Sessao
import theme.AppColors

@JvmField
var iconeEmCache: ImageVector? = null

/**
 * Shows a single Adicionar button while the quantity is zero or below, and a minus / editable
 * field / plus stepper once it is positive. The compact form keeps its natural width for the list
 * row, while the full form stretches across a grid card. An Acabou control appears below only when
 * the item supplies an onAcabou callback, and it is given the same width modifier so both controls
 * line up.
 */
@Composable
fun ControlesDeQuantidade(item: ItemExibicao, compacto: Boolean = false) {
    val modifier = if (compacto) Modifier else Modifier.fillMaxWidth()
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Any quantity at or below 0.0 counts as not in the cart, so a negative value also shows
        // the add button instead of the stepper.
        if (item.quantidade <= 0.0) {
            Button(
                onClick = item.onMais,
                modifier = modifier
                    .heightIn(min = 48.dp)
                    .semantics { contentDescription = "Adicionar ${item.nomeNaTela()}" },
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White),
            ) {
                Text("Adicionar")
            }
        } else {
            Row(
                modifier = modifier,
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                OutlinedIconButton(onClick = item.onMenos, modifier = Modifier.size(48.dp)) {
                    Text("−")
                }
                // The unit label comes from unidadeExibida with the item's current unit choice, so
                // switching to the consumption unit changes the label next to the number.
                CampoDeQuantidade(
                    item.quantidade,
                    unidadeExibida(item.item, item.unidade),
                    item.nomeNaTela(),
                    item.onQuantidade,
                )
                FilledIconButton(
                    onClick = item.onMais,
                    modifier = Modifier.size(48.dp),
                    colors = IconButtonDefaults.filledIconButtonColors(
                        containerColor = AppColors.primary,
                        disabledContainerColor = Color.LightGray,
                        disabledContentColor = Color.LightGray,
                    ),
                ) {
                    Text("+")
                }
            }
        }
        // Copied into a local so that the null check smart-casts it to a non-null callback for the
        // call below.
        val onAcabou = item.onAcabou
        if (onAcabou != null) {
            // Item already requested and without an "acabou" state: nothing to show.
            if (!(item.estadoDoAcabou == null && item.status == "pedido")) {
                BotaoAcabou(item, onAcabou, modifier)
            }
        }
    }
}

/**
 * Banner for a notice on the Pedir tab. Highlighted notices use the highlighted background and the
 * error colour for the title. The only action, Fechar, calls fecharAvisoDoPedir;
 * PegarMaterialScreen shows this card only while estado.aviso is set.
 */
@Composable
fun AvisoDoPedirCard(aviso: AvisoDoPedir, viewModel: RequisicaoViewModel2) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(if (aviso.destacado) AppColors.highlightedNotice else AppColors.notice)
            .padding(start = 12.dp, top = 4.dp, end = 4.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f).padding(vertical = 4.dp)) {
            Text(
                aviso.titulo,
                color = if (aviso.destacado) corDeErro else AppColors.onBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // A null or blank detail skips the second Text entirely rather than drawing an empty
            // line.
            val detalhe = aviso.detalhe?.takeUnless { it.isBlank() }
            if (detalhe != null) {
                Text(detalhe, color = AppColors.onBackground, fontSize = 13.sp)
            }
        }
        TextButton(onClick = viewModel::fecharAvisoDoPedir) {
            Text("Fechar")
        }
    }
}

/**
 * Cross-fades between the Acabou button, shown while estadoDoAcabou is null, and the state text.
 * contentKey only separates null from non-null, so a change from one non-null text to another
 * updates in place without a fade.
 */
@Composable
fun BotaoAcabou(item: ItemExibicao, onAcabou: () -> Unit, modifier: Modifier) {
    val haptic = LocalHapticFeedback.current
    AnimatedContent(
        targetState = item.estadoDoAcabou,
        modifier = modifier,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "acabou",
        contentKey = { it != null },
    ) { estadoDoAcabou ->
        if (estadoDoAcabou == null) {
            // The long-press haptic fires before onAcabou runs, so the tap is felt even when the
            // callback does more work.
            OutlinedButton(
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onAcabou()
                },
                modifier = modifier,
            ) {
                Text("Acabou")
            }
        } else {
            // Once a state exists, the button is replaced by plain text, so Acabou cannot be
            // pressed twice for the same state.
            Text(estadoDoAcabou, modifier = modifier, color = AppColors.secondary, fontSize = 12.sp)
        }
    }
}

/**
 * Both tapping outside and OK call fecharDialogoDoPedido, so the dialog has a single outcome. A
 * null mensagemDoPedido shows an empty body.
 */
@Composable
fun DialogoDoPedido(estado: EstadoDaRequisicao, viewModel: RequisicaoViewModel2) {
    AlertDialog(
        onDismissRequest = { viewModel.fecharDialogoDoPedido() },
        confirmButton = {
            TextButton(onClick = { viewModel.fecharDialogoDoPedido() }) {
                Text("OK")
            }
        },
        title = { Text("Pedido") },
        text = { Text(estado.mensagemDoPedido.orEmpty()) },
    )
}

/**
 * Grid card for one catalog item: a 4:3 photo area, the name, the description, the unit info and
 * full-width quantity controls. A primary-coloured 2dp border marks the card while its quantity is
 * positive.
 */
@Composable
fun ItemEmGrade(item: ItemExibicao) {
    val selecionado = item.quantidade > 0.0
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.surface)
            .then(if (selecionado) Modifier.border(2.dp, AppColors.primary, RoundedCornerShape(16.dp)) else Modifier),
    ) {
        val temFoto = item.foto != null
        // Tapping the photo adds one unit when a photo exists; without a photo it starts
        // onFotografar instead. The area is disabled only while an upload runs and no photo exists
        // yet, so a second capture cannot start mid-upload.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(4f / 3f)
                .clickable(
                    enabled = temFoto || !item.enviandoFoto,
                    onClick = if (temFoto) item.onMais else item.onFotografar,
                )
                .semantics {
                    // The accessibility label matches whichever action the tap will perform.
                    contentDescription = if (temFoto) "Adicionar ${item.nomeNaTela()}" else "Fotografar ${item.nomeNaTela()}"
                },
        ) {
            FotoDoItem(item.foto, null, Modifier.fillMaxSize(), item.item.icone)
            // The Fotografar pill sits over the bottom-right corner only while there is no photo.
            // It swaps its camera icon for a spinner during upload, in step with the disabled
            // click above.
            if (!temFoto) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(6.dp)
                        .clip(CircleShape)
                        .background(AppColors.surface)
                        .padding(horizontal = 10.dp, vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (item.enviandoFoto) {
                        CircularProgressIndicator(Modifier.size(14.dp), AppColors.primary, 2.dp)
                    } else {
                        Icon(iconeDaCamera(), null, Modifier.size(14.dp), AppColors.primary)
                    }
                    Text(" Fotografar", color = AppColors.primary, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            // Tags are stacked in the top-left corner over the photo rather than under the name.
            ItemTags(item, true, Modifier.align(Alignment.TopStart).padding(8.dp))
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // The minimum height keeps a one-line name from making this card shorter than its
            // two-line neighbours, so the controls below stay level across a row.
            Text(
                item.nomeNaTela(),
                modifier = Modifier.heightIn(min = 38.dp),
                color = AppColors.onBackground,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            // An empty description string becomes null, so no blank Text is laid out.
            val descricao = montarDescricaoItem(item.item, item.unidade).ifEmpty { null }
            if (descricao != null) {
                Text(descricao, color = AppColors.secondary, fontSize = 12.sp)
            }
            UnidadeDeConsumoInfo(item)
            Box(modifier = Modifier.padding(top = 4.dp)) {
                ControlesDeQuantidade(item, false)
            }
        }
    }
}

@Composable
fun FiltroDeDepartamentos(
    departamentos: List<DepartamentoDaLista>,
    total: Int,
    selecionado: String?,
    onSelecionar: (String?) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .semantics { contentDescription = "Departamentos" },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        ChipDeFiltro(
            "Todos $total",
            TomDoChip.NEUTRO,
            null,
            Modifier.heightIn(min = 48.dp),
            selecionado == null,
            { onSelecionar(null) },
        )
        for (departamento in departamentos) {
            ChipDeFiltro(
                departamento.rotulo + " " + departamento.n,
                TomDoChip.NEUTRO,
                null,
                Modifier.heightIn(min = 48.dp),
                selecionado == departamento.chave,
                { onSelecionar(departamento.chave) },
            )
        }
    }
}

/**
 * Detail of the selected request. It shows a back button labelled with the current tab's list
 * title that calls fecharDetalhe, the request label and, on the MEUS tab, a Cancelar pedido
 * action. The cancellation and refusal dialogs sit outside the LazyColumn and require detalhe to
 * be non-null, so clearing the detail also removes them.
 */
@Composable
fun DetalheDoPedido(estado: EstadoDaRequisicao, viewModel: RequisicaoViewModel2) {
    // Any tab other than ATENDER is labelled Meus pedidos.
    val titulo = if (estado.aba == Aba.ATENDER) "Atender pedidos" else "Meus pedidos"
    val meus = estado.aba == Aba.MEUS
    val detalhe = estado.detalhe
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        item {
            TextButton(onClick = { viewModel.fecharDetalhe() }) {
                Text(titulo)
            }
        }
        if (detalhe != null) {
            item {
                Text(detalhe.rotulo, color = AppColors.onBackground, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
            }
            if (meus) {
                item {
                    TextButton(onClick = { viewModel.abrirCancelamento() }) {
                        Text("Cancelar pedido")
                    }
                }
            }
        }
    }
    // Both reason dialogs reuse MotivoDialog. The state supplies the typed reason, the error and
    // the in-flight flag, and the view model methods update or submit them.
    if (estado.confirmandoCancelamento && detalhe != null) {
        MotivoDialog(
            "Cancelar " + detalhe.rotulo + "?",
            "Motivo do cancelamento",
            estado.motivoDoCancelamento,
            viewModel::digitarMotivo,
            estado.erroDoCancelamento,
            estado.cancelando,
            "Cancelar pedido",
            "Cancelando\u2026",
            viewModel::cancelar,
            { viewModel.fecharCancelamento() },
        )
    }
    // No control in this composable opens the refusal; this dialog simply follows
    // confirmandoRecusa, whatever the tab.
    if (estado.confirmandoRecusa && detalhe != null) {
        MotivoDialog(
            "Recusar " + detalhe.rotulo + "?",
            "Motivo da recusa",
            estado.motivoDaRecusa,
            viewModel::digitarMotivoDaRecusa,
            estado.erroDaRecusa,
            estado.recusando,
            "Recusar",
            "Recusando\u2026",
            { viewModel.recusar() },
            { viewModel.fecharRecusa() },
        )
    }
}

/**
 * Reason dialog shared by cancellation and refusal. While enviando is true, tapping outside,
 * Voltar and the confirm button are all inert, and the confirm label switches to textoEnviando.
 * Confirm also needs a non-blank reason, so a reason of only spaces keeps it disabled. The field
 * is fully controlled: every keystroke goes to onMotivo, and the dialog shows whatever motivo the
 * caller passes back.
 */
@Composable
fun MotivoDialog(
    titulo: String,
    rotulo: String,
    motivo: String,
    onMotivo: (String) -> Unit,
    erro: String?,
    enviando: Boolean,
    textoConfirmar: String,
    textoEnviando: String,
    onConfirmar: () -> Unit,
    onCancelar: () -> Unit,
) {
    // Tapping outside is ignored while enviando is true, so the dialog cannot vanish
    // mid-submission.
    AlertDialog(
        onDismissRequest = { if (!enviando) onCancelar() },
        confirmButton = {
            Button(onClick = onConfirmar, enabled = !enviando && motivo.isNotBlank()) {
                Text(if (enviando) textoEnviando else textoConfirmar)
            }
        },
        dismissButton = {
            TextButton(onClick = onCancelar, enabled = !enviando) {
                Text("Voltar")
            }
        },
        title = { Text(titulo) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                OutlinedTextField(value = motivo, onValueChange = onMotivo, label = { Text(rotulo) })
                if (erro != null) {
                    Text(erro, color = corDeErro, fontSize = 12.sp)
                }
            }
        },
    )
}

/**
 * Confirms the post for the device. The body shows respostaDoPosto.identificacao, or nothing when
 * it is absent. Confirmar runs confirmarPosto in a coroutine from rememberCoroutineScope, and that
 * scope is cancelled if this dialog leaves the composition. Tapping outside or Cancelar calls
 * fecharEscolhaDoPosto.
 */
@Composable
fun EscolherPostoDialog(estado: EstadoDaRequisicao, viewModel: RequisicaoViewModel2) {
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = { viewModel.fecharEscolhaDoPosto() },
        confirmButton = {
            TextButton(onClick = { scope.launch { viewModel.confirmarPosto() } }) {
                Text("Confirmar")
            }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.fecharEscolhaDoPosto() }) {
                Text("Cancelar")
            }
        },
        title = { Text("Posto") },
        text = { Text(estado.respostaDoPosto?.identificacao.orEmpty()) },
    )
}

/**
 * Draws nothing unless the item has a unit mismatch (semConversao) or has both a consumption unit
 * and a base unit. A mismatch shows a warning plus a button that calls onAlternarConversao. The
 * two-unit case shows a segmented selector with the base unit at index 0 and the consumption unit
 * at index 1.
 */
@Composable
fun UnidadeDeConsumoInfo(item: ItemExibicao) {
    val catalogo = item.item
    val unidadeDeConsumo = catalogo.unidadeDeConsumo
    val semConversao = catalogo.semConversao
    // Early return, so items without unit information add no empty Column spacing to the card.
    if (semConversao == null && (unidadeDeConsumo == null || catalogo.unidade == null)) {
        return
    }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (semConversao != null) {
            Text(
                "A ordem pede em ${semConversao.de} e o estoque est\u00e1 em ${semConversao.para}",
                color = corDeAviso,
                fontSize = 12.sp,
            )
            OutlinedButton(
                onClick = item.onAlternarConversao,
                modifier = Modifier.fillMaxWidth().heightIn(min = 48.dp),
                shape = CircleShape,
                contentPadding = PaddingValues(horizontal = 12.dp),
            ) {
                Text("Pedir em ${semConversao.para}")
            }
        }
        if (unidadeDeConsumo != null && catalogo.unidade != null) {
            // The base label prefers unidadeExibida with no override, and falls back to the raw
            // unit code when that gives null.
            val rotulo = unidadeExibida(catalogo, null) ?: catalogo.unidade
            val opcoes = listOf(rotulo, unidadeDeConsumo.naTela ?: unidadeDeConsumo.unidade)
            // Index 1 is selected only when the item's chosen unit equals the consumption unit;
            // null or any other value selects the base unit. Choosing index 1 sends the
            // consumption unit code, and index 0 sends null to clear the choice.
            val selecionado = if (item.unidade == unidadeDeConsumo.unidade) 1 else 0
            SeletorSegmentado(
                opcoes,
                selecionado,
                Modifier.fillMaxWidth(),
                { indice -> item.onUnidade(if (indice == 1) unidadeDeConsumo.unidade else null) },
            )
        }
    }
}

/**
 * Header line for the device's post. With an identified post it shows the name and, when
 * podeTrocarPosto allows, a Trocar action. With no post and no read failure, it offers Escolher
 * posto only when respostaDoPosto reports posto_fixo and switching is allowed. A read failure adds
 * a warning that orders go out under the device's login until reading recovers.
 */
@Composable
fun PostoSelector(estado: EstadoDaRequisicao, viewModel: RequisicaoViewModel2) {
    val posto = estado.postoIdentificado()
    val falha = estado.falhaDaLeitura
    if (posto != null) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "Posto \u00b7 ${posto.nome}",
                modifier = Modifier.weight(1f),
                color = AppColors.secondary,
                fontSize = 14.sp,
            )
            if (estado.podeTrocarPosto()) {
                TextButton(onClick = viewModel::desmarcarPosto) {
                    Text("Trocar")
                }
            }
        }
    } else if (falha == null) {
        if (estado.respostaDoPosto?.identificacao == "posto_fixo" && estado.podeTrocarPosto()) {
            TextButton(onClick = { viewModel.escolherPosto() }) {
                Text("Escolher posto")
            }
        }
    }
    // Checked separately from the branch above, so a known post and a failure warning can both
    // appear. The warning is skipped when mensagemDaFalha is null, even if a failure exists.
    if (falha != null) {
        val mensagem = estado.mensagemDaFalha
        if (mensagem != null) {
            Text(
                "$mensagem At\u00e9 a leitura voltar, o pedido sai pelo login de quem est\u00e1 no aparelho.",
                color = corDeAviso,
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * List row for one item: a 48dp thumbnail, the name, the description and wrapped tags beside
 * compact quantity controls, with the unit info spanning the full width below. A positive quantity
 * switches the row to the selected background, where the grid card uses a border instead.
 */
@Composable
fun ItemEmLista(item: ItemExibicao) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(if (item.quantidade > 0.0) AppColors.selectedBackground else AppColors.surface)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            FotoDoItem(item.foto, 48.dp, icone = item.item.icone)
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    item.nomeNaTela(),
                    color = AppColors.onBackground,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                )
                val descricao = montarDescricaoItem(item.item, item.unidade).ifEmpty { null }
                if (descricao != null) {
                    Text(descricao, color = AppColors.secondary, fontSize = 12.sp)
                }
                ItemTags(item, false)
            }
            ControlesDeQuantidade(item, true)
        }
        UnidadeDeConsumoInfo(item)
    }
}

@Composable
fun ListaDePedidos(estado: EstadoDaRequisicao, viewModel: RequisicaoViewModel2) {
    // When abaDaLista differs from aba, the loaded requests belong to another tab and are treated
    // as empty, so switching tabs never shows the previous tab's cards. EstadoDaLista.de then
    // picks a spinner, an error with retry, the empty message or the cards from the loading flag,
    // this emptiness and the error.
    val mesmaAba = estado.abaDaLista == estado.aba
    val vazio = !mesmaAba || estado.pedidos.isEmpty()
    when (EstadoDaLista.de(estado.carregandoLista, vazio, estado.erroDaLista)) {
        EstadoDaLista.CARREGANDO -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.primary)
            }
        }
        EstadoDaLista.ERRO -> {
            EstadoDeErro(estado.erroDaLista, onTentarDeNovo = viewModel::carregarLista)
        }
        EstadoDaLista.VAZIO -> {
            EstadoVazio(
                if (estado.aba == Aba.ATENDER) "Nenhum pedido esperando" else "Nenhum pedido ainda",
                icone = iconeDeVazio(),
            )
        }
        EstadoDaLista.CONTEUDO -> {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // No key is given, so cards are tracked by position in the list.
                items(estado.pedidos) { pedido ->
                    CartaoDoPedido(pedido, estado, viewModel)
                }
            }
        }
    }
}

/**
 * Dialog for reporting an item that was not found. Fotografar opens the camera launcher with a
 * null input, and the result is routed to fotografarNaoAchei. Enviar passes the current naoAchei
 * to enviarNaoAchei. Tapping outside or Cancelar calls fecharNaoAchei. The launcher is remembered
 * here, so it exists only while the dialog is composed.
 */
@Composable
fun NaoAcheiDialog(naoAchei: NotFoundUi, viewModel: RequisicaoViewModel2) {
    val launcher = rememberLauncherDaCamera(viewModel::fotografarNaoAchei)
    AlertDialog(
        onDismissRequest = viewModel::fecharNaoAchei,
        confirmButton = {
            TextButton(onClick = { viewModel.enviarNaoAchei(naoAchei) }) {
                Text("Enviar")
            }
        },
        dismissButton = {
            TextButton(onClick = viewModel::fecharNaoAchei) {
                Text("Cancelar")
            }
        },
        title = { Text("N\u00e3o achei") },
        text = {
            TextButton(onClick = { launcher.launch(null) }) {
                Text("Fotografar")
            }
        },
    )
}

/**
 * Result shown after ordering. Requisitions not awaiting approval come first, then a caption and
 * those awaiting approval, then a Novo pedido button. The two filters split requisicoes on
 * aguardaAprovacao, so each requisition appears exactly once. The caption is omitted when none
 * await approval.
 */
@Composable
fun PedidosGeradosList(pedido: PedidoFeito, onNovoPedido: () -> Unit) {
    val gerados = pedido.requisicoes.filter { !it.aguardaAprovacao }
    val aguardandoAprovacao = pedido.requisicoes.filter { it.aguardaAprovacao }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        items(gerados) { requisicao ->
            RequisicaoGeradaCard(requisicao)
        }
        if (aguardandoAprovacao.isNotEmpty()) {
            item {
                Text("Aguardando aprova\u00e7\u00e3o", color = AppColors.secondary, fontSize = 12.sp)
            }
            items(aguardandoAprovacao) { requisicao ->
                RequisicaoGeradaCard(requisicao)
            }
        }
        item {
            Button(onClick = onNovoPedido, modifier = Modifier.fillMaxWidth()) {
                Text("Novo pedido")
            }
        }
    }
}

/**
 * Catalog for the Pedir tab, built as one LazyVerticalGrid. The view toggle always fills the first
 * row. It is followed by a full-width loading, error or empty cell, or by the items of every
 * section and then the cart items outside the list. List view uses one fixed column; grid view
 * fits as many columns of at least 150dp as the width allows. Each cell asks viewModel.exibicao
 * for the ItemExibicao of its catalog item.
 */
@Composable
fun CatalogoDoPedir(
    estado: EstadoDaRequisicao,
    viewModel: RequisicaoViewModel2,
    onAbrirItem: (ItemDoCatalogo) -> Unit,
) {
    val busca = estado.busca
    val secoes = estado.secoes
    // Cart items that no section of the catalog lists any more.
    val foraDaLista: List<ItemDoCatalogo> = if (busca != null) {
        // While busca is set this list stays empty, so only the sections are shown.
        emptyList()
    } else {
        val ids = coletarProdutosIds(secoes)
        // Only avulso cart entries whose productId appears in no section qualify. For example,
        // with section ids {1, 2} and avulso entries for 2 and 5, only 5 is appended.
        estado.carrinho
            .filter { it.avulso && !ids.contains(it.item.productId) }
            .map { it.item }
    }
    // The catalog counts as empty only when it has neither sections nor such extra items. Loading
    // is the opposite of catalogoCarregado.
    val vazio = secoes.isEmpty() && foraDaLista.isEmpty()
    val estadoDaLista = EstadoDaLista.de(!estado.catalogoCarregado, vazio, estado.erroDoCatalogo)
    // A single camera launcher serves every card. escolherParaFoto is called before launch, so the
    // target item is chosen before any result reaches fotografar.
    val launcher = rememberLauncherDaCamera(viewModel::fotografar)
    val onFotografar: (ItemDoCatalogo) -> Unit = { catalogo ->
        viewModel.escolherParaFoto(catalogo)
        launcher.launch(null)
    }
    val emLista = estado.visao == Visao.LISTA
    val conteudoDoItem: @Composable (ItemDoCatalogo) -> Unit = { catalogo ->
        val item = viewModel.exibicao(estado, catalogo, onFotografar, onAbrirItem)
        if (emLista) ItemEmLista(item) else ItemEmGrade(item)
    }
    LazyVerticalGrid(
        columns = if (emLista) GridCells.Fixed(1) else GridCells.Adaptive(150.dp),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(if (emLista) 8.dp else 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // maxLineSpan makes the toggle, and the state cells below, take a whole row whatever the
        // column count.
        item(span = { GridItemSpan(maxLineSpan) }) {
            ModoDeVisualizacaoToggle(estado.visao, viewModel::mudarVisao)
        }
        when (estadoDaLista) {
            EstadoDaLista.CARREGANDO -> item(span = { GridItemSpan(maxLineSpan) }) {
                CircularProgressIndicator(color = AppColors.primary)
            }
            EstadoDaLista.ERRO -> item(span = { GridItemSpan(maxLineSpan) }) {
                EstadoDeErro(estado.erroDoCatalogo, onTentarDeNovo = viewModel::carregarCatalogo)
            }
            EstadoDaLista.VAZIO -> item(span = { GridItemSpan(maxLineSpan) }) {
                EstadoVazio("Nenhum item encontrado", icone = iconeDeVazio())
            }
            EstadoDaLista.CONTEUDO -> {
                // Sections are laid out back to back with no headers between them.
                secoes.forEach { secao ->
                    items(secao.itens) { catalogo -> conteudoDoItem(catalogo) }
                }
                items(foraDaLista) { catalogo -> conteudoDoItem(catalogo) }
            }
        }
    }
}

/**
 * Entry composable. It collects estado, calls viewModel.abrir once when it enters composition,
 * then builds the screen. An ongoing withdrawal replaces everything with TelaDeRetirada and
 * returns early. Otherwise it draws the title, the tabs, the read warning, the post selector and
 * the notice, then one body chosen in a fixed order. The cart bar appears on the Pedir tab while
 * nothing has been ordered and the cart is non-empty. Dialogs follow, each gated on its own state
 * field.
 */
@Composable
fun PegarMaterialScreen(
    contexto: ContextoDoPedido,
    produtoId: Long?,
    origem: String?,
    onAbrirItem: (ItemDoCatalogo) -> Unit,
    viewModel: RequisicaoViewModel2 = viewModel(),
) {
    val estado by viewModel.estado.collectAsState()
    val context = LocalContext.current
    // Keyed on Unit, so abrir runs once each time this composable enters composition, not on
    // recomposition; later changes to contexto, produtoId or origem do not re-open.
    LaunchedEffect(Unit) {
        viewModel.abrir(contexto, context, produtoId, origem)
    }
    val retirada = estado.retiradaEmAndamento
    if (retirada != null) {
        // During a withdrawal, back calls sairDaRetirada instead of leaving the screen.
        BackHandler { viewModel.sairDaRetirada() }
        val contextoDoViewModel = viewModel.contexto
        // The login comes from Sessao for the context stored in the view model, and is null when
        // no context is stored.
        val login = if (contextoDoViewModel != null) Sessao.login(contextoDoViewModel) else null
        TelaDeRetirada(retirada, estado.postoIdentificado(), login, viewModel::sairDaRetirada)
        return
    }
    if (estado.detalheSelecionado != null) {
        // Back is captured only while a detail is selected; otherwise it falls through to any
        // outer handler.
        BackHandler { viewModel.fecharDetalhe() }
    }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            Text("Pegar material", color = AppColors.onBackground, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            // Tabs are hidden while loading. indexOf gives -1 when aba is not among abas(), and
            // that falls back to the first segment. For example, abas [PEDIR, MEUS] with aba
            // ATENDER selects index 0. A tap maps the index back through the same abas() list.
            if (!estado.carregando) {
                val rotulos = estado.abas().map { it.rotulo }
                val indice = estado.abas().indexOf(estado.aba)
                SeletorSegmentado(
                    rotulos,
                    if (indice < 0) 0 else indice,
                    onSelecionar = { novo -> viewModel.mudarAba(estado.abas()[novo]) },
                )
            }
            val avisoDeLeitura = estado.avisoDeLeitura
            if (avisoDeLeitura != null) {
                Text(
                    "$avisoDeLeitura A aba \u201cAtender pedidos\u201d aparece quando a leitura voltar.",
                    color = corDeAviso,
                    fontSize = 12.sp,
                )
            }
            PostoSelector(estado, viewModel)
            // The Pedir notice appears only on that tab, and only after loading ends.
            if (estado.aba == Aba.PEDIR && !estado.carregando) {
                val aviso = estado.aviso
                if (aviso != null) {
                    AvisoDoPedirCard(aviso, viewModel)
                }
            }
        }
        val pedidoFeito = estado.pedidoFeito
        Box(modifier = Modifier.weight(1f)) {
            // Branch order matters. Loading wins; then, on Pedir, a finished order replaces the
            // catalog; on the other tabs a selected detail replaces the list.
            if (estado.carregando) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else if (estado.aba == Aba.PEDIR && pedidoFeito != null) {
                PedidosGeradosList(pedidoFeito, viewModel::novoPedido)
            } else if (estado.aba == Aba.PEDIR) {
                CatalogoDoPedir(estado, viewModel, onAbrirItem)
            } else if (estado.detalheSelecionado != null) {
                DetalheDoPedido(estado, viewModel)
            } else {
                ListaDePedidos(estado, viewModel)
            }
        }
        // The cart bar is hidden after an order is made, even if the cart still holds entries.
        if (estado.aba == Aba.PEDIR && estado.pedidoFeito == null && estado.carrinho.isNotEmpty()) {
            BarraDoCarrinho(estado, viewModel)
        }
    }
    if (estado.dialogoDoPedidoAberto) {
        DialogoDoPedido(estado, viewModel)
    }
    val naoAchei = estado.naoAchei
    if (naoAchei != null) {
        NaoAcheiDialog(naoAchei, viewModel)
    }
    if (estado.escolhendoPosto) {
        EscolherPostoDialog(estado, viewModel)
    }
    // Each identification dialog below needs both a post and a login; if either is missing, none
    // of them appears, even when its flag is set.
    val posto = estado.postoIdentificado()
    val contextoDoViewModel = viewModel.contexto
    val login = if (contextoDoViewModel != null) Sessao.login(contextoDoViewModel) else null
    // Identification for placing the order. It gets a close callback, pedirNoPosto, and a lambda
    // passing the typed senha to pedirComSenha.
    if (estado.identificandoPedido && posto != null && login != null) {
        IdentificacaoDoOperador(
            "pedir",
            posto,
            login,
            viewModel::fecharIdentificacaoDoPedido,
            viewModel::pedirNoPosto,
            { senha -> viewModel.pedirComSenha(senha) },
        )
    }
    // The same dialog for a pending Acabou mark, wired to the acabou callbacks; the first argument
    // stays "pedir".
    if (estado.acabouPendente != null && posto != null && login != null) {
        IdentificacaoDoOperador(
            "pedir",
            posto,
            login,
            viewModel::fecharIdentificacaoDoAcabou,
            viewModel::acabouComOperador,
            { senha -> viewModel.acabouComSenha(senha) },
        )
    }
    val naoAcheiAtual = estado.naoAchei
    // Read into its own local so the smart cast covers aguardandoIdentificacao. Both this and
    // NaoAcheiDialog follow naoAchei, so they can be composed together.
    if (naoAcheiAtual != null && naoAcheiAtual.aguardandoIdentificacao && posto != null && login != null) {
        IdentificacaoDoOperador(
            "pedir",
            posto,
            login,
            viewModel::fecharIdentificacaoDoNaoAchei,
            viewModel::naoAcheiComOperador,
            { senha -> viewModel.naoAcheiComSenha(senha) },
        )
    }
}

/**
 * Bottom bar with the order button. The count is the number of cart entries, not the sum of
 * quantities, so two entries of 5 units each read "Pedir (2)". The button is disabled and
 * relabelled while enviandoPedido is true, and the last order error shows above it.
 * navigationBarsPadding keeps the bar clear of the system navigation bar.
 */
@Composable
fun BarraDoCarrinho(estado: EstadoDaRequisicao, viewModel: RequisicaoViewModel2) {
    val quantidade = estado.carrinho.size
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface)
            .navigationBarsPadding()
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        val erro = estado.erroDoPedido
        if (erro != null) {
            Text(erro, color = corDeErro, fontSize = 13.sp)
        }
        Button(
            onClick = viewModel::pedir,
            modifier = Modifier.fillMaxWidth().height(56.dp),
            enabled = !estado.enviandoPedido,
            shape = CircleShape,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.White),
        ) {
            Text(if (estado.enviandoPedido) "Pedindo\u2026" else "Pedir ($quantidade)")
        }
    }
}

/**
 * Small chips for an item: "Fora da lista" when foraDaLista, a status label for the "pedido" and
 * "a_caminho" codes (any other code shows none), and the supply seal when abastecer has a
 * non-blank selo. With none of these it returns before emitting any layout, so callers get no
 * empty space. empilhado stacks the chips in a column, as on the grid photo; otherwise they wrap
 * in a FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ItemTags(item: ItemExibicao, empilhado: Boolean, modifier: Modifier = Modifier) {
    val status = when (item.status) {
        "pedido" -> "Pedido"
        "a_caminho" -> "A caminho"
        else -> null
    }
    val catalogo = item.item
    // takeIf drops an abastecer whose selo is null or blank, so the chip below never shows empty
    // text.
    val abastecer = catalogo.abastecer?.takeIf { !it.selo.isNullOrBlank() }
    if (!catalogo.foraDaLista && status == null && abastecer == null) {
        return
    }
    val tags: @Composable () -> Unit = {
        if (catalogo.foraDaLista) {
            Text(
                "Fora da lista",
                modifier = Modifier.clip(CircleShape).background(AppColors.surface).padding(horizontal = 8.dp, vertical = 2.dp),
                fontSize = 11.sp,
            )
        }
        if (status != null) {
            Text(
                status,
                modifier = Modifier.clip(CircleShape).background(AppColors.surface).padding(horizontal = 8.dp, vertical = 2.dp),
                fontSize = 11.sp,
            )
        }
        if (abastecer != null) {
            Text(
                abastecer.selo.orEmpty(),
                modifier = Modifier.clip(CircleShape).background(AppColors.surface).padding(horizontal = 8.dp, vertical = 2.dp),
                fontSize = 11.sp,
            )
        }
    }
    if (empilhado) {
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
            tags()
        }
    } else {
        FlowRow(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            tags()
        }
    }
}

/**
 * Two icon toggles, one for grid and one for list; the current one gets a filled onBackground
 * circle with an inverted icon tint. Each toggle reports its own view on any change, so tapping
 * the current one calls onMudar with the same value again.
 */
@Composable
fun ModoDeVisualizacaoToggle(visao: Visao, onMudar: (Visao) -> Unit) {
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.Top) {
        listOf(
            Triple(Visao.GRADE, iconeDeGrade(), "Ver em grade"),
            Triple(Visao.LISTA, iconeDeLista(), "Ver em lista"),
        ).forEach { (opcao, icone, descricao) ->
            val selecionada = opcao == visao
            IconToggleButton(
                checked = selecionada,
                onCheckedChange = { onMudar(opcao) },
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(if (selecionada) AppColors.onBackground else Color.Transparent)
                    .semantics { contentDescription = descricao },
            ) {
                Icon(icone, null, tint = if (selecionada) AppColors.surface else AppColors.onBackground)
            }
        }
    }
}

/**
 * Reads Configuracao.habilitado at the moment of each call.
 */
fun isHabilitado(): Boolean = Configuracao.habilitado
