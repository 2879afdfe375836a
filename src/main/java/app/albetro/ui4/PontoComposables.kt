/*
 * Renders the time-clock screen in Jetpack Compose on top of PontoViewModel. PontoScreen collects
 * the view model's state flow, asks for one reload on entry, and chooses the body from state.fase:
 * a spinner, a locked empty state, an error with retry, or a refreshable lazy list that
 * populateList fills from the user's personal reading. DetailsPanel then composes a dialog for
 * each non-null dialog field in the state. Every tap is forwarded to the view model. The
 * composables keep only short-lived input, such as the menu flag, form fields and the broken-image
 * flag, and the next state the view model emits decides which dialogs stay open.
 */
package app.albetro.ui4

import AppCard
import app.albetro.promo.EmptyState
import app.albetro.promo.ErrorState
import app.albetro.promo.RefreshableContent as RefreshableBox
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.MinhaMarcacao
import app.ponto.AdminSection
import app.ponto.LeituraPessoal
import app.ponto.CollaboratorFormState
import app.ponto.Falha2
import app.ponto.Fase
import app.ponto.FotoUi
import app.ponto.PedidoUi
import app.ponto.PontoFormatter
import app.ponto.PontoUiState
import app.ponto.PontoViewModel
import app.ponto.PunchFormatter
import coil.compose.AsyncImage
import style.PontoStyle
import theme.AppColors

