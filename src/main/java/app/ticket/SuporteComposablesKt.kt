/*
 * Support screen composables plus a pair of image-run helpers. SuporteScreen collects
 * SupportViewModel state and reloads once on entry. It then shows a spinner, the ticket list or an
 * error, and overlays the ticket form dialog while state.formulario is set. ChamadoCard turns a
 * Chamado's raw status, category and severity codes into labels, a tone and a spoken description,
 * and it is tappable only when the ticket has a tenant chat id. The image helpers read
 * AiRunViewModel.uiState: one wraps the send sheet, the other turns imageRun and errorMessage into
 * a single status row.
 */
package app.ticket

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.suporte.Chamado
import chat.AiRunViewModel
import app.chat.media.ComposeFailure
import app.chat.media.GeneratingRunState
import chat.IdleRunState
import app.chat.media.ReadyRunState
import coil.compose.AsyncImage
import app.albetro.ui4.ErrorMessage
import common.PullRefreshContainer
import app.brivovex.EstadoDePeca
import componentes.MetaLine
import componentes.StatusBadge
import app.brivovex.StatusTone
import componentes.accentColor
import componentes.accentContainerColor
import app.albetro.ui3.BottomSheetContents
import app.media.MediaUrls
import theme.AppColors
import app.format.DateUtils
import java.util.Locale

var sharedStore: b1.d_2? = null

/**
 * Hosts BottomSheetContents in a modal sheet, passing it the collected uiState holder and the note
 * text state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showEnviarImagemDialog(viewModel: AiRunViewModel, paraQuem: String, onFechar: () -> Unit, onEnviada: () -> Unit) {
    val uiState = viewModel.uiState.collectAsState()
    // Skipping the partial state makes the sheet open fully expanded, with no half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Keyed on uiState.value.base, so the typed note survives recompositions but resets to an
    // empty string whenever base changes to a different value.
    val observacaoTexto = remember(uiState.value.base) { mutableStateOf("") }
    // A swipe down or a tap outside calls onFechar, and the caller has to stop composing this
    // sheet for it to go away.
    ModalBottomSheet(
        onDismissRequest = onFechar,
        sheetState = sheetState,
        containerColor = AppColors.superficie,
    ) {
        BottomSheetContents(observacaoTexto, uiState, onFechar, viewModel, paraQuem, onEnviada)
    }
}

/**
 * Draws at most one row: an image-run strip when a run is worth showing, otherwise the pending
 * error row, otherwise nothing.
 */
@Composable
fun showImagemStatus(vm: AiRunViewModel, paraQuem: String, onAbrir: () -> Unit) {
    val uiState = vm.uiState.collectAsState()
    val run = uiState.value.imageRun
    // A run counts as visible unless it is idle or is generating without a requestId. For example,
    // GeneratingRunState(requestId = null) skips the strip and falls through to the error check
    // below.
    if (run !is IdleRunState && !(run is GeneratingRunState && run.requestId == null)) {
        val gerando = run is GeneratingRunState
        // Idle returns without drawing anything; the guard above already keeps idle runs from
        // reaching this point.
        val texto = when (run) {
            is GeneratingRunState -> "Gerando imagem para " + paraQuem + "…"
            is ReadyRunState -> "Imagem pronta para " + paraQuem + " — ainda não enviada"
            is ComposeFailure -> "A imagem para " + paraQuem + " não foi gerada"
            is IdleRunState -> return
        }
        Row(
            Modifier
                .fillMaxWidth()
                .background(AppColors.superficie)
                .clickable(onClickLabel = "Abrir a imagem gerada") { onAbrir() }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading slot holds a spinner while generating and a 36dp cropped thumbnail when
            // ready. A failure has no leading visual, so the row starts with the spacer.
            if (gerando) {
                CircularProgressIndicator(Modifier.size(18.dp))
            } else if (run is ReadyRunState) {
                // The stored imagePath goes through MediaUrls.resolve before Coil loads it.
                AsyncImage(
                    model = MediaUrls.resolve(run.imagePath),
                    contentDescription = "Imagem gerada",
                    modifier = Modifier
                        .size(36.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(AppColors.superficieVariante),
                    contentScale = ContentScale.Crop,
                )
            }
            Spacer(Modifier.width(10.dp))
            Text(
                texto,
                Modifier.weight(1f),
                color = if (run is ComposeFailure) AppColors.erro else AppColors.textoSecundario,
                fontSize = 13.sp,
            )
            Text("Ver", color = AppColors.destaque, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        }
        // Returning here keeps the error row from being drawn under an active strip.
        return
    }
    // Without an image in progress or ready, only the pending error (if any) is shown
    val erro = uiState.value.errorMessage
    if (erro != null) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(AppColors.superficie)
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(erro, Modifier.weight(1f), color = AppColors.erro, fontSize = 12.sp)
            // Dismissing calls vm.limparErro, and the row disappears once errorMessage in uiState
            // becomes null.
            TextButton(onClick = { vm.limparErro() }) { FecharErroLabel() }
        }
    }
}

/**
 * The dismiss request, from a back press or an outside tap, goes straight to fecharFormulario.
 * Both buttons get the same form and view model, so they act on the current draft.
 */
