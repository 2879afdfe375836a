/*
 * Renders a time-clock screen in Jetpack Compose. PontoScreen collects the view model's state,
 * starts a load, and picks a body from the load status; when the status is ready, it shows a lazy
 * list of the user's own records built by meuEspelhoItems. Dialogs are driven by state:
 * PontoDialogs composes a dialog for each nullable state field that is non-null, and every button
 * or dismissal calls a PontoViewModel method, because these composables keep no open/closed flag
 * of their own. The same file also holds small reusable pieces and NewsletterBanner, which draws a
 * storefront newsletter section entirely from section props.
 */
package app.albetro.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.ponto.Ajuste
import app.albetro.feature.ponto.Colaborador
import app.albetro.feature.ponto.Marcacao
import app.albetro.feature.ponto.Membro
import app.albetro.feature.ponto.MinhaMarcacao
import app.albetro.ui.brand.BrandAccent
import app.albetro.ui.brand.BrandAccentSoft
import app.albetro.ui.brand.ScreenSubtitle
import app.albetro.ui.image.CoverImage
import app.albetro.ui.image.RemoteImage
import app.albetro.ui.status.ErrorText
import theme.AppColors.Primary
import theme.AppColors.ScreenBackground
import theme.AppColors.SurfaceSoft
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import app.storefront2.SectionRenderContext
import app.kiosk.Formatadores
import app.kiosk.FotoUi
import app.kiosk.NewEmployeeUiState
import app.kiosk.PontoAba
import app.kiosk.PontoCarga
import app.kiosk.PontoResultado
import app.kiosk.PontoUiState2
import app.kiosk.PontoViewModel
import app.kiosk.RequestUiState

/**
 * The text takes weight 1f, so a long message wraps inside the row while the close button keeps
 * its place at the end. Hiding the banner is left to the caller through onDismiss.
 */
@Composable
fun MessageBanner(
    text: String,
    onDismiss: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(BrandAccentSoft)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(text, modifier = Modifier.weight(1f), color = TextPrimary, fontSize = 13.sp)
        IconButton(onClick = onDismiss) {
            Icon(Icons.Default.Close, contentDescription = "Fechar")
        }
    }
}

/**
 * Shows the title, a subtitle chosen by state.meu, and an overflow menu whose only entry reloads
 * the data.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun PontoHeader(
    state: PontoUiState2,
    viewModel: PontoViewModel,
    onBack: (String) -> Unit,
) {
    // This uses plain remember rather than rememberSaveable, so an open menu is closed again
    // whenever the header's composition is recreated, for example after a configuration change.
    var menuAberto by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 12.dp, end = 8.dp, bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text("Ponto", color = TextPrimary, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
            ScreenSubtitle(if (state.meu) "Suas marcações e pedidos de ajuste" else "Colaboradores, espelho e ajustes de jornada")
        }

        // byod is true only when settings is non-null and mode is exactly "byod". A null settings
        // value gives false, which leaves the menu visible.
        val byod = state.settings?.mode == "byod"

        // The menu is hidden for employees whose device is their own (BYOD)
        if (state.status == PontoCarga.Pronto && (!state.meu || !byod)) {
            // Example: with status Pronto, meu=true and mode "byod", the condition is false and
            // nothing renders. The management view (meu=false) shows the menu even in BYOD mode.
            // Any status other than Pronto hides the menu for everyone.
            Box {
                // The button is disabled whenever acaoEmAndamento is non-null, so the menu cannot
                // be opened and a reload cannot be started while another action is running.
                IconButton(
                    onClick = { menuAberto = true },
                    enabled = state.acaoEmAndamento == null,
                ) {
                    Icon(Icons.Default.MoreVert, contentDescription = null)
                }
                DropdownMenu(
                    expanded = menuAberto,
                    onDismissRequest = { menuAberto = false },
                ) {
                    // The flag is cleared before recarregar is called, so the menu closes at once
                    // instead of staying open over the reloading content.
                    DropdownMenuItem(
                        text = { Text("Atualizar") },
                        onClick = {
                            menuAberto = false
                            viewModel.recarregar()
                        },
                    )
                }
            }
        }
    }
}

/**
 * A fully controlled, single-line field: it shows only the value the caller passes back through
 * onValueChange. keyboardType only picks the on-screen keyboard and does not filter input, so
 * pasted text can still contain non-digits.
 */