@Composable
fun LabeledButton(label: String, onClick: () -> Unit) {
    Row(
            modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(PontoStyle.accentSoftColor)
                    .padding(horizontal = 12.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the button doesn't use, so "Alterar" stays
        // pinned to the right edge however long the label is.
        Text(label, modifier = Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 13.sp)
        TextButton(onClick = onClick) { Text("Alterar") }
    }
}

@Composable
fun PontoContent(state: PontoUiState, viewModel: PontoViewModel, onNavigate: (String) -> Unit) {
    var menuAberto by remember { mutableStateOf(false) }
    Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 4.dp),
            verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text("Ponto", color = AppColors.textPrimary, fontSize = 28.sp, fontWeight = FontWeight.Bold)
            // A true state.aba selects the personal subtitle; false selects the administrative
            // one, and the same flag controls the menu items below.
            PontoStyle.Subtitle(if (state.aba) "Suas marcações e pedidos de ajuste" else "Colaboradores, espelho e ajustes de jornada")
        }
        // A null settings object counts as not BYOD, so the "Configurações" entry is still offered
        // before settings load.
        val byod = state.settings?.mode == "byod"
        val naoByod = !byod
        // No modo BYOD o colaborador não tem menu de ações.
        if (state.fase == Fase.Ready && (!state.aba || !byod)) {
            Box {
                // The menu can't be opened while the view model reports an operation in progress
                // through ocupado.
                IconButton(onClick = { menuAberto = true }, enabled = state.ocupado == null) {
                    Icon(Icons.Default.MoreVert, contentDescription = null)
                }
                DropdownMenu(expanded = menuAberto, onDismissRequest = { menuAberto = false }) {
                    if (!state.aba) {
                        DropdownMenuItem(
                                text = { Text("Novo colaborador") },
                                onClick = { menuAberto = false; viewModel.abrirNovo() }
                        )
                    }
                    if (naoByod) {
                        DropdownMenuItem(
                                text = { Text("Configurações") },
                                onClick = { menuAberto = false; onNavigate("ponto") }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun LabeledTextField(label: String, value: String, keyboardType: KeyboardType = KeyboardType.Text, onValueChange: (String) -> Unit) {
    // A single-line, full-width field whose keyboard type defaults to text; the new-collaborator
    // form passes Number only for "Documento".
    TextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(label) },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true
    )
}

// -------------------------------------------------------------- diálogos

@Composable
fun PhotoDialog(foto: FotoUi, viewModel: PontoViewModel) {
    // Dismissing and "Fechar" both call fecharFoto. The body shows the image for a Pronta reading,
    // the reason text for an Indisponivel one, and otherwise falls back to the photo's title.
    AlertDialog(
            onDismissRequest = viewModel::fecharFoto,
            confirmButton = { TextButton(onClick = viewModel::fecharFoto) { Text("Fechar") } },
            title = { Text("Foto") },
            text = { (foto.leitura as? app.ponto.Pronta)?.let { PhotoViewer(it.url) } ?: Text((foto.leitura as? app.ponto.Indisponivel)?.frase ?: foto.titulo) }
    )
}

@Composable
fun EmployeeListDialog(state: CollaboratorFormState, uiState: PontoUiState, viewModel: PontoViewModel) {
    // rememberSaveable keeps the typed values across configuration changes. Nothing is keyed, so
    // the values persist for as long as this dialog stays in composition.
    val membroId = rememberSaveable { mutableStateOf<Long?>(null) }
    val nome = rememberSaveable { mutableStateOf("") }
    val documento = rememberSaveable { mutableStateOf("") }
    val matricula = rememberSaveable { mutableStateOf("") }
    val cargo = rememberSaveable { mutableStateOf("") }
    val jornada = rememberSaveable { mutableStateOf("") }
    // When the admin section COLABORADORES has a recorded failure, the member picker is hidden and
    // salvarNovo receives null as the member id, even if one was picked earlier.
    val podeVerColaboradores = !uiState.falhas.containsKey(AdminSection.COLABORADORES)
    // Membros que ainda não estão vinculados a nenhum colaborador.
    val semVinculo = state.membros?.let { membros ->
        val idsVinculados = uiState.colaboradores.mapNotNull { it.memberId }.toSet()
        // Example: members with ids 1, 2 and 3 and collaborators linked to member 2 and to none
        // leave members 1 and 3 as choices. A null member list yields no picker at all.
        membros.filter { it.id !in idsVinculados }
    }
    // Salvar is disabled while any operation is running, so a second tap can't start a duplicate
    // save.
    val ocupado = uiState.ocupado != null
    AlertDialog(
            onDismissRequest = viewModel::dismissNovo,
            confirmButton = {
                TextButton(
                        onClick = {
                            viewModel.salvarNovo(
                                    if (podeVerColaboradores) membroId.value else null,
                                    nome.value,
                                    documento.value,
                                    matricula.value,
                                    cargo.value,
                                    jornada.value
                            )
                        },
                        enabled = !ocupado
                ) { Text("Salvar") }
            },
            dismissButton = { TextButton(onClick = viewModel::dismissNovo) { Text("Cancelar") } },
            title = { Text("Novo colaborador") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Tapping a chip replaces the selected member id. The shown code has no way to
                    // clear the selection once it is made.
                    if (podeVerColaboradores && semVinculo != null) {
                        semVinculo.forEach { membro ->
                            ClickableText(membro.displayName.orEmpty(), membroId.value == membro.id) { membroId.value = membro.id }
                        }
                    }
                    // The fields hold raw strings and are passed unvalidated to salvarNovo; any
                    // checking happens in the view model.
                    LabeledTextField("Nome", nome.value) { nome.value = it }
                    LabeledTextField("Documento", documento.value, KeyboardType.Number) { documento.value = it }
                    LabeledTextField("Matrícula", matricula.value) { matricula.value = it }
                    LabeledTextField("Cargo", cargo.value) { cargo.value = it }
                    LabeledTextField("Jornada", jornada.value) { jornada.value = it }
                }
            }
    )
}

@Composable
fun OrderDialog(pedido: PedidoUi, viewModel: PontoViewModel) {
    // "Enviar" passes the whole pedido to the view model. Dismissing and "Cancelar" both clear the
    // selection, and a null marcacao shows as empty text.
    AlertDialog(
            onDismissRequest = viewModel::clearSelection,
            confirmButton = { TextButton(onClick = { viewModel.enviarPedido(pedido) }) { Text("Enviar") } },
            dismissButton = { TextButton(onClick = viewModel::clearSelection) { Text("Cancelar") } },
            title = { Text("Pedido de ajuste") },
            text = { Text(pedido.marcacao.orEmpty()) }
    )
}

@Composable
fun EmployeeCard(
        colaborador: Colaborador,
        label: String,
        busy: Boolean,
        viewModel: PontoViewModel
) {
    // The field's state is keyed by the collaborator's id, so opening the dialog for another
    // collaborator starts with an empty value instead of the previous input.
    val campo = rememberSaveable(colaborador.id) { mutableStateOf("") }
    // Closing the dialog deselects the collaborator. Salvar sends only the typed text, because the
    // view model already knows which collaborator is selected.
    AlertDialog(
            onDismissRequest = { viewModel.selectColaborador(null) },
            confirmButton = {
                TextButton(onClick = { viewModel.salvarColaborador(campo.value) }, enabled = !busy) { Text("Salvar") }
            },
            dismissButton = { TextButton(onClick = { viewModel.selectColaborador(null) }) { Text("Cancelar") } },
            title = { Text(PontoFormatter.colaboradorDisplayName(colaborador)) },
            text = { LabeledTextField(label, campo.value) { campo.value = it } }
    )
}

@Composable
fun DetailsPanel(state: PontoUiState, viewModel: PontoViewModel) {
    // Each dialog field below is checked independently, so if two are set together, both dialogs
    // are composed.
    val cadeia = state.cadeia
    if (cadeia != null) {
        AlertDialog(
                onDismissRequest = viewModel::fecharCadeia,
                confirmButton = { TextButton(onClick = viewModel::fecharCadeia) { Text("Fechar") } },
                title = { Text("Cadeia") },
                text = { Text(cadeia) }
        )
    }
    val decisao = state.revisando
    if (decisao != null) {
        // revisando pairs the adjustment with the intended decision: true means approve and false
        // means reject. The flag picks the title and button label, and submitAjuste takes no
        // arguments, so the view model acts on its own stored pair.
        val ajuste = decisao.first
        val aprovar = decisao.second
        // Example: a blank name with employeeId 7 gives "Colaborador #7"; a missing name and id
        // give "Colaborador #?".
        val name = ajuste.employeeName?.takeIf { it.isNotBlank() }
                ?: "Colaborador #${ajuste.employeeId ?: "?"}"
        AlertDialog(
                onDismissRequest = { viewModel.selectAjuste(null, false) },
                confirmButton = {
                    TextButton(onClick = { viewModel.submitAjuste() }) { Text(if (aprovar) "Aprovar" else "Recusar") }
                },
                dismissButton = { TextButton(onClick = { viewModel.selectAjuste(null, false) }) { Text("Cancelar") } },
                title = { Text(if (aprovar) "Aprovar ajuste?" else "Recusar ajuste?") },
                text = { Text(name) }
        )
    }
    val colaborador = state.pinPara
    if (colaborador != null) {
        // A PIN error replaces the field label, so the message appears where "PIN" normally would.
        // The busy flag disables Salvar.
        EmployeeCard(colaborador, state.erroDoPin ?: "PIN", state.ocupado != null, viewModel)
    }
    val novo = state.novo
    if (novo != null) {
        EmployeeListDialog(novo, state, viewModel)
    }
    val pedido = state.pedido
    if (pedido != null) {
        OrderDialog(pedido, viewModel)
    }
    val foto = state.foto
    if (foto != null) {
        PhotoDialog(foto, viewModel)
    }
}

@Composable
fun Section(title: String) {
    // A card holding one muted line of text, used by the list for headings and status messages.
    AppCard {
        Text(title, color = PontoStyle.subtleTextColor, fontSize = 13.sp)
    }
}

/**
 * Foto anexada a uma marcação. Se a imagem não carregar, mostra um aviso no
 * lugar dela.
 */
@Composable
fun PhotoViewer(url: String) {
    // The flag is keyed by url, so a new link resets it and the image gets a fresh load attempt.
    var broken by remember(url) { mutableStateOf(false) }
    if (broken) {
        Text("A foto não carregou — o link pode ter expirado. Feche e abra de novo.",
                color = PontoStyle.subtleTextColor, fontSize = 14.sp)
    } else {
        // Height is capped at 360dp so tall photos don't push the dialog's button off screen. Any
        // load error swaps the image for the text above.
        AsyncImage(
                model = url,
                contentDescription = "Foto de quem registrou a marcação",
                modifier = Modifier.fillMaxWidth().heightIn(max = 360.dp).clip(RoundedCornerShape(14.dp)),
                onError = { broken = true }
        )
    }
}

// -------------------------------------------------------------- listas

@Composable
fun MarcacaoItem(marcacao: Marcacao, onClick: () -> Unit) {
    // Uses the same name fallback as the adjustment dialog, so a blank name shows the employee id
    // instead.
    val name = marcacao.employeeName?.takeIf { it.isNotBlank() }
            ?: "Colaborador #${marcacao.employeeId ?: "?"}"
    // The card exposes the name as its accessibility description. Only the inner row, not the card
    // itself, receives the click.
    AppCard(modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = name }) {
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Text(name)
        }
    }
}

