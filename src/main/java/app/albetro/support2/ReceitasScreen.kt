/*
 * Draws the recipes card: each channel's recipes, grouped by moment, with their automations'
 * switches, why-it-did-not-fire status and seven-day results, plus a picker for recommended
 * channels and a confirmation dialog to turn everything off. ReceitasContent reads
 * AutomationsUiState, builds SecaoDoMomento sections from the channels and hands each channel to
 * ReceitaCard, which is built from PorQueNaoDisparouText, ResultadoDe7DiasText, the tag
 * composables and AutomacaoSwitch. Every change leaves through the callbacks; the only local state
 * is which recommendations are checked and whether the picker or the dialog is open. The switches
 * and the enable and turn-off buttons are disabled while state.ocupado is true, and the file also
 * exposes a check-box vector icon that is built once and cached in a file-level variable.
 */
package app.albetro.support2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.R
import app.albetro.feature.automations.AutomacaoDaReceita
import app.albetro.feature.automations.ReceitaNoCanal
import app.albetro.feature.automations.RespostaDaSimulacao
import automations.state.AutomationRules
import automations.state.AutomationsUiState
import automacoes.Disparou
import automations.state.NaoDisparoMotivo
import automations.state.PorQueNaoDisparou
import automations.state.ResultadoDe7Dias
import automations.state.SecaoDoMomento
import app.channels.ChannelRegistry
import componentes.ErroComTentarDeNovo
import theme.AppColors

/**
 * Cartão das receitas por canal, agrupadas por momento, com a escolha das
 * recomendadas e a confirmação para desligar tudo.
 */