@Composable
fun InputField(
    label: String,
    value: String,
    keyboardType: KeyboardType = KeyboardType.Text,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = { onValueChange(it) },
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
    )
}

/**
 * Both tapping outside and the Fechar button call fecharFoto. The dialog stays for as long as
 * state.foto is non-null, since PontoDialogs decides whether to compose it.
 */
@Composable
fun PhotoDialog(
    foto: FotoUi,
    viewModel: PontoViewModel,
) {
    AlertDialog(
        onDismissRequest = viewModel::fecharFoto,
        confirmButton = {
            TextButton(onClick = viewModel::fecharFoto) {
                Text("Fechar")
            }
        },
        title = {
            Text("Foto da marcação")
        },
        text = {
            PhotoView(foto.url)
        },
    )
}

/**
 * A dialog that creates a collaborator. The form values sit in rememberSaveable, so they survive
 * configuration changes while the dialog is shown. They are discarded once PontoDialogs stops
 * composing it because novoColaborador has become null.
 */
@Composable
fun ColaboradoresSection(
    novo: NewEmployeeUiState,
    state: PontoUiState2,
    viewModel: PontoViewModel,
) {
    // null means no team member was picked, and it is passed to salvarNovo as is.
    var membroId by rememberSaveable { mutableStateOf<Long?>(null) }
    var nome by rememberSaveable { mutableStateOf("") }
    var cpf by rememberSaveable { mutableStateOf("") }
    var matricula by rememberSaveable { mutableStateOf("") }
    var cargo by rememberSaveable { mutableStateOf("") }
    var pis by rememberSaveable { mutableStateOf("") }

    // Permission is decided only by whether the COLABORADORES key is present in abasPermitidas;
    // the value stored under that key is not read.
    val podeGerirColaboradores = state.abasPermitidas.containsKey(PontoAba.COLABORADORES)

    // Team members that are not yet linked to a collaborator
    val membrosSemColaborador = novo.membros?.let { membros ->
        val idDoMembro = remember { { membro: Membro -> membro.id } }
        // Existing collaborators' memberIds are collected into a set, with null ids dropped.
        // Example: members with ids 1, 2 and 3 and collaborators with memberIds [2, null] give
        // vinculados={2}, so chips are offered for 1 and 3. A null novo.membros makes the whole
        // result null.
        val vinculados = state.colaboradores.mapNotNull { it.memberId }.toSet()
        membros.filter { membro -> idDoMembro(membro) !in vinculados }
    }

    // Read once per composition from the shared state, so any running action, not just this save,
    // disables Salvar.
    val ocupado = state.acaoEmAndamento != null

    // Salvar needs a name with at least one non-whitespace character. All other fields may be
    // empty and are handed to salvarNovo exactly as typed, untrimmed.
    AlertDialog(
        onDismissRequest = viewModel::fecharNovo,
        confirmButton = {
            TextButton(
                onClick = { viewModel.salvarNovo(membroId, nome, cpf, matricula, cargo, pis) },
                enabled = !ocupado && nome.isNotBlank(),
            ) {
                Text("Salvar")
            }
        },
        dismissButton = {
            TextButton(onClick = viewModel::fecharNovo) {
                Text("Cancelar")
            }
        },
        title = {
            Text("Novo colaborador")
        },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Chips appear only with the permission and a non-null list. Tapping a chip sets
                // membroId; tapping the selected chip again keeps it selected, because no chip
                // ever sets membroId back to null.
                if (podeGerirColaboradores && membrosSemColaborador != null) {
                    membrosSemColaborador.forEach { membro ->
                        FiltroChip(
                            texto = membro.nome,
                            selecionado = membroId == membro.id,
                            onClick = { membroId = membro.id },
                        )
                    }
                }
                // Each field writes straight into its own saveable variable. Order here only sets
                // the vertical layout.
                InputField("Nome", nome) { nome = it }
                InputField("CPF", cpf, KeyboardType.Number) { cpf = it }
                InputField("Matrícula", matricula) { matricula = it }
                InputField("Cargo", cargo) { cargo = it }
                InputField("PIS", pis, KeyboardType.Number) { pis = it }
            }
        },
    )
}

