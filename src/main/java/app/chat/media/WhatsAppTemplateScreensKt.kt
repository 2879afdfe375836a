/*
 * Compose UI for sending an approved WhatsApp template in a chat. It has a banner for a closed 24h
 * window and a bottom sheet that first lists templates, then shows a fill-in form for the chosen
 * one. TemplateSendSheet reads the view model's state and keeps two remembered values: the chosen
 * template and its TemplateFill. Only escolherTemplate switches the choice, so it also rebuilds
 * the fill for that template and clears the send error. TemplateDetail works out its fields from
 * the template, passes each edit up as a copied TemplateFill, previews the filled text and allows
 * sending only once every value is present.
 */
package app.chat.media

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.chat.TemplateAprovado
import theme.AppColors
import evreza.WaTemplateUtils

/**
 * Maps uppercase category codes to display labels; looking up any other code with get returns
 * null.
 */
val templateCategories: Map<String, String> = mapOf(
    Pair("MARKETING", "Marketing"),
    Pair("UTILITY", "Utilidade"),
    Pair("AUTHENTICATION", "Autenticação"),
)

/**
 * Janela de 24h fechada: aviso e botão para enviar template.
 * Aberta: mostra só [notice], se houver.
 */
@Composable
fun showWindowNotice(windowClosed: Boolean, notice: String?, onEnviarTemplate: () -> Unit) {
    // A closed window wins: notice is ignored even when non-null, and when the window is open and
    // notice is null nothing is drawn.
    if (windowClosed) {
        // Modifier order matters: the first padding acts as an outer margin, clip and background
        // paint the rounded warning box, and the second padding insets the content inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 4.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.WarningBackground)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the message all width the button doesn't need, so the long text
            // wraps instead of pushing the button off the row.
            Text(
                "Janela de 24h fechada — o WhatsApp só entrega template aprovado até o cliente responder.",
                modifier = Modifier.weight(1f),
                color = AppColors.WarningText,
                fontSize = 12.sp,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A clickable Box serves as the button; onClickLabel names the action for
            // accessibility services.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(AppColors.Primary)
                    .clickable(onClickLabel = "Enviar template", onClick = { onEnviarTemplate() })
                    .padding(horizontal = 12.dp, vertical = 6.dp),
            ) {
                Text("Enviar template", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    } else if (notice != null) {
        Text(
            notice,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 4.dp),
            color = AppColors.TextSecondary,
            fontSize = 11.sp,
        )
    }
}

/**
 * Escolher um template aprovado, preencher as variáveis e enviar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TemplateSendSheet(viewModel: ChatWindowViewModel, onFechar: () -> Unit, onEnviado: () -> Unit) {
    // collectAsState recomposes the sheet each time the view model emits a new estado, e.g. when
    // loading ends or a send fails.
    val estado = viewModel.estado.collectAsState()
    // Skipping the partially expanded state makes the sheet open at full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Both values are remembered only while the sheet is in composition, so each new opening
    // starts at the list with an empty fill.
    val selecionado = remember { mutableStateOf<TemplateAprovado?>(null) }
    val preenchimento = remember { mutableStateOf(TemplateFill()) }
    // Keyed on Unit, this runs once each time the sheet enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.carregarTemplates()
    }
    ModalBottomSheet(
        onDismissRequest = onFechar,
        sheetState = sheetState,
        containerColor = AppColors.SheetBackground,
    ) {
        // Copying into a local val gives a non-null escolhido inside the detail branch.
        val escolhido = selecionado.value
        if (escolhido == null) {
            // Picking from the list goes through escolherTemplate, so the fill is already sized
            // for that template before the detail form first draws.
            TemplateList(
                estado.value,
                { escolherTemplate(viewModel, selecionado, preenchimento, it) },
                { viewModel.carregarTemplates() },
            )
        } else {
            // The send lambda reads preenchimento.value when clicked, so it sends the latest
            // edits. The back action passes null, which returns to the list and drops what was
            // typed.
            TemplateDetail(
                escolhido,
                preenchimento.value,
                { preenchimento.value = it },
                estado.value.enviando,
                estado.value.erroEnvio,
                { escolherTemplate(viewModel, selecionado, preenchimento, null) },
                onFechar,
                { viewModel.enviarTemplate(escolhido, preenchimento.value, onEnviado) },
            )
        }
    }
}

@Composable
private fun TemplateDetail(
    template: TemplateAprovado,
    preenchimento: TemplateFill,
    onPreenchimentoChange: (TemplateFill) -> Unit,
    enviando: Boolean,
    erro: String?,
    onVoltar: () -> Unit,
    onCancelar: () -> Unit,
    onEnviar: () -> Unit,
) {
    // These values are recomputed from the template on each recomposition and set how many input
    // fields are drawn below.
    val formatoCabecalho = TemplateUtils.headerFormat(template)
    val temMidia = TemplateUtils.hasMediaHeader(template)
    val variaveisCabecalho = TemplateUtils.countTextVariables(template)
    val variaveisCorpo = WaTemplateUtils.extractVariables(TemplateUtils.bodyText(template)).size
    val botoesUrl = TemplateUtils.urlButtons(template)

    // Capped at 520dp with vertical scrolling, so templates with many variables scroll inside the
    // sheet instead of growing past it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 520.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Going back calls onVoltar, which resets the whole fill, so values typed here are lost.
        Text(
            "‹ Escolher outro template",
            modifier = Modifier
                .clickable(onClickLabel = "Voltar pra lista de templates", onClick = { onVoltar() })
                .padding(vertical = 4.dp),
            color = AppColors.TextSecondary,
            fontSize = 13.sp,
        )

        // The link field appears only for media headers; its label names the media kind, e.g.
        // "Link (imagem)" for an IMAGE header.
        if (temMidia) {
            OutlinedTextField(
                value = preenchimento.midiaUrl,
                onValueChange = { onPreenchimentoChange(preenchimento.copy(midiaUrl = it)) },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Link (${mediaTypeLabel(formatoCabecalho)})") },
                placeholder = { Text("https://") },
                supportingText = { Text("Link público do arquivo") },
                singleLine = true,
            )
        }

        // mapIndexed keeps the list length and only replaces slot i, so this relies on
        // escolherTemplate having sized cabecalho to the count. Example: ["a","b"] with "x" typed
        // in field i=1 becomes ["a","x"]. getOrNull shows an empty field if the list is shorter.
        for (i in 0 until variaveisCabecalho) {
            OutlinedTextField(
                value = preenchimento.cabecalho.getOrNull(i) ?: "",
                onValueChange = { valor ->
                    onPreenchimentoChange(
                        preenchimento.copy(
                            cabecalho = preenchimento.cabecalho.mapIndexed { j, v -> if (j == i) valor else v },
                        ),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Cabeçalho {{${i + 1}}}") },
                singleLine = true,
            )
        }

        // Body fields follow the same slot rule as the header fields, but they are not singleLine,
        // so values may span several lines. Labels start at 1, so i=0 is shown as {{1}}.
        for (i in 0 until variaveisCorpo) {
            OutlinedTextField(
                value = preenchimento.corpo.getOrNull(i) ?: "",
                onValueChange = { valor ->
                    onPreenchimentoChange(
                        preenchimento.copy(
                            corpo = preenchimento.corpo.mapIndexed { j, v -> if (j == i) valor else v },
                        ),
                    )
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Variável {{${i + 1}}}") },
            )
        }

        // Button values live in a map keyed by botao.indice; adding the pair inserts or replaces
        // that key, so no pre-sizing is needed and a missing key shows as empty.
        for (botao in botoesUrl) {
            OutlinedTextField(
                value = preenchimento.botoes[botao.indice] ?: "",
                onValueChange = {
                    onPreenchimentoChange(preenchimento.copy(botoes = preenchimento.botoes + (botao.indice to it)))
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Botão ${botao.indice}") },
                placeholder = { Text("Parte final da URL") },
                singleLine = true,
            )
        }

        // Prévia da mensagem com as variáveis já preenchidas.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(AppColors.SurfaceMuted)
                .padding(12.dp),
        ) {
            // The preview is redrawn from the current fill on every edit.
            Text("PRÉVIA", color = AppColors.TextSecondary, fontSize = 10.sp)
            Spacer(modifier = Modifier.size(4.dp))
            if (temMidia) {
                Text(
                    "📎 ${mediaTypeLabel(formatoCabecalho)} do cabeçalho",
                    color = AppColors.TextSecondary,
                    fontSize = 12.sp,
                )
            }
            // Header text is previewed only for TEXT headers; a header that is blank once filled
            // is left out.
            if (formatoCabecalho == "TEXT") {
                val textoCabecalho = TemplateUtils.fillPlaceholders(
                    TemplateUtils.headerComponent(template)?.text ?: "", preenchimento.cabecalho,
                )
                if (!textoCabecalho.isBlank()) {
                    Text(textoCabecalho, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
            val textoCorpo = TemplateUtils.fillPlaceholders(TemplateUtils.bodyText(template), preenchimento.corpo)
            // When the filled body is blank, a fixed placeholder label is shown instead of an
            // empty line.
            Text(if (textoCorpo.isBlank()) "Corpo do template" else textoCorpo, fontSize = 14.sp)
            if (botoesUrl.isNotEmpty()) {
                // Button URL suffixes are joined with " · "; an unfilled button gives an empty
                // piece, e.g. " · abc" when only the second of two is filled.
                Text(
                    botoesUrl.joinToString(" · ") { preenchimento.botoes[it.indice].orEmpty() },
                    color = AppColors.TextSecondary,
                    fontSize = 11.sp,
                )
            }
        }
        // erro comes from the view model's erroEnvio, which escolherTemplate clears whenever the
        // choice changes.
        if (erro != null) {
            Text(erro, color = AppColors.Error, fontSize = 13.sp)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextButton(onClick = onCancelar) {
                Text("Cancelar")
            }
            Spacer(modifier = Modifier.width(8.dp))

            // O envio só libera com tudo preenchido, link de mídia válido
            // e nenhum envio em andamento.
            val enabled = TemplateUtils.allParamsFilled(
                WaTemplateUtils.extractVariables(TemplateUtils.bodyText(template)).size, preenchimento.corpo,
            ) &&
                TemplateUtils.allParamsFilled(TemplateUtils.countTextVariables(template), preenchimento.cabecalho) &&
                (!TemplateUtils.hasMediaHeader(template) ||
                    TemplateUtils.urlRegex.matches(preenchimento.midiaUrl.trim())) &&
                TemplateUtils.urlButtons(template).all { !preenchimento.botoes[it.indice].isNullOrBlank() } &&
                !enviando

            // When enabled is false, the background turns gray and clickable ignores taps. The
            // media link is trimmed before matching urlRegex, so leading or trailing spaces don't
            // block sending.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(if (enabled) AppColors.Primary else AppColors.TextSecondary.copy(alpha = 0.4f))
                    .clickable(enabled = enabled, onClickLabel = "Enviar template", onClick = { onEnviar() })
                    .padding(horizontal = 18.dp, vertical = 9.dp),
                contentAlignment = Alignment.Center,
            ) {
                // While a send is in progress, a small spinner replaces the label inside the same
                // box.
                if (enviando) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text("Enviar template", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
    }
}

/**
 * Branches are checked in order: loading first, then error, then not-yet-loaded (null), then
 * empty, then the list. A loading state hides any older error.
 */
@Composable
private fun TemplateList(
    estado: TemplateDaJanelaState,
    onEscolher: (TemplateAprovado) -> Unit,
    onTentarNovamente: () -> Unit,
) {
    val templates = estado.templates
    val carregando = estado.loadingTemplates
    if (carregando) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator(modifier = Modifier.size(22.dp))
        }
    } else if (estado.janelaError != null) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The error text comes with a retry button, which calls onTentarNovamente to load the
            // templates again.
            Text(estado.janelaError, color = AppColors.Error, fontSize = 13.sp)
            TextButton(onClick = onTentarNovamente) {
                Text("Tentar novamente")
            }
        }
    } else if (templates == null) {
        // A null list with no loading and no error draws only a 1dp spacer, so the sheet shows
        // nothing.
        Spacer(modifier = Modifier.size(1.dp))
    } else if (templates.isEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Shown only when loading finished with an empty list, as opposed to the null case
            // above.
            Text("Nenhum template aprovado nesta conta.", color = AppColors.TextSecondary, fontSize = 14.sp)
            Spacer(modifier = Modifier.size(4.dp))
            Text(
                "Crie em Marketing → Canais → WhatsApp → Templates.",
                color = AppColors.TextSecondary,
                fontSize = 12.sp,
            )
        }
    } else {
        // Capped at 420dp so a long list scrolls inside the sheet; rows have no explicit key, so
        // items are tracked by position.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().heightIn(max = 420.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // The whole row width is clickable and passes that template to onEscolher.
            items(templates) { template ->
                Text(
                    template.name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEscolher(template) }
                        .padding(vertical = 8.dp),
                )
            }
        }
    }
}