@Composable
fun ReceitasContent(
    state: AutomationsUiState,
    aoTentarDeNovo: () -> Unit,
    aoAlternar: (AutomacaoDaReceita) -> Unit,
    aoLigarRecomendadas: (List<String>) -> Unit,
    aoDesligarTudo: () -> Unit,
) {
    val resultado = state.receitas
    val erroReceitas = state.receitasErro
    // With neither a result nor an error nothing is drawn at all; with only an error,
    // canaisEnsinaveis is empty, so just the titles and the error block appear.
    if (resultado == null && erroReceitas == null) return
    val canaisEnsinaveis =
        resultado?.receitas ?: emptyList()

    // A central respondeu sem receitas e sem erro: não há o que mostrar.
    if (resultado != null && canaisEnsinaveis.isEmpty() && erroReceitas == null) {
        return
    }

    // The recommended channels come from AutomationRules and are matched to the checkboxes by the
    // key chaveCanal gives each one.
    val recomendadas = AutomationRules.canaisRecomendados(canaisEnsinaveis)
    val chavesRecomendadas = recomendadas.map { AutomationRules.chaveCanal(it) }
    // Not keyed, so the picker stays open or closed even when the recommendations change.
    var escolhendoRecomendadas by remember { mutableStateOf(false) }
    // Keyed on the recommended keys, so a new recommendation list resets the checked set to all of
    // them; it also starts with every recommendation checked.
    var marcadas by remember(chavesRecomendadas) { mutableStateOf(chavesRecomendadas.toSet()) }
    var confirmandoDesligar by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.fundoCartao)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        Text(
            text = stringResource(R.string.receitas_titulo),
            color = AppColors.corTitulo,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )

        Text(
            text = stringResource(R.string.receitas_subtitulo),
            color = AppColors.corSecundaria,
            fontSize = 11.sp,
        )

        // The error block sits above the sections, and any sections from a previous result still
        // render below it.
        if (erroReceitas != null) {
            ErroComTentarDeNovo(mensagem = erroReceitas, aoTentarDeNovo = aoTentarDeNovo)
        }

        // Ordem das receitas como aparecem pela primeira vez; os momentos seguem
        // os dos canais e depois a ordem fixa.
        val ordemDasReceitas = canaisEnsinaveis
            .map { it.receita }
            .distinct()
            .withIndex()
            .associate { it.value to it.index }
        // Example: channel moments ["x", "chega"] with a fixed order ["chega", "y"] give ["x",
        // "chega", "y"]; "y" has no channels, and the filter below drops its empty section.
        val momentos = (canaisEnsinaveis.map { it.momento } + AutomationRules.ordemDosMomentos).distinct()
        // Within a section, channels are sorted by the first-appearance index of their recipe, and
        // because sortedWith is stable, channels sharing a recipe keep their input order.
        val secoes = momentos
            .map { momento ->
                SecaoDoMomento(
                    momento,
                    canaisEnsinaveis
                        .filter { it.momento == momento }
                        .sortedWith(compareBy<ReceitaNoCanal> { ordemDasReceitas[it.receita] }),
                )
            }
            .filter { it.canais.isNotEmpty() }

        for (secao in secoes) {
            // Only the "chega" moment gets a heading; the cards of every other section follow the
            // previous ones with no title.
            val tituloDoMomento =
                if (secao.momento == "chega") stringResource(R.string.receitas_momento_chega) else null
            if (tituloDoMomento != null) {
                Text(
                    text = tituloDoMomento,
                    color = AppColors.corSecundaria,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            for (canal in secao.canais) {
                ReceitaCard(canal, state.simulacao, state.ocupado, aoAlternar)
            }
        }

        // The picker also needs a non-empty recommendation list, so it vanishes if the list
        // empties even while escolhendoRecomendadas is still true.
        if (escolhendoRecomendadas && recomendadas.isNotEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.fundoSuave)
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = stringResource(R.string.receitas_recomendadas_titulo),
                    color = AppColors.corSecundaria,
                    fontSize = 11.sp,
                )
                for (canal in recomendadas) {
                    val chave = AutomationRules.chaveCanal(canal)
                    val marcada = chave in marcadas
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // A click on the row flips the state captured when the row was
                                // composed, while the checkbox below sets it from the value it
                                // reports; both only add or remove this one key.
                                marcadas = if (marcada) marcadas - chave else marcadas + chave
                            },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Checkbox(
                            checked = marcada,
                            onCheckedChange = { marcar ->
                                marcadas = if (marcar) marcadas + chave else marcadas - chave
                            },
                        )
                        Text(
                            text = canal.rotulo,
                            modifier = Modifier.weight(1f),
                            color = AppColors.corTitulo,
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        // The tag shows the registry label for the channel id, falling back to the
                        // raw id when the registry has no entry or its label is blank.
                        Etiqueta(
                            ChannelRegistry.porId(canal.canal)?.rotulo?.takeUnless { it.isBlank() } ?: canal.canal,
                            AppColors.corSecundaria,
                            AppColors.fundoCartao,
                        )
                    }
                }
                // Only keys of the current recommendations are counted. Example: with three
                // recommended and one unchecked, the count is 2, the label shows 2 and the button
                // is enabled; with all unchecked, the count is 0 and the button is disabled.
                val quantasMarcadas = recomendadas.count { AutomationRules.chaveCanal(it) in marcadas }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Sends the checked keys as a list, then closes the picker; the checked set is
                    // kept until the picker is opened again.
                    TextButton(
                        onClick = {
                            aoLigarRecomendadas(marcadas.toList())
                            escolhendoRecomendadas = false
                        },
                        enabled = quantasMarcadas > 0 && !state.ocupado,
                    ) {
                        Text(text = stringResource(R.string.receitas_ligar_marcadas, quantasMarcadas))
                    }
                    TextButton(onClick = { escolhendoRecomendadas = false }) {
                        Text(text = stringResource(R.string.receitas_cancelar))
                    }
                }
            }
        }

        // Turn-everything-off is offered only when at least one channel has an automation that is
        // both active and soDesteCanal.
        val temSoDesteCanalLigada = canaisEnsinaveis.any { canal ->
            canal.automacoes.any { it.ativa && it.soDesteCanal }
        }
        // Hidden while the picker is open, so the picker cannot be opened a second time.
        val podeLigarRecomendadas = recomendadas.isNotEmpty() && !escolhendoRecomendadas
        if (podeLigarRecomendadas || temSoDesteCanalLigada) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (podeLigarRecomendadas) {
                    // Opening the picker re-checks every recommendation, discarding any earlier
                    // unchecks.
                    TextButton(
                        onClick = {
                            marcadas = chavesRecomendadas.toSet()
                            escolhendoRecomendadas = true
                        },
                        enabled = !state.ocupado,
                    ) {
                        Text(text = stringResource(R.string.receitas_ligar_recomendadas))
                    }
                }
                // The weighted spacer pushes the turn-off button to the far end of the row, even
                // when it is the only button.
                Spacer(modifier = Modifier.weight(1f))
                if (temSoDesteCanalLigada) {
                    TextButton(
                        onClick = { confirmandoDesligar = true },
                        enabled = !state.ocupado,
                    ) {
                        Text(text = stringResource(R.string.receitas_desligar_tudo))
                    }
                }
            }
        }
    }

    // The dialog is drawn outside the card's column. Confirming closes both the dialog and the
    // picker before calling aoDesligarTudo; cancelling or dismissing only closes the dialog.
    if (confirmandoDesligar) {
        AlertDialog(
            onDismissRequest = { confirmandoDesligar = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        confirmandoDesligar = false
                        escolhendoRecomendadas = false
                        aoDesligarTudo()
                    },
                ) {
                    Text(text = stringResource(R.string.receitas_desligar_tudo))
                }
            },
            dismissButton = {
                TextButton(onClick = { confirmandoDesligar = false }) {
                    Text(text = stringResource(R.string.receitas_cancelar))
                }
            },
            title = { Text(text = stringResource(R.string.receitas_desligar_tudo_titulo)) },
            text = { Text(text = stringResource(R.string.receitas_desligar_tudo_texto)) },
        )
    }
}