/**
 * Shows only the request's date and collects no input. Enviar hands the whole RequestUiState back
 * to enviarPedido, and closing goes through fecharPedido.
 */
@Composable
fun PedidoSheet(
    pedido: RequestUiState,
    viewModel: PontoViewModel,
) {
    AlertDialog(
        onDismissRequest = viewModel::fecharPedido,
        confirmButton = {
            TextButton(onClick = { viewModel.enviarPedido(pedido) }) {
                Text("Enviar")
            }
        },
        dismissButton = {
            TextButton(onClick = viewModel::fecharPedido) {
                Text("Cancelar")
            }
        },
        title = {
            Text("Pedido de ajuste")
        },
        text = {
            Text(pedido.date)
        },
    )
}

/**
 * The dialog title comes from Formatadores.nomeExibicao, and the body shows the name text passed
 * in plus a PIN field.
 */
@Composable
fun ColaboradorSheet(
    colaborador: Colaborador,
    name: String,
    ocupado: Boolean,
    viewModel: PontoViewModel,
) {
    // The PIN is keyed on colaborador.id, so if the selection switches straight to another
    // collaborator, the field restarts empty instead of carrying over the previous entry.
    var pin by rememberSaveable(colaborador.id) { mutableStateOf("") }

    AlertDialog(
        onDismissRequest = { viewModel.fecharColaborador() },
        confirmButton = {
            TextButton(
                onClick = { viewModel.salvarPin(pin) },
                enabled = !ocupado,
            ) {
                Text("Salvar")
            }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.fecharColaborador() }) {
                Text("Fechar")
            }
        },
        title = {
            Text(Formatadores.nomeExibicao(colaborador))
        },
        text = {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Shows whatever string the caller passes; PontoDialogs supplies
                // state.codigoVinculo here.
                Text(name)
                InputField("PIN", pin, KeyboardType.Number) { pin = it }
            }
        },
    )
}

/**
 * Each block is gated on one nullable state field and is independent of the others. If several
 * fields are non-null at once, several dialogs are composed together, in the order written here.
 */
@Composable
fun PontoDialogs(
    state: PontoUiState2,
    viewModel: PontoViewModel,
) {
    // Copying into a local val lets Kotlin smart-cast to non-null. A property read from a class in
    // another module could not be smart-cast directly.
    val cadeia = state.cadeia
    if (cadeia != null) {
        AlertDialog(
            onDismissRequest = viewModel::fecharCadeia,
            confirmButton = {
                TextButton(onClick = viewModel::fecharCadeia) {
                    Text("Fechar")
                }
            },
            title = {
                Text("Cadeia de registros")
            },
            text = {
                Text(cadeia)
            },
        )
    }

    // The pair holds the adjustment and a flag (second true means approve), so one dialog serves
    // both decisions with its texts flipped.
    val ajusteEmDecisao = state.ajusteEmDecisao
    if (ajusteEmDecisao != null) {
        val ajuste = ajusteEmDecisao.first
        val aprovar = ajusteEmDecisao.second
        // Fallback name: a null or blank employeeName becomes "Colaborador #<employeeId>", and a
        // null id shows "?". Example: name "  " with id 42 gives "Colaborador #42". MarcacaoItem
        // and AjusteItem repeat this rule.
        val nome = ajuste.employeeName?.takeUnless { it.isBlank() }
            ?: "Colaborador #${ajuste.employeeId ?: "?"}"
        AlertDialog(
            onDismissRequest = { viewModel.fecharAjuste() },
            confirmButton = {
                TextButton(onClick = { viewModel.decidirAjuste(aprovar) }) {
                    Text(if (aprovar) "Aprovar" else "Recusar")
                }
            },
            dismissButton = {
                TextButton(onClick = { viewModel.fecharAjuste() }) {
                    Text("Cancelar")
                }
            },
            title = {
                Text(if (aprovar) "Aprovar ajuste?" else "Recusar ajuste?")
            },
            text = {
                Text(nome)
            },
        )
    }

    val colaboradorSelecionado = state.colaboradorSelecionado
    if (colaboradorSelecionado != null) {
        // The busy flag is worked out here from acaoEmAndamento and passed in, so the sheet itself
        // does not read the shared state.
        ColaboradorSheet(
            colaborador = colaboradorSelecionado,
            name = state.codigoVinculo,
            ocupado = state.acaoEmAndamento != null,
            viewModel = viewModel,
        )
    }

    val novo = state.novoColaborador
    if (novo != null) {
        ColaboradoresSection(novo = novo, state = state, viewModel = viewModel)
    }

    // The request dialog opens whenever state.pedido is set and closes through fecharPedido.
    val pedido = state.pedido
    if (pedido != null) {
        PedidoSheet(pedido = pedido, viewModel = viewModel)
    }

    val foto = state.foto
    if (foto != null) {
        PhotoDialog(foto = foto, viewModel = viewModel)
    }
}