@Composable
fun MyMarcacaoItem(marcacao: MinhaMarcacao, onClick: () -> Unit) {
    // The same punch description is computed twice, once for accessibility and once for the
    // visible text, so both always match.
    AppCard(modifier = Modifier.semantics(mergeDescendants = false) {
        contentDescription = PunchFormatter.describePunch(marcacao)
    }) {
        Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Text(PunchFormatter.describePunch(marcacao), fontSize = 13.sp)
        }
    }
}

@Composable
fun AdjustmentItem(ajuste: Ajuste, approved: Boolean, viewModel: PontoViewModel) {
    val name = ajuste.employeeName?.takeIf { it.isNotBlank() }
            ?: "Colaborador #${ajuste.employeeId ?: "?"}"
    AppCard {
        Column {
            Text(name)
            // Approve and reject appear only for items not yet approved. They merely select the
            // adjustment with a decision flag; the actual submit happens from the confirmation
            // dialog in DetailsPanel.
            if (!approved) {
                Row {
                    TextButton(onClick = { viewModel.selectAjuste(ajuste, true) }) { Text("Aprovar") }
                    TextButton(onClick = { viewModel.selectAjuste(ajuste, false) }) { Text("Recusar") }
                }
            }
        }
    }
}

@Composable
fun ColaboradorItem(colaborador: Colaborador, approved: Boolean, onClick: () -> Unit) {
    val s = PontoFormatter.colaboradorDisplayName(colaborador)
    AppCard(modifier = Modifier.semantics(mergeDescendants = false) { contentDescription = s }) {
        Row(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            // Approved collaborators are drawn in the accent color; the others use the primary
            // text color.
            Text(s, color = if (approved) PontoStyle.accentColor else AppColors.textPrimary)
        }
    }
}