/**
 * Draws at most one line for a status: nothing for null, a plural fired count for Disparou, or the
 * reason's plural text inside the receitas_nao_disparou string for NaoDisparoMotivo.
 */
@Composable
fun PorQueNaoDisparouText(status: PorQueNaoDisparou?) {
    // Plurals are read through Android's Resources.getQuantityString, with the count passed both
    // to choose the plural form and as the format argument.
    val resources = LocalContext.current.resources
    when (status) {
        null -> Unit

        is Disparou -> Text(
            text = resources.getQuantityString(R.plurals.receitas_disparou, status.vezes, status.vezes),
            color = AppColors.corSecundaria,
            fontSize = 11.sp,
        )

        is NaoDisparoMotivo -> {
            // A reason code outside the listed five returns early from the composable, so nothing
            // is drawn for it.
            val plural = when (status.motivo) {
                "sem_palavra_nem_compra" -> R.plurals.motivo_sem_palavra_nem_compra
                "sem_palavra" -> R.plurals.motivo_sem_palavra
                "sem_intencao_de_compra" -> R.plurals.motivo_sem_intencao_de_compra
                "ja_recebeu" -> R.plurals.motivo_ja_recebeu
                "fora_dos_posts" -> R.plurals.motivo_fora_dos_posts
                else -> null
            } ?: return
            Text(
                text = stringResource(
                    R.string.receitas_nao_disparou,
                    resources.getQuantityString(plural, status.vezes, status.vezes),
                ),
                color = AppColors.corAlerta,
                fontSize = 11.sp,
            )
        }
    }
}

/**
 * The switch mirrors automacao.ativa and ignores the value it reports, passing the automation to
 * aoAlternar, so it only moves once the state changes; the accessibility description is built from
 * rotulo.
 */
@Composable
fun AutomacaoSwitch(
    automacao: AutomacaoDaReceita,
    rotulo: String,
    ocupado: Boolean,
    aoAlternar: (AutomacaoDaReceita) -> Unit,
) {
    val descricao = stringResource(R.string.receitas_alternar_descricao, rotulo)
    Switch(
        checked = automacao.ativa,
        onCheckedChange = { aoAlternar(automacao) },
        modifier = Modifier.semantics { contentDescription = descricao },
        enabled = !ocupado,
    )
}