// Troca o template escolhido, zera o preenchimento e limpa o erro de envio.
private fun escolherTemplate(
    viewModel: ChatWindowViewModel,
    selecionado: MutableState<TemplateAprovado?>,
    preenchimento: MutableState<TemplateFill>,
    template: TemplateAprovado?,
) {
    // With null the fill becomes a fresh TemplateFill(), which is how returning to the list clears
    // what was typed.
    selecionado.value = template
    preenchimento.value = if (template == null) {
        TemplateFill()
    } else {
        val variaveisCorpo = WaTemplateUtils.extractVariables(TemplateUtils.bodyText(template)).size
        // One empty string per body variable; e.g. if extractVariables returns two entries, corpo
        // is ["",""], which lets the mapIndexed edits in TemplateDetail land in their slots.
        val corpo = List(variaveisCorpo) { "" }
        val variaveisCabecalho = TemplateUtils.countTextVariables(template)
        val cabecalho = List(variaveisCabecalho) { "" }
        // Only corpo and cabecalho are passed, so the media link and button values take the
        // constructor's defaults for the new template.
        TemplateFill(corpo, cabecalho)
    }
    // Replaces the view model's state with a copy where only erroEnvio is null, so a failure from
    // an earlier attempt doesn't show for a new choice.
    viewModel._estado.value = viewModel._estado.value.copy(erroEnvio = null)
}

/**
 * Turns a header format code into a Portuguese noun; null or any other code falls back to "mídia".
 */
private fun mediaTypeLabel(s: String?): String = when (s) {
    "IMAGE" -> "imagem"
    "VIDEO" -> "vídeo"
    "DOCUMENT" -> "documento"
    else -> "mídia"
}
