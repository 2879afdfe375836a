/*
 * Builds the payments settings screen and the reusable form rows around it. PaymentsScreen reads
 * the view model's uiState, calls load when it first appears and again when saved becomes true,
 * then shows either a spinner or a LazyColumn of cards built from settings and gateways. The
 * switch rows send changes back through setEnabled and setProvider. The notices (aviso,
 * desconectado, semProvedor) are worked out again on every recomposition from that same state.
 * Most other composables only display a value and report edits through callbacks, while SelectRow
 * keeps its own open or closed flag.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.origin.ApiConfig
import app.albetro.feature.payments.CampoDeCredencial
import app.albetro.feature.payments.GatewayDesconectado
import app.albetro.feature.payments.OpcaoDoCampo
import app.albetro.feature.payments.WebhookNoPainel
import theme.AppColors
import app.albetro.viewmodel.FieldKind
import app.payments.PaymentsDefaults
import app.payments.PaymentsViewModel
import app.albetro.viewmodel.StrField

/**
 * Seu Pagamento — configuração da cobrança online e os blocos de formulário usados pela tela.
 */
@Composable
fun SectionCard(content: @Composable ColumnScope.() -> Unit) {
    // Clip comes before background so the surface colour is drawn inside the rounded corners.
    // Padding comes last, so it is inner padding. Content runs in ColumnScope, so callers get
    // column modifiers and 10dp spacing between children.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.surface)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        content()
    }
}

@Composable
fun FillSpacer() {
    // Linha fina de 1dp na cor de divisória.
    Box(
        Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(AppColors.divider),
    )
}

/**
 * onAbrirPath gets the disconnected gateway's href first and its acao second. viewModel defaults
 * to the instance scoped to the current owner.
 */