@Composable
fun ActionCard(state: PontoUiState, viewModel: PontoViewModel) {
    // Padding and spacing are set here, while the items come from populateList, which gets this
    // lazy scope passed explicitly.
    LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        populateList(this, state, viewModel)
    }
}

@Composable
fun ClickableText(texto: String, selected: Boolean, onClick: () -> Unit) {
    // RoundedCornerShape(50) means 50 percent corners, which gives a pill. clip comes before
    // background and clickable so the fill and ripple follow the pill, and padding after clickable
    // keeps the padded area tappable.
    Text(
            texto,
            modifier = Modifier.clip(RoundedCornerShape(50))
                    .background(if (selected) PontoStyle.accentSoftColor else AppColors.surfaceVariant)
                    .clickable(onClick = onClick)
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            color = if (selected) PontoStyle.accentColor else AppColors.textPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            maxLines = 1
    )
}

// -------------------------------------------------------------- telas

@Composable
fun PontoScreen(onNavigate: (String) -> Unit, viewModel: PontoViewModel = viewModel()) {
    // The state is collected for the lifetime of the composition, and each emission recomposes the
    // header, body and dialogs.
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on Unit, the reload runs once when the screen enters composition. It runs again only
    // if the screen leaves and re-enters composition, not on ordinary recompositions.
    LaunchedEffect(Unit) { viewModel.recarregar() }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        // The header is drawn above every phase, but its menu only appears in Ready.
        PontoContent(state, viewModel, onNavigate)
        when (val fase = state.fase) {
            Fase.Carregando -> Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = PontoStyle.accentColor)
            }
            Fase.Recusado -> EmptyState(
                    title = "Módulo em homologação (REP-P) — indisponível",
                    message = "O controle de ponto eletrônico só será liberado depois da homologação completa como REP-P (Portaria MTP 671/2021: registro do programa no INPI, atestado técnico e comprovante de marcação assinado). Até lá o módulo não faz parte do plano e nenhuma marcação é registrada por aqui.",
                    icon = Icons.Default.Lock
            )
            is Falha2 -> ErrorState(fase.mensagem, onRetry = viewModel::recarregar)
            // Pull-to-refresh shows progress from state.carregando and triggers the same reload as
            // the initial load and the error retry.
            Fase.Ready -> RefreshableBox(state.carregando, viewModel::recarregar) {
                ActionCard(state, viewModel)
            }
        }
    }
    // The dialogs sit outside the phase switch, so they are composed whatever phase is current.
    DetailsPanel(state, viewModel)
}

/**
 * A plain function rather than a composable: it only adds items to the given scope, and each
 * item's content is composed later by the lazy list.
 */
fun populateList(lazy: LazyListScope, state: PontoUiState, viewModel: PontoViewModel) {
    // A null reading means the personal data hasn't arrived yet, so a single spinner item is
    // shown.
    when (val estado = state.meu.reading) {
        null -> lazy.item { CircularProgressIndicator(color = PontoStyle.accentColor) }
        is LeituraPessoal.Indisponivel -> lazy.item { Section("Seu usuário ainda não está vinculado a um colaborador.") }
        is LeituraPessoal.Falhou -> lazy.item { Section(estado.frase) }
        is LeituraPessoal.Com -> {
            // The whole Com reading is handed to registrarMarcacao, so the view model registers
            // against the data on screen.
            lazy.item { LabeledButton("Registrar marcação") { viewModel.registrarMarcacao(estado) } }
            lazy.item { Section("Meu espelho de ponto") }
            val espelho = estado.espelho
            // An empty record list gets a placeholder row instead of an empty section under the
            // heading.
            if (espelho.records.isEmpty()) {
                lazy.item { Section("Nenhuma marcação no período.") }
            } else {
                val records = espelho.records
                // Keying items by record id keeps each row's identity across reloads. Lazy lists
                // reject duplicate keys, so ids must be unique within records. Tapping a punch
                // asks the view model to open its photo.
                lazy.items(records, key = { it.id }) { marcacao ->
                    MyMarcacaoItem(marcacao) { viewModel.abrirFoto(marcacao) }
                }
            }
        }
    }
}
