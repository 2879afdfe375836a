/*
 * Renders the autopilot settings screen. It reads the view model's state and loads the policy once
 * for the current account. Depending on what is loaded, it shows message banners, an error screen,
 * a spinner or the policy editor. Edits to the enabled switch and the daily cap rebuild the whole
 * policy as a map through toPolicyMap and hand it to persist. Pool edits instead copy the pool
 * policy and pass it to updatePoolPolicy. Text fields commit only when they lose focus with
 * changed text, so typing alone never saves anything.
 */
package app.albetro.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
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
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.promo.ErrorState
import app.albetro.feature.marketing.AutopilotPolicy
import app.albetro.feature.marketing.PoliticaDoPool
import app.format.formatBrl as fmtBRL
import theme.AppColors
import java.util.LinkedHashMap

@Composable
fun AutopilotScreen(viewModel: AutopilotViewModel = viewModel()) {
    // collectAsState subscribes to the view model's state flow, and each new state value
    // recomposes the screen below.
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, this runs once while the screen stays in composition. With no account id it
    // returns without loading, and the spinner shows for as long as politica and erro both stay
    // null.
    LaunchedEffect(Unit) {
        val account = viewModel.accountId() ?: return@LaunchedEffect
        viewModel.loadAutopilot(account)
    }

    val policy = state.politica
    Column(modifier = Modifier.fillMaxSize().background(AppColors.Background)) {
        // The effect is keyed on the message text, so each new message starts its own
        // expireMessage call. Tapping the banner calls reset instead of waiting.
        state.aviso?.let { message ->
            LaunchedEffect(message) { viewModel.expireMessage() }
            ClickableText(message, AppColors.PrimarySoft) { viewModel.reset() }
        }
        // This banner has no expiry effect, so it stays visible until tapped or until the state
        // drops erroDeGesto.
        state.erroDeGesto?.let { error ->
            ClickableText(error, AppColors.DangerSoft) { viewModel.reset() }
        }

        val loadError = state.erro
        // A load error replaces the content only while no policy has been loaded. Once a policy
        // exists, a later erro does not hide the editor.
        if (loadError != null && policy == null) {
            ErrorState(loadError) { viewModel.reload() }
        } else if (policy == null) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = AppColors.Primary)
            }
        } else {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                MarketingCard {
                    // A null enabled value counts as off. Toggling sends the full policy map with
                    // only enabled overridden, so null fields go out with toPolicyMap's defaults.
                    ToggleRow(
                        title = "Piloto automático",
                        subtitle = if (policy.enabled == true) "Piloto ativo e observando as campanhas."
                        else "Piloto desligado. Configure abaixo e ative quando estiver pronto.",
                        checked = policy.enabled == true,
                        disabled = false,
                        onToggle = { enabled ->
                            viewModel.persist(toPolicyMap(policy).apply { put("enabled", enabled) }, "Piloto salvo") {}
                        },
                    )
                    // The text is parsed only on blur. For example, "120,50" becomes 120.5 and is
                    // persisted. Blank or unparseable text is ignored, and no persist happens.
                    LabeledTextField(
                        label = "TETO DIÁRIO",
                        value = policy.dailyCapBrl,
                        hint = null,
                        disabled = false,
                    ) { text ->
                        parseAmount(text)?.let { amount ->
                            viewModel.persist(toPolicyMap(policy).apply { put("dailyCapBrl", amount) }, "Piloto salvo") {}
                        }
                    }
                }

                // This reads the same politica as policy above. The card is skipped when all three
                // platform caps are null.
                val caps = state.politica?.platformSpendCaps
                // The card appears only if at least one platform cap is set. A missing cap shows
                // as "sem trava".
                if (caps != null && (caps.meta != null || caps.google != null || caps.tiktok != null)) {
                    MarketingCard {
                        // The spent amount is always passed as null here, so each row shows only
                        // the cap or "sem trava".
                        SpendSummary("Meta", caps.meta, null)
                        SpendSummary("Google", caps.google, null)
                        SpendSummary("TikTok", caps.tiktok, null)
                    }
                }

                // The pool section is composed only when the loaded policy carries a pool policy.
                if (state.politica?.poolPolicy != null) {
                    PoolPolicySection(state, viewModel)
                }
            }
        }
    }
}