/**
 * Wraps a message in PontoCard with secondary-colored text. The records list uses it for the
 * no-link and no-records cases.
 */
@Composable
fun InfoCard(
    texto: String,
) {
    PontoCard {
        Text(texto, color = TextSecondary, fontSize = 14.sp)
    }
}

/**
 * Shows a remote image capped at 360dp high and switches to an error message when loading fails.
 */
@Composable
fun PhotoView(
    url: String,
) {
    // falhou is keyed on url, so a new URL clears the failure and retries. The same URL stays
    // failed until this view leaves composition, which is why the message asks the user to close
    // and reopen.
    var falhou by remember(url) { mutableStateOf(false) }

    if (falhou) {
        Text(
            "A foto não carregou — o link pode ter expirado. Feche e abra de novo.",
            color = ErrorText,
            fontSize = 14.sp,
        )
    } else {
        RemoteImage(
            url = url,
            contentDescription = "Foto de quem registrou a marcação",
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 360.dp)
                .clip(RoundedCornerShape(14.dp)),
            onError = { falhou = true },
        )
    }
}

/**
 * Reads all texts and colors from section.props. With a non-blank imageUrl, it uses a fixed dark
 * background, white text and the image with a scrim. Without one, it uses the bgColor and
 * textColor props when non-blank and theme colors otherwise.
 */