@Composable
fun showFormularioDialog(formulario: ChamadoForm, viewModel: SupportViewModel) {
    AlertDialog(
        onDismissRequest = viewModel::fecharFormulario,
        confirmButton = { ChamadoFormConfirmButton(viewModel, formulario) },
        dismissButton = { ChamadoFormDismissButton(viewModel, formulario) },
        title = { ChamadoFormTitle() },
        text = { ChamadoFormContent(formulario, viewModel) },
    )
}

@Composable
fun ChamadoCard(chamado: Chamado) {
    val acentuado = chamado.status
    // Maps known status codes to a label, tone and description. Any other code keeps its raw text
    // as key and label with a neutral tone. Null becomes key "" and label "—", and "pending" shows
    // as "pending".
    val estado = when (acentuado) {
        "closed" -> EstadoDePeca("closed", "Fechado", StatusTone.NEUTRO, "encerrado")
        "awaiting_user" -> EstadoDePeca("awaiting_user", "Aguardando você", StatusTone.ATENCAO, "a equipe BOOM respondeu e espera a sua resposta")
        "resolved" -> EstadoDePeca("resolved", "Resolvido", StatusTone.FEITO, "resolvido pela equipe BOOM")
        "awaiting_support" -> EstadoDePeca("awaiting_support", "Aguardando equipe", StatusTone.OK, "a equipe BOOM ainda vai responder")
        "open" -> EstadoDePeca("open", "Aberto", StatusTone.OK, "na fila da equipe BOOM")
        else -> EstadoDePeca(acentuado ?: "", acentuado ?: "—", StatusTone.NEUTRO, "estado que o app não conhece")
    }
    val tenantChatId = chamado.tenantChatId
    // Without a tenantChatId the row gets a plain Modifier, so it has no click action and no click
    // semantics.
    val clique = if (tenantChatId != null) {
        Modifier.clickable { abrirConversaDoChamado(tenantChatId, chamado) }
    } else {
        Modifier
    }
    Row(
        Modifier
            .fillMaxWidth()
            .then(clique)
            .padding(vertical = 10.dp)
            .semantics { contentDescription = descricaoDoChamado(chamado, estado) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            val subject = chamado.subject
            Text(
                if (subject.isBlank()) "—" else subject,
                color = AppColors.texto,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                StatusBadge(estado)
                Text(
                    chamado.ticketNumber,
                    color = AppColors.textoSecundario,
                    fontSize = 12.sp,
                    fontFamily = FontFamily.Monospace,
                )
            }
            // Looks up the label by matching a pair's first item to the code. It falls back to the
            // raw code, then to "—"; for example, category "billing" with no matching pair shows
            // "billing".
            val categoria = TicketCategories.find { row -> row.first == chamado.category }?.second ?: chamado.category ?: "—"
            // The severity is lowercased with Locale.ROOT, so a label "Alta" reads "prioridade
            // alta" whatever the device locale.
            val severidade = SeverityLevels.find { nivel -> nivel.first == chamado.severity }?.second ?: chamado.severity ?: "—"
            MetaLine(categoria + " · prioridade " + severidade.lowercase(Locale.ROOT))
        }
        Text(
            DateUtils.formatRelativeDate(chamado.lastActivityAt),
            color = AppColors.textoSecundario,
            fontSize = 12.sp,
        )
    }
}

/**
 * Stateless chips: the caller owns the selected key and updates it from onSelecionar. A chip is
 * highlighted only when its key equals selecionada, so an unknown key highlights none, and the row
 * scrolls sideways when the chips overflow.
 */
@Composable
fun showCategoriaChips(opcoes: List<Pair<String, String>>, selecionada: String, onSelecionar: (String) -> Unit) {
    Row(
        Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        opcoes.forEach { (chave, rotulo) ->
            val selecionado = chave == selecionada
            Text(
                rotulo,
                Modifier
                    .clip(RoundedCornerShape(50))
                    .background(if (selecionado) accentContainerColor else AppColors.superficieVariante)
                    .clickable { onSelecionar(chave) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                color = if (selecionado) accentColor else AppColors.texto,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun SuporteScreen(viewModel: SupportViewModel = viewModel()) {
    val state by viewModel.uiState.collectAsState()
    // Keyed on Unit, so the reload runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.recarregar() }
    Column(
        Modifier
            .fillMaxSize()
            .background(AppColors.fundo)
    ) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "Suporte BOOM",
                Modifier.weight(1f),
                color = AppColors.texto,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
            TextButton(onClick = viewModel::abrirFormulario) { NovoChamadoLabel() }
        }
        val lista = state.chamados
        // The spinner shows only when there is no list yet and loading is on. An existing list
        // stays visible during a refresh, with carregando driving the pull indicator. No list and
        // no loading falls to the error, even if state.erro is null.
        if (lista == null && state.carregando) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = accentColor)
            }
        } else if (lista != null) {
            PullRefreshContainer(state.carregando, viewModel::recarregar, null) {
                // Every chamado is composed as a card in list order, directly inside the
                // container.
                lista.forEach { chamado -> ChamadoCard(chamado) }
            }
        } else {
            ErrorMessage(state.erro, onRetry = viewModel::recarregar)
        }
    }
    // Drawn after the Column, so the dialog sits over the screen for as long as state.formulario
    // is non-null.
    val formulario = state.formulario
    if (formulario != null) {
        showFormularioDialog(formulario, viewModel)
    }
}