@Composable
fun ReceitaCard(
    canal: ReceitaNoCanal,
    respostas: Map<String, RespostaDaSimulacao>,
    ocupado: Boolean,
    aoAlternar: (AutomacaoDaReceita) -> Unit,
) {
    // Non-null only when the channel has exactly one automation; that one automation gets its
    // switch in the header row.
    val automacaoUnica = canal.automacoes.singleOrNull()
    val nomeDoCanal = ChannelRegistry.porId(canal.canal)?.rotulo?.takeUnless { it.isBlank() } ?: canal.canal

    Column(modifier = Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = canal.rotulo,
                    color = AppColors.corTitulo,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // A blank phrase is skipped instead of leaving an empty line.
                if (!canal.frase.isBlank()) {
                    Text(
                        text = canal.frase,
                        color = AppColors.corSecundaria,
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                }
                // Sem automação, vale a simulação do canal; com uma só, a dela.
                val status = when (canal.automacoes.size) {
                    // Example of the key format: an automation with id "42" reads
                    // respostas["automacao:42"]; a channel with no automation reads the key from
                    // chaveSimulacao and is passed as inactive.
                    0 -> AutomationRules.porQueNaoDisparou(respostas[AutomationRules.chaveSimulacao(canal)], false)
                    1 -> {
                        val automacao = canal.automacoes[0]
                        AutomationRules.porQueNaoDisparou(respostas["automacao:" + automacao.id], automacao.ativa)
                    }
                    else -> null
                }
                // With more than one automation the status is null and nothing is drawn here,
                // because each sub-row below draws its own.
                PorQueNaoDisparouText(status)
                Spacer(modifier = Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Etiqueta(nomeDoCanal, AppColors.corSecundaria, AppColors.fundoSuave)
                    Spacer(modifier = Modifier.width(6.dp))
                    EtiquetaDeEstado(canal.estado)
                }
                // This summary covers all of the channel's automations; with several, each sub-row
                // also shows its own summary.
                ResultadoDe7DiasText(AutomationRules.resultadoDe7Dias(canal.automacoes))
            }
            if (automacaoUnica != null) {
                Spacer(modifier = Modifier.width(8.dp))
                // The switch description joins the recipe label and the channel name with a middle
                // dot.
                AutomacaoSwitch(automacaoUnica, canal.rotulo + " \u00b7 " + nomeDoCanal, ocupado, aoAlternar)
            }
        }
        // Several automations get one indented row each, holding the automation's name, its
        // status, its seven-day summary and its own switch.
        if (canal.automacoes.size > 1) {
            for (automacao in canal.automacoes) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 2.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = automacao.nome,
                            color = AppColors.corTitulo,
                            fontSize = 12.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                        PorQueNaoDisparouText(
                            AutomationRules.porQueNaoDisparou(respostas["automacao:" + automacao.id], automacao.ativa),
                        )
                        ResultadoDe7DiasText(AutomationRules.resultadoDe7Dias(listOf(automacao)))
                    }
                    AutomacaoSwitch(automacao, automacao.nome, ocupado, aoAlternar)
                }
            }
        }
    }
}

/**
 * Draws up to two lines. The first line lists the responses and messages counts that are above
 * zero and appends the period label. Example: 3 responses and 0 messages give the responses text,
 * then a middle dot, then the period label. When both counts are zero, the line falls back to the
 * evaluated count, or is left out if that is also zero.
 */