@Composable
fun PaymentsScreen(
    onBack: () -> Unit,
    onAbrirPath: (String, String) -> Unit,
    viewModel: PaymentsViewModel = viewModel(),
) {
    // Reading uiState.value during composition subscribes to it, so every new state emitted by the
    // view model recomposes the screen.
    val uiState = viewModel.uiState.collectAsState()
    // Keyed on Unit, this runs once each time the screen enters composition, not on
    // recompositions.
    LaunchedEffect(Unit) { viewModel.load() }
    // Keyed on saved, this restarts whenever saved changes but reloads only when the new value is
    // true, so a change to false or null does nothing. If saved is already true on first
    // composition, this effect and the one above both call load.
    LaunchedEffect(uiState.value.saved) {
        if (uiState.value.saved == true) viewModel.load()
    }

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            Modifier
                .fillMaxWidth()
                .background(AppColors.surface)
                .padding(horizontal = 8.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onBack) {
                Text("‹", color = AppColors.textPrimary, fontSize = 24.sp)
            }
            Text(
                "Pagamentos",
                color = AppColors.textPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }

        // The spinner shows only when loading and settings is the very same object as
        // defaultSettings (=== checks identity). After real settings arrive, a reload keeps the
        // form on screen instead of flashing the spinner. An equal but separate copy of the
        // defaults does not count.
        if (uiState.value.isLoading && uiState.value.settings === PaymentsDefaults.defaultSettings) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(10.dp))
                    Text("Carregando…", color = AppColors.textSecondary)
                }
            }
        } else {
            val settings = uiState.value.settings
            // A null enabled counts as off, which also disables every provider switch below.
            val enabled = settings.enabled ?: false
            val gateways = uiState.value.gateways
            val gatewaysVisiveis = visibleGateways(gateways)
            val tela = findGateway(settings.provider, gateways)

            // Provedor salvo que não casa com nenhum gateway disponível: as cobranças com ele são recusadas.
            val provider = settings.provider
            // A warning appears only when gateways have loaded, the saved provider is not blank
            // and findGateway finds no match for it. The gateway's own desconectado.aviso wins if
            // it is not blank. Otherwise a generic message names the gateway's rotulo, or the raw
            // id. Example: provider "x" with no entry of that id at all gives salvo = null, so the
            // message names "x".
            val aviso: String? =
                if (gateways != null && provider != null && !provider.isBlank() &&
                    findGateway(provider, gateways) == null
                ) {
                    // This searches the full list, not just the visible one, so a hidden gateway
                    // can still supply its label and its notice.
                    val salvo = gateways.firstOrNull { it.id == provider }
                    salvo?.desconectado?.aviso?.takeIf { !it.isBlank() }
                        ?: ("O provedor salvo (${salvo?.rotulo ?: provider}) não está disponível — cobranças com ele são recusadas. " +
                            "Escolha um dos provedores acima e salve.")
                } else null

            // Ação de reconexão só quando o provedor salvo não está visível e traz ação + destino.
            val desconectado: GatewayDesconectado? =
                if (gateways != null && provider != null && !provider.isBlank() &&
                    visibleGateways(gateways).firstOrNull { it.id == provider } == null
                ) {
                    // Unlike aviso, the test here uses the visible list rather than findGateway.
                    // The action is kept only if both acao and href are non-blank, so a gateway
                    // with a notice but no link shows no action.
                    gateways.firstOrNull { it.id == provider }?.desconectado
                        ?.takeIf { d -> !d.acao.isNullOrBlank() && !d.href.isNullOrBlank() }
                } else null

            // A gateway loading error takes priority. Otherwise, once the list has loaded, the
            // message appears when no gateway has disponivel == true and a non-blank id; a null
            // disponivel counts as unavailable. While gateways is still null, no message is shown.
            val semProvedor: String? = uiState.value.erroDosGateways
                ?: gateways?.let { lista ->
                    if (lista.filter { g -> g.disponivel == true && !g.id.isBlank() }.isEmpty())
                        "Nenhum provedor de cobrança está disponível nesta conta agora. Conecte um em Integrações e volte aqui."
                    else null
                }

            // Items are added only when their data exists, in this order: the master toggle, the
            // no-provider message, the provider switches, the provider subtitle, the warning and
            // the reconnect action.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    SectionCard {
                        SwitchRow(
                            label = "Cobrança online",
                            checked = enabled,
                            onCheckedChange = { viewModel.setEnabled(it) },
                        )
                    }
                }
                if (semProvedor != null) {
                    item {
                        Text(semProvedor, color = AppColors.textSecondary, fontSize = 12.sp)
                    }
                }
                if (gatewaysVisiveis.isNotEmpty()) {
                    item {
                        SectionCard {
                            // These switches act like radio buttons. Checked is settings.provider
                            // == gateway.id, and the callback ignores the new Boolean and always
                            // calls setProvider with this id, so tapping a switch that is already
                            // on selects the same provider again. All of them are disabled while
                            // online charging is off.
                            gatewaysVisiveis.forEach { gateway ->
                                SwitchRow(
                                    label = gateway.rotulo ?: gateway.id,
                                    checked = uiState.value.settings.provider == gateway.id,
                                    enabled = enabled,
                                    onCheckedChange = { viewModel.setProvider(gateway.id) },
                                )
                            }
                        }
                    }
                }
                if (tela != null) {
                    // The subtitle uses the matched gateway's rotulo, or its id when the label is
                    // null.
                    item { FormSubTitle(tela.rotulo ?: tela.id) }
                }
                if (aviso != null) {
                    item {
                        SectionCard {
                            Text(aviso, color = AppColors.textPrimary, fontSize = 13.sp)
                        }
                    }
                }
                if (desconectado != null) {
                    item {
                        SectionCard {
                            Text(
                                desconectado.acao.orEmpty(),
                                Modifier.clickable {
                                    // orEmpty only satisfies the nullable types here, because the
                                    // takeIf above already guarantees that both href and acao are
                                    // non-blank.
                                    onAbrirPath(desconectado.href.orEmpty(), desconectado.acao.orEmpty())
                                },
                                color = AppColors.accent,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The title comes from kind.toString(). The hint text also works as the action button. Both the
 * field and the action are disabled while busy, which blocks edits and repeated actions during a
 * running operation.
 */
@Composable
fun FieldCard(
    kind: FieldKind,
    value: String,
    hint: String,
    busy: Boolean,
    onValueChange: (String) -> Unit,
    onAction: () -> Unit,
) {
    SectionCard {
        FormSubTitle(kind.toString())
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            enabled = !busy,
            singleLine = true,
        )
        Text(
            hint,
            Modifier.clickable(enabled = !busy, onClick = onAction),
            color = AppColors.accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

@Composable
fun CredentialField(
    campo: CampoDeCredencial,
    valor: String,
    onValorChange: (String) -> Unit,
) {
    // With null opcoes the menu is empty, and the row just shows the raw valor.
    val opcoes: List<OpcaoDoCampo> = campo.opcoes ?: emptyList()
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // The row shows the rotulo of the option whose valor equals the current value and falls
        // back to the raw value when none match. Picking an item sends its valor, or "" if it is
        // null, then calls fechar to close the menu.
        SelectRow(
            label = campo.rotulo,
            value = opcoes.firstOrNull { it.valor == valor }?.rotulo ?: valor,
        ) { fechar ->
            opcoes.forEach { opcao ->
                DropdownMenuItem(
                    text = { Text(opcao.rotulo ?: opcao.valor.orEmpty()) },
                    onClick = {
                        onValorChange(opcao.valor.orEmpty())
                        fechar()
                    },
                )
            }
        }
        // The help line is drawn only for non-blank text.
        campo.ajuda?.takeIf { !it.isBlank() }?.let { ajuda ->
            Text(ajuda, color = AppColors.textSecondary, fontSize = 11.sp)
        }
    }
}

/** Campo de credencial que mostra "(salvo)" quando o valor vem mascarado com "••••". */
@Composable
fun MaskedValueRow(
    label: String,
    placeholder: String,
    value: String,
    secret: Boolean,
    onValueChange: (String) -> Unit,
) {
    // A masked value is detected only by its "••••" prefix. When it is masked, the label gains "
    // (salvo)" and the password transformation is switched off, so the bullets show as they are.
    // The keyboard stays in password mode whenever secret is true.
    val mostraSalvo = value.startsWith("••••")
    Column {
        Text(
            text = if (mostraSalvo) "$label (salvo)" else label,
            color = AppColors.textSecondary,
            fontSize = 12.sp,
        )
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text(placeholder) },
            visualTransformation = if (secret && !mostraSalvo) PasswordVisualTransformation() else VisualTransformation.None,
            keyboardOptions = KeyboardOptions(
                autoCorrectEnabled = false,
                keyboardType = if (secret) KeyboardType.Password else KeyboardType.Text,
            ),
            singleLine = true,
        )
    }
}

@Composable
fun NumberField(
    label: String,
    value: Int?,
    placeholder: String,
    onValueChange: (Int?) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
        // Every edit sends toIntOrNull, so empty, non-numeric or too-large text (such as "-" or
        // "99999999999") is reported as null. If the caller stores that null, this controlled
        // field then shows "", which clears what was typed.
        OutlinedTextField(
            value = value?.toString() ?: "",
            onValueChange = { onValueChange(it.toIntOrNull()) },
            modifier = Modifier.width(100.dp),
            placeholder = { Text(placeholder) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
    }
}

// --- Moeda padrão -------------------------------------------------------

@Composable
fun CurrencyField(
    value: String,
    onChange: (String) -> Unit,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Moeda padrão", Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
        // The text is passed through unchanged, with no trimming or case change. "BRL" is only a
        // placeholder, so an empty value stays empty.
        OutlinedTextField(
            value = value,
            onValueChange = onChange,
            modifier = Modifier.width(120.dp),
            placeholder = { Text("BRL") },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            singleLine = true,
        )
    }
}

// --- Helpers genéricos --------------------------------------------------

@Composable
fun FormSubTitle(v: String) {
    // Kotlin's uppercase() uses locale-independent rules, so titles look the same on every device
    // language.
    Text(
        text = v.uppercase(),
        modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
        color = AppColors.textSecondary,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun AnnotatedText(v: ArrayList<StrField>) {
    val texto = buildAnnotatedString {
        for (field in v) {
            if (field.bold) {
                // continue skips the plain append below, so each piece is added exactly once, bold
                // or not, and the pieces keep their list order.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(field.v) }
                continue
            }
            append(field.v)
        }
    }
    Text(
        text = texto,
        color = AppColors.textSecondary,
        fontSize = 12.sp,
    )
}

@Composable
fun SelectRow(
    label: String,
    value: String,
    content: @Composable (fechar: () -> Unit) -> Unit,
) {
    // The open flag is remembered per SelectRow instance. The Box lets the DropdownMenu anchor to
    // the row.
    var expanded by remember { mutableStateOf(false) }
    Box {
        Row(
            Modifier
                .fillMaxWidth()
                .clickable { expanded = true }
                .padding(vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(label, Modifier.weight(1f), color = AppColors.textPrimary, fontSize = 15.sp)
            Text(value, color = AppColors.textSecondary, fontSize = 15.sp)
            Icon(arrowDropDown(), contentDescription = null, tint = AppColors.textSecondary)
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            // content gets a lambda that closes the menu, so items can close it after a selection.
            // Taps outside the menu close it through onDismissRequest.
            content { expanded = false }
        }
    }
}

@Composable
fun SwitchRow(label: String, checked: Boolean, enabled: Boolean = true, onCheckedChange: (Boolean) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            label,
            Modifier.weight(1f),
            color = if (enabled) AppColors.textPrimary else AppColors.textSecondary,
            fontSize = 15.sp,
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppColors.surface,
                checkedTrackColor = AppColors.switchTrack,
            ),
        )
    }
}

// --- Helpers compartilhados com o wrapper de seção ----------------------

@Composable
fun WebhookPanel(panel: WebhookNoPainel) {
    val clipboard = LocalClipboardManager.current
    // Trailing slashes are trimmed so that a caminho starting with "/" joins without a double
    // slash. No slash is added if caminho lacks one.
    val origin = ApiConfig.baseUrl.trimEnd('/')
    val url = "$origin${panel.caminho}"
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(text = "URL do webhook", color = AppColors.textSecondary, fontSize = 12.sp)
        SelectionContainer {
            Text(text = url, color = AppColors.textSecondary, fontFamily = FontFamily.Default)
        }
        // The copy label falls back to a default when rotuloDoCopiar is null or blank. A click
        // copies exactly the URL shown above.
        Text(
            text = panel.rotuloDoCopiar?.takeIf { it.isNotBlank() } ?: "Copiar URL do webhook",
            modifier = Modifier
                .clickable { clipboard.setText(AnnotatedString(url)) }
                .padding(vertical = 4.dp),
            color = AppColors.accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
        // Instructions and events are drawn only when present and not blank or empty. Events are
        // joined with " · " in monospace.
        panel.instrucao?.takeIf { it.isNotBlank() }?.let {
            Text(text = it, color = AppColors.textSecondary, fontSize = 11.sp)
        }
        panel.eventos?.takeIf { it.isNotEmpty() }?.let {
            Text(text = it.joinToString(" · "), color = AppColors.textSecondary, fontSize = 11.sp, fontFamily = FontFamily.Monospace)
        }
    }
}