/** Campo de texto com rótulo e legenda opcional; o valor só é enviado quando o campo perde o foco. */
@Composable
fun LabeledTextField(
    label: String,
    value: String?,
    hint: String?,
    disabled: Boolean,
    onChange: (String) -> Unit,
) {
    // Keyed on value, the local text resets whenever the saved value changes upstream. Otherwise
    // the user's typing survives recomposition.
    var text by remember(value) { mutableStateOf(value ?: "") }

    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        // The blur check compares against value as a string, with null treated as empty. Focusing
        // a field and leaving without edits therefore sends nothing.
        OutlinedTextField(
            value = text,
            onValueChange = { text = it },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focus ->
                    if (!focus.isFocused && text != (value ?: "")) onChange(text)
                },
            enabled = !disabled,
            label = { Text(label) },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            shape = RoundedCornerShape(10.dp),
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = AppColors.Background,
                unfocusedContainerColor = AppColors.Background,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            ),
        )
        // Callers in the pool section pass the fallback number here, so the caption shows the
        // value used when the field is left blank or invalid.
        if (hint != null) {
            Text(hint, color = AppColors.TextMuted, fontSize = 11.sp)
        }
    }
}

@Composable
fun MarketingCard(content: @Composable ColumnScope.() -> Unit) {
    // Clipping comes before background, so the surface colour follows the rounded corners. Padding
    // comes after, so it sits inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(AppColors.Surface)
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        content = content,
    )
}

/**
 * A row is highlighted when its id equals selected, so a null selected highlights none. Tapping an
 * already selected row still calls onSelect with its id.
 */
@Composable
fun OptionList(
    title: String,
    options: List<PoolOption>,
    selected: String?,
    disabled: Boolean,
    onSelect: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(title, color = AppColors.TextMuted, fontSize = 12.sp)
        options.forEach { option ->
            val isSelected = selected == option.id
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (isSelected) AppColors.PrimarySoft else AppColors.Background)
                    .clickable(enabled = !disabled) { onSelect(option.id) }
                    .padding(10.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    option.label,
                    color = if (isSelected) AppColors.Primary else AppColors.TextPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(option.caption, color = AppColors.TextMuted, fontSize = 11.sp)
            }
        }
    }
}

/**
 * The first padding leaves a margin outside the coloured area. The clip, background and click area
 * apply inside it, and the second padding spaces the text within the coloured box.
 */
@Composable
fun ClickableText(text: String, color: Color, onClick: () -> Unit) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(color)
            .clickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 10.dp),
        color = AppColors.TextPrimary,
        fontSize = 12.sp,
    )
}

@Composable
fun ToggleRow(
    title: String,
    subtitle: String,
    checked: Boolean,
    disabled: Boolean,
    onToggle: (Boolean) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(title, color = AppColors.TextPrimary, fontSize = 13.sp)
            Text(subtitle, color = AppColors.TextMuted, fontSize = 11.sp)
        }
        // Switch passes the new checked state to onToggle. The row itself keeps no state, so the
        // switch moves only when the caller's checked value changes.
        Switch(checked = checked, onCheckedChange = onToggle, enabled = !disabled)
    }
}

@Composable
fun SpendSummary(label: String, capBrl: Double?, spentBrl: Double?) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(label, modifier = Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 12.sp)
        // With both amounts present, the line shows the formatted spend with "hoje ·" followed by
        // "teto" and the formatted cap. With only a null cap, it shows just "sem trava".
        val parts = buildString {
            if (spentBrl != null) append("${fmtBRL(spentBrl, compact = false)} hoje · ")
            append(capBrl?.let { "teto ${fmtBRL(it, compact = false)}" } ?: "sem trava")
        }
        Text(parts, color = AppColors.TextMuted, fontSize = 12.sp)
    }
}