@Composable
fun ResultadoDe7DiasText(resultado: ResultadoDe7Dias) {
    val resources = LocalContext.current.resources
    val respostas = resultado.respostas.takeIf { it > 0 }?.let {
        resources.getQuantityString(R.plurals.resultado_respostas, it, it)
    }
    val mensagens = resultado.mensagens.takeIf { it > 0 }?.let {
        resources.getQuantityString(R.plurals.resultado_mensagens, it, it)
    }
    val partes = listOfNotNull(respostas, mensagens)
    val linhaDeDisparos = if (partes.isNotEmpty()) {
        (partes + stringResource(R.string.receitas_periodo)).joinToString(" \u00b7 ")
    } else {
        val avaliadas = resultado.avaliadas
        if (avaliadas > 0) resources.getQuantityString(R.plurals.resultado_avaliadas, avaliadas, avaliadas) else null
    }
    // The second line appears only when cedidas is above zero: one text per reason, with a
    // dedicated wording for humano_na_conversa, an owner-named wording when dono is set, and a
    // generic one otherwise, then the total yielded count last.
    val linhaDeCedidas = resultado.cedidas.takeIf { it > 0 }?.let { cedidas ->
        val motivos = resultado.cedidasPorMotivo.map { motivo ->
            if (motivo.motivo == "humano_na_conversa") {
                resources.getQuantityString(R.plurals.cedida_humano_na_conversa, motivo.vezes, motivo.vezes)
            } else if (motivo.dono != null) {
                resources.getQuantityString(R.plurals.cedida_para_dono, motivo.vezes, motivo.vezes, motivo.dono)
            } else {
                resources.getQuantityString(R.plurals.cedida_outro, motivo.vezes, motivo.vezes)
            }
        }
        (motivos + listOf(resources.getQuantityString(R.plurals.resultado_cedidas, cedidas, cedidas)))
            .joinToString(" \u00b7 ")
    }
    // Lines that came out null are skipped, so a result with every count at zero draws nothing.
    for (linha in listOfNotNull(linhaDeDisparos, linhaDeCedidas)) {
        Text(
            text = linha,
            color = AppColors.corSecundaria,
            fontSize = 10.sp,
        )
    }
}

/**
 * A pill-shaped tag, clipped to a circle shape, with the given text and background colours.
 */
@Composable
fun Etiqueta(texto: String, cor: Color, fundo: Color) {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .background(fundo)
            .padding(horizontal = 8.dp, vertical = 2.dp),
    ) {
        Text(
            text = texto,
            color = cor,
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Only "ligada" and "sua" get their own colours; any other state string, including an empty one,
 * shows as turned off.
 */
@Composable
fun EtiquetaDeEstado(estado: String) {
    when (estado) {
        "ligada" -> Etiqueta(stringResource(R.string.receitas_estado_ligada), AppColors.corLigada, AppColors.fundoLigada)
        "sua" -> Etiqueta(stringResource(R.string.receitas_estado_sua), AppColors.corSua, AppColors.fundoSua)
        else -> Etiqueta(stringResource(R.string.receitas_estado_desligada), AppColors.corSecundaria, AppColors.fundoSuave)
    }
}

/**
 * Holds the icon after the first read of checkBoxIcon.
 */
private var cachedCheckBoxIcon: ImageVector? = null

/**
 * The first read builds the vector and stores it; later reads return the stored instance.
 */
val checkBoxIcon: ImageVector
    get() {
        cachedCheckBoxIcon?.let { return it }
        // In the icon's coordinate space, the first subpath traces a rounded square from 3 to 21
        // on both axes, and the second traces the check mark.
        val icon = materialIcon(name = "Filled.CheckBox") {
            materialPath {
                moveTo(19.0f, 3.0f)
                lineTo(5.0f, 3.0f)
                curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(14.0f)
                curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(14.0f)
                curveToRelative(1.11f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                lineTo(21.0f, 5.0f)
                curveToRelative(0.0f, -1.1f, -0.89f, -2.0f, -2.0f, -2.0f)
                close()
                moveTo(10.0f, 17.0f)
                lineToRelative(-5.0f, -5.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(10.0f, 14.17f)
                lineToRelative(7.59f, -7.59f)
                lineTo(19.0f, 8.0f)
                lineToRelative(-9.0f, 9.0f)
                close()
            }
        }
        cachedCheckBoxIcon = icon
        return icon
    }