@Composable
fun NewsletterBanner(
    section: SectionRenderContext,
) {
    val props = section.props
    val imageUrl = propString("imageUrl", "", props)
    val semImagem = imageUrl.isBlank()

    // The blank check comes first, so an empty bgColor falls through to SurfaceSoft and never
    // reaches propColor. When an image is set, bgColor is ignored entirely.
    val fundo = if (!semImagem) {
        Color(0xFF1D1D1D)
    } else if (propString("bgColor", "", props).isNotBlank()) {
        Color(propColor(0xFFF5F3EF, "bgColor", props))
    } else {
        SurfaceSoft
    }
    val corTexto = if (!semImagem) {
        Color.White
    } else if (propString("textColor", "", props).isNotBlank()) {
        Color(propColor(0xFF1D1D1D, "textColor", props))
    } else {
        TextPrimary
    }
    // The secondary color has no prop override: it is translucent white over an image and
    // TextSecondary otherwise.
    val corSecundaria = if (!semImagem) Color.White.copy(alpha = 0.85f) else TextSecondary

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 240.dp)
            .background(fundo),
    ) {
        if (!semImagem) {
            // The image and the scrim both use matchParentSize, so they take the size that the
            // Column gives the Box (at least 240dp) without making it bigger.
            CoverImage(imageUrl, null, Modifier.matchParentSize(), ContentScale.Crop)
            // Darkens the image so the text stays readable
            Box(modifier = Modifier.matchParentSize().background(Color.Black.copy(alpha = 0.45f)))
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val label = propString("label", "", props)
            val title = propString("title", "", props)
            val subtitle = propString("subtitle", "", props)
            val consentText = propString("consentText", "", props)

            // Each text and its trailing spacer render only when the prop is non-blank, so missing
            // props leave no empty gaps.
            if (label.isNotBlank()) {
                // The remembered transform upper-cases only what is displayed; the raw label still
                // goes in as text.
                SectionText(
                    section = section,
                    propKey = "label",
                    text = label,
                    color = corTexto,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.5.sp,
                    textAlign = TextAlign.Center,
                    transform = remember { { it.uppercase() } },
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            if (title.isNotBlank()) {
                SectionText(
                    section = section,
                    propKey = "title",
                    text = title,
                    color = corTexto,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
            if (subtitle.isNotBlank()) {
                SectionText(
                    section = section,
                    propKey = "subtitle",
                    text = subtitle,
                    color = corSecundaria,
                    fontSize = 13.sp,
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(14.dp))
            }

            // The email box and the button are static Boxes holding SectionText. The row has no
            // text input and no click handler.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(42.dp)
                        .clip(RoundedCornerShape(50))
                        .background(if (!semImagem) Color.White.copy(alpha = 0.18f) else Color.White)
                        .padding(horizontal = 14.dp),
                    contentAlignment = Alignment.CenterStart,
                ) {
                    // Unlike the other texts, placeholder and nlCtaLabel always render, because
                    // they pass a non-empty second argument to propString.
                    SectionText(
                        section = section,
                        propKey = "placeholder",
                        text = propString("placeholder", "seu@email.com", props),
                        color = corSecundaria,
                        fontSize = 13.sp,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Box(
                    modifier = Modifier
                        .height(42.dp)
                        .clip(RoundedCornerShape(50))
                        .background(Primary)
                        .padding(horizontal = 18.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    SectionText(
                        section = section,
                        propKey = "nlCtaLabel",
                        text = propString("nlCtaLabel", "Inscrever", props),
                        color = Color.White,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }

            // Here the spacer comes before the text, because the consent line follows the row
            // instead of preceding something.
            if (consentText.isNotBlank()) {
                Spacer(modifier = Modifier.height(10.dp))
                SectionText(
                    section = section,
                    propKey = "consentText",
                    text = consentText,
                    color = corSecundaria,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}

/**
 * Only the "Ver foto" button triggers onClick; the card itself is not clickable. The semantics
 * description names the employee using the same fallback as the dialogs.
 */
@Composable
fun MarcacaoItem(
    marcacao: Marcacao,
    onClick: () -> Unit,
) {
    val nome = marcacao.employeeName?.takeUnless { it.isBlank() }
        ?: "Colaborador #${marcacao.employeeId ?: "?"}"
    PontoCard(
        modifier = Modifier.semantics { contentDescription = "Marcação de $nome" },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(nome, modifier = Modifier.weight(1f), color = TextPrimary, fontSize = 14.sp)
            TextButton(onClick = onClick) {
                Text("Ver foto")
            }
        }
    }
}

/**
 * The horario text is shown as given and also used in the accessibility description. Only the
 * button triggers onClick.
 */
@Composable
fun MinhaMarcacaoItem(
    marcacao: MinhaMarcacao,
    onClick: () -> Unit,
) {
    PontoCard(
        modifier = Modifier.semantics { contentDescription = "Marcação das ${marcacao.horario}" },
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(marcacao.horario, modifier = Modifier.weight(1f), color = TextPrimary, fontSize = 14.sp)
            TextButton(onClick = onClick) {
                Text("Ver foto")
            }
        }
    }
}

/**
 * Neither button decides directly. Each calls abrirDecisaoAjuste with true (approve) or false
 * (refuse), which leads to the confirmation dialog in PontoDialogs. Both buttons are off while
 * ocupado.
 */
@Composable
fun AjusteItem(
    ajuste: Ajuste,
    ocupado: Boolean,
    viewModel: PontoViewModel,
) {
    val nome = ajuste.employeeName?.takeUnless { it.isBlank() }
        ?: "Colaborador #${ajuste.employeeId ?: "?"}"
    PontoCard {
        Column {
            Text(nome, color = TextPrimary, fontSize = 14.sp)
            Row {
                TextButton(
                    onClick = { viewModel.abrirDecisaoAjuste(ajuste, true) },
                    enabled = !ocupado,
                ) {
                    Text("Aprovar")
                }
                TextButton(
                    onClick = { viewModel.abrirDecisaoAjuste(ajuste, false) },
                    enabled = !ocupado,
                ) {
                    Text("Recusar")
                }
            }
        }
    }
}

/**
 * The whole row is clickable. selected only changes the name's font weight.
 */
@Composable
fun ColaboradorItem(
    colaborador: Colaborador,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val nome = Formatadores.nomeExibicao(colaborador)
    PontoCard(
        modifier = Modifier.semantics { contentDescription = nome },
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                nome,
                modifier = Modifier.weight(1f),
                color = TextPrimary,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}

/**
 * Only the personal records section from meuEspelhoItems is added, with 16dp padding and 10dp
 * spacing between items.
 */
@Composable
fun PontoList(
    state: PontoUiState2,
    viewModel: PontoViewModel,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        meuEspelhoItems(state, viewModel)
    }
}

/**
 * The modifier order matters. clip comes before background and clickable, so both the fill and the
 * touch ripple follow the rounded shape. clickable comes before padding, so the padded area is
 * tappable too. maxLines 1 keeps each chip on one line.
 */
@Composable
fun FiltroChip(
    texto: String,
    selecionado: Boolean,
    onClick: () -> Unit,
) {
    Text(
        texto,
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(if (selecionado) BrandAccentSoft else SurfaceSoft)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = if (selecionado) BrandAccent else TextPrimary,
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        maxLines = 1,
    )
}

@Composable
fun PontoScreen(
    onBack: (String) -> Unit,
    viewModel: PontoViewModel = viewModel(),
) {
    // Every new state emitted by the view model recomposes the screen, including the header and
    // dialogs.
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, carregar runs once each time this screen enters composition, not on
    // recomposition. It runs again when the composition is recreated, for example after a
    // configuration change, while the same view model instance survives.
    LaunchedEffect(Unit) {
        viewModel.carregar()
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground),
    ) {
        PontoHeader(
            state = state,
            viewModel = viewModel,
            onBack = onBack,
        )

        // Binding status as a val lets the Erro branch smart-cast and read mensagem.
        when (val status = state.status) {
            PontoCarga.Carregando -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = BrandAccent)
            }

            PontoCarga.Indisponivel -> EmptyState(
                title = "Módulo em homologação (REP-P) — indisponível",
                message = "O controle de ponto eletrônico só será liberado depois da homologação completa como REP-P (Portaria MTP 671/2021: registro do programa no INPI, atestado técnico e comprovante de marcação assinado). Até lá o módulo não faz parte do plano e nenhuma marcação é registrada por aqui.",
                icon = Icons.Outlined.Lock,
            )

            is PontoCarga.Erro -> ErrorState(
                message = status.mensagem,
                onRetry = viewModel::recarregar,
            )

            // atualizando only drives the pull-to-refresh indicator over content that stays
            // visible. Carregando, by contrast, replaces the whole body with a spinner.
            PontoCarga.Pronto -> RefreshableContent(
                refreshing = state.atualizando,
                onRefresh = viewModel::recarregar,
            ) {
                PontoList(state, viewModel)
            }
        }
    }

    // Composed after and outside the Column, so dialogs show whatever the load status is, even
    // while loading or showing an error.
    PontoDialogs(state, viewModel)
}

/**
 * Adds list items according to the state of state.meuPonto.espelho: a spinner, an info card, an
 * error with retry, or a header followed by the records.
 */
fun LazyListScope.meuEspelhoItems(
    state: PontoUiState2,
    viewModel: PontoViewModel,
) {
    // null means the records are not available yet, and a centered spinner item is shown.
    when (val resultado = state.meuPonto.espelho) {
        null -> item {
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = BrandAccent)
            }
        }

        is PontoResultado.SemVinculo -> item {
            // No link is shown as information rather than as an error, so no retry is offered.
            InfoCard(resultado.mensagem)
        }

        is PontoResultado.Falha -> item {
            // Retry calls recarregar, the same action as the screen-level error and the menu
            // entry.
            ErrorState(
                message = resultado.mensagem,
                onRetry = viewModel::recarregar,
            )
        }

        is PontoResultado.Lido -> {
            item {
                Text("Minhas marcações", color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            }
            // An empty record list still shows the header, followed by an info card.
            if (resultado.espelho.records.isEmpty()) {
                item {
                    InfoCard("Nenhuma marcação registrada ainda.")
                }
            } else {
                val records = resultado.espelho.records
                // Keys come from record ids, so ids must be unique: LazyColumn throws on duplicate
                // keys. Stable keys also keep item identity when the list changes.
                items(records, key = { it.id }) { record ->
                    MinhaMarcacaoItem(
                        marcacao = record,
                        onClick = { viewModel.abrirFoto(record) },
                    )
                }
            }
        }
    }
}