/** Toda a cartilha de pool da regra, em uma seção só. */
@Composable
fun PoolPolicySection(state: AutopilotUiState, vm: AutopilotViewModel) {
    // The empty PoliticaDoPool fallback covers a null pool policy, although AutopilotScreen
    // composes this section only when one exists.
    val policy = state.politica?.poolPolicy ?: PoliticaDoPool()

    MarketingCard {
        Text("Avaliação de peças (pool)", fontWeight = FontWeight.Bold)
        Text(
            "O pool escolhe sozinho, entre as peças NEW ativas, as que mais se parecem com as " +
                "suas vencedoras e descongela quando a verba sobra. Estes valores calibram essa " +
                "escolha. Os rodapés marcados com o ID são valores globais.",
            fontSize = 11.sp,
            color = AppColors.TextMuted,
        )

        // Blank or non-integer text falls back to 10 rather than null, so clearing the field
        // writes 10. For example, "abc" or "7,5" both save 10. Each edit copies the policy
        // captured at this composition.
        LabeledTextField(
            label = "K — MÁX. DE PEÇAS ATIVAS",
            value = policy.tetoDePecas?.toString() ?: "",
            hint = "10",
            disabled = false,
        ) { vm.updatePoolPolicy(policy.copy(tetoDePecas = it.toIntOrNull() ?: 10)) }
        Text(
            "Teto do anel de teste. A verba é dividida entre elas.",
            fontSize = 11.sp,
            color = AppColors.TextMuted,
        )

        // Same rule as above: invalid or empty text saves 14.
        LabeledTextField(
            label = "DIAS SEM ENTREGA → INATIVA",
            value = policy.inactivityDays?.toString() ?: "",
            hint = "14",
            disabled = false,
        ) { vm.updatePoolPolicy(policy.copy(inactivityDays = it.toIntOrNull() ?: 14)) }
        Text(
            "Sem impressão há este período, a peça sai da fila (vira INACTIVE).",
            fontSize = 11.sp,
            color = AppColors.TextMuted,
        )

        // Invalid or empty text saves 3.
        LabeledTextField(
            label = "PASSOS ATÉ APROVAR",
            value = policy.approvalSteps?.toString() ?: "",
            hint = "3",
            disabled = false,
        ) { vm.updatePoolPolicy(policy.copy(approvalSteps = it.toIntOrNull() ?: 3)) }
        Text(
            "Cada rodada resolvida soma 1. Com número, libera no caminho FEITO → ANALYZING " +
                "(aposto antes de medir: rede de contenção).",
            fontSize = 11.sp,
            color = AppColors.TextMuted,
        )

        // Invalid or empty text saves 14, matching the shown hint.
        LabeledTextField(
            label = "DIAS EM TESTE → REPROVA",
            value = policy.reprovaDias?.toString() ?: "",
            hint = "14",
            disabled = false,
        ) { vm.updatePoolPolicy(policy.copy(reprovaDias = it.toIntOrNull() ?: 14)) }
        Text(
            "Enquanto reprova=ligado: peça só poderia ser aposentada por esta regra depois " +
                "destes dias. Queimadas antes do deadline são REDIRECIONADAS (destrava_queimada).",
            fontSize = 11.sp,
            color = AppColors.TextMuted,
        )

        // A null reprova is displayed as on. Toggling writes an explicit boolean.
        ToggleRow(
            title = "reprova",
            subtitle = "Aposentar peça NEW no ciclo",
            checked = policy.reprova ?: true,
            disabled = false,
            onToggle = { vm.updatePoolPolicy(policy.copy(reprova = it)) },
        )

        // A null retencaoAlarm is also displayed as on.
        ToggleRow(
            title = "alarme de retenção",
            subtitle = "Avisar quando uma peça promissora está perto da queimada",
            checked = policy.retencaoAlarm ?: true,
            disabled = false,
            onToggle = { vm.updatePoolPolicy(policy.copy(retencaoAlarm = it)) },
        )

        // Blank text clears the deadline to null. Any other text is stored as typed, with no check
        // of the AAAA-MM-DD format in this code.
        LabeledTextField(
            label = "DEADLINE DA RETENÇÃO DE QUEIMADAS",
            value = policy.deadlineAbsDate ?: "",
            hint = "2026-07-23",
            disabled = false,
        ) { vm.updatePoolPolicy(policy.copy(deadlineAbsDate = it.ifBlank { null })) }
        Text(
            "AAAA-MM-DD. Peças ANALYZING ou HEDGING são seguradas como TEST até esta data. " +
                "Vencida, o scan volta a aposentar normalmente.",
            fontSize = 11.sp,
            color = AppColors.TextMuted,
        )
    }
}

/**
 * Choices for a pool scheduling picker, in display order. OptionList draws each one as a
 * selectable row keyed by its id.
 */
val scheduleOptions = listOf(
    PoolOption("quando_vagar", "Quando vagar", "A peça espera na fila e entra assim que outra for aposentada por desempenho. Nada bom é interrompido, e nada fica esperando o calendário."),
    PoolOption("proximo_ciclo", "No próximo ciclo", "A peça entra na virada da semana, quando a verba é redistribuída. Previsível — mas uma peça nova pode esperar dias."),
    PoolOption("entra_agora", "Entra agora", "A peça entra imediatamente e a de pior desempenho sai para abrir espaço. Use quando a novidade é urgente (queima de estoque, data)."),
)

/**
 * Choices for an optimisation objective, in display order. Only the first entry uses a lowercase
 * id; the others use uppercase ids.
 */
val objectiveOptions = listOf(
    PoolOption("auto", "O boom escolhe", "Calculado pela verba: a Meta precisa de ~50 eventos por semana em cada conjunto para estabilizar."),
    PoolOption("PURCHASE", "Compra", "O mais valioso e o mais raro. Exige verba alta o bastante para ~50 compras por semana em cada conjunto."),
    PoolOption("INITIATED_CHECKOUT", "Início de checkout", "Mais frequente que a compra e ainda perto do dinheiro."),
    PoolOption("ADD_TO_CART", "Carrinho", "Bem mais frequente — bom quando a verba é curta."),
    PoolOption("CONTENT_VIEW", "Visita ao produto", "O mais frequente. Aprende rápido, mas mira quem olha, não quem compra."),
)

/** Dia da semana (0 = domingo) → nome de exibição. */
val weekdayNames = listOf("Domingo", "Segunda", "Terça", "Quarta", "Quinta", "Sexta", "Sábado")

fun toPolicyMap(p: AutopilotPolicy): LinkedHashMap<String, Any> = linkedMapOf<String, Any>(
    "enabled" to (p.enabled ?: false),
    "mode" to (p.mode ?: "suggest"),
    "dailyCapBrl" to (p.dailyCapBrl?.toDoubleOrNull() ?: 0.0),
    "roasFloor" to (p.roasFloor?.toDoubleOrNull() ?: 1.0),
    "learnWindowDays" to (p.learnWindowDays ?: 7),
    "learnMinSpendBrl" to (p.learnMinSpendBrl?.toDoubleOrNull() ?: 50.0),
).also {
    // poasFloor and rearmMode are added only when non-null, so a null leaves the key out of the
    // map rather than storing a null.
    p.poasFloor?.let { floor -> it["poasFloor"] = floor }
    p.rearmMode?.let { mode -> it["rearmMode"] = mode }
}

/**
 * Commas are turned into dots before parsing. For example, " 12,5 " gives 12.5, blank text gives
 * null, and "1.234,56" becomes "1.234.56", which gives null.
 */
fun parseAmount(texto: String): Double? =
    texto.replace(',', '.').trim().ifEmpty { null }?.toDoubleOrNull()
