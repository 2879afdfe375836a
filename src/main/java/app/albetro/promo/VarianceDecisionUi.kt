/*
 * Provides a reminder-scheduling bottom sheet, a small tappable chip, suspend helpers for
 * cycle-count variance approvals and a percent formatter. ScheduleSheet keeps all its state
 * locally and starts the time from reminderTimeFor with ReminderOffset.UMA_HORA and the current
 * clock. The chip opens a date dialog; a confirmed date opens a time dialog, and confirming that
 * writes a new epoch-millis value into quando, which the Agendar button passes to onAgendar. The
 * two API helpers wrap their calls in runCatching, so any exception from the API becomes a failure
 * value with a Portuguese message built through describeFailure.
 */
package app.albetro.promo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.wmscyclecounts.Approved
import app.albetro.feature.wmscyclecounts.ApprovalFailed
import wms.Awaiting
import app.albetro.feature.wmscyclecounts.DecisaoDaDivergenciaBody
import app.albetro.feature.wmscyclecounts.Decision
import app.albetro.feature.wmscyclecounts.DecisionDone
import app.albetro.feature.wmscyclecounts.DecisionFailed
import app.albetro.feature.wmscyclecounts.DecisionResult
import app.albetro.feature.wmscyclecounts.NoApproval
import wms.Rejected
import app.albetro.feature.wmscyclecounts.VarianceApprovalState
import app.albetro.feature.wmscyclecounts.WmsCycleCountsApi
import app.albetro.format.ReminderOffset
import app.albetro.format.reminderTimeFor
import theme.AppColors
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset

/**
 * onAgendar must return null on success or an error message to show; onAgendada receives the
 * scheduled epoch millis only after a null result.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScheduleSheet(
    textoInicial: String,
    onFechar: () -> Unit,
    onAgendar: suspend (String, Long) -> String?,
    onAgendada: (Long) -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    var texto by remember { mutableStateOf(textoInicial) }
    // Epoch millis, computed once on first composition and kept across recompositions; only the
    // time dialog's OK button changes it afterwards.
    var quando by remember { mutableStateOf(reminderTimeFor(ReminderOffset.UMA_HORA, System.currentTimeMillis())) }
    var salvando by remember { mutableStateOf(false) }
    var erro by remember { mutableStateOf<String?>(null) }
    var mostrarData by remember { mutableStateOf(false) }
    // Holds the DatePicker's selection as UTC-midnight millis; a non-null value is what makes the
    // time dialog appear below.
    var dataEscolhida by remember { mutableStateOf<Long?>(null) }

    // Swipe or outside-tap dismissal is ignored while a save runs, matching the disabled Cancelar
    // button.
    ModalBottomSheet(
        onDismissRequest = { if (!salvando) onFechar() },
        sheetState = sheetState,
        containerColor = AppColors.sheetBackground,
    ) {
        // This scope is cancelled when the sheet leaves composition, which cancels a pending
        // onAgendar call with it.
        val escopo = rememberCoroutineScope()
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            OutlinedTextField(
                value = texto,
                onValueChange = { texto = it },
                modifier = Modifier.fillMaxWidth(),
                enabled = !salvando,
            )
            QuickOptionChip("Escolher data e hora") { if (!salvando) mostrarData = true }
            erro?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onFechar, enabled = !salvando) { Text("Cancelar") }
                Button(
                    onClick = {
                        escopo.launch {
                            // Setting salvando first disables the field, chip action and both
                            // buttons, so a second tap cannot start a parallel save; quando is
                            // read at this moment.
                            salvando = true
                            erro = null
                            val falha = onAgendar(texto, quando)
                            salvando = false
                            // On failure the sheet stays open with the message; on success closing
                            // is left to the caller.
                            if (falha == null) onAgendada(quando) else erro = falha
                        }
                    },
                    enabled = !salvando,
                ) { Text("Agendar") }
            }
        }
    }

    // Example: quando at 23:30 on 10 May in UTC-3 is 02:30 UTC on 11 May; its local date is 10
    // May, so the picker gets 10 May 00:00 UTC and highlights the day the user sees.
    if (mostrarData) {
        val zona = ZoneId.systemDefault()
        // The date picker works with UTC midnight of the local day.
        val inicioDoDia = Instant.ofEpochMilli(quando).atZone(zona).toLocalDate().atStartOfDay(ZoneOffset.UTC)
            .toInstant().toEpochMilli()
        val estadoData = rememberDatePickerState(
            initialSelectedDateMillis = inicioDoDia,
            initialDisplayedMonthMillis = inicioDoDia,
        )
        // If no day is selected, OK stores null, so no time dialog opens and quando is unchanged.
        DatePickerDialog(
            onDismissRequest = { mostrarData = false },
            confirmButton = {
                TextButton(onClick = {
                    dataEscolhida = estadoData.selectedDateMillis
                    mostrarData = false
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { mostrarData = false }) { Text("Cancelar") }
            },
        ) { DatePicker(state = estadoData) }
    }

    // Copied to a local val so the delegated state can be smart-cast to non-null inside this block
    // and its lambdas.
    val dataSelecionada = dataEscolhida
    if (dataSelecionada != null) {
        val horario = Instant.ofEpochMilli(quando).atZone(ZoneId.systemDefault())
        val hora = horario.hour
        val minuto = horario.minute
        // Starts from the hour and minute quando currently has in the system zone, in 24-hour
        // mode.
        val estadoHora = rememberTimePickerState(initialHour = hora, initialMinute = minuto, is24Hour = true)
        // OK reads the picked date back in UTC, so the day is not shifted, then treats the chosen
        // hour and minute as local time: 10 May UTC midnight plus 14:05 gives 10 May 14:05 in the
        // system zone, converted to epoch millis.
        AlertDialog(
            onDismissRequest = { dataEscolhida = null },
            confirmButton = {
                TextButton(onClick = {
                    quando = Instant.ofEpochMilli(dataSelecionada).atZone(ZoneOffset.UTC).toLocalDate()
                        .atTime(estadoHora.hour, estadoHora.minute).atZone(ZoneId.systemDefault())
                        .toInstant().toEpochMilli()
                    erro = null
                    dataEscolhida = null
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { dataEscolhida = null }) { Text("Cancelar") }
            },
            title = { Text("Escolha o hor\u00e1rio") },
            text = { TimePicker(state = estadoHora) },
        )
    }
}

/**
 * Pill-shaped clickable text; the same text serves as the accessibility click label.
 */
@Composable
fun QuickOptionChip(texto: String, onClick: () -> Unit) {
    Text(
        text = texto,
        modifier = Modifier
            .clip(CircleShape)
            .background(AppColors.chipBackground)
            .clickable(onClickLabel = texto, onClick = { onClick() })
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = AppColors.chipText,
        fontSize = 12.sp,
    )
}

/**
 * Only the first approval in the list is considered; an empty list yields NoApproval and a null
 * status counts as pending.
 */
suspend fun fetchVarianceApproval(api: WmsCycleCountsApi, id: Long): VarianceApprovalState {
    return runCatching { api.varianceApprovals(id) }.fold(
        onSuccess = { lista ->
            val approval = lista.firstOrNull()
            if (approval == null) {
                NoApproval
            } else {
                // Any status other than the four listed becomes ApprovalFailed quoting the raw
                // status.
                when (approval.status ?: "pending") {
                    "pending", "investigating" -> Awaiting(approval)
                    "rejected" -> {
                        // Trims whitespace and trailing periods so the appended ". " is not
                        // doubled: "Falta caixa.." becomes "Falta caixa"; blank or null notes fall
                        // back to the default phrase.
                        val motivo = approval.notes?.trim()?.trimEnd('.')?.takeIf { !it.isBlank() }
                            ?: "sem motivo registrado"
                        Rejected(
                            approval,
                            "A autoridade rejeitou: " + motivo + ". Reconte os itens com diferen\u00e7a e aplique de novo.",
                        )
                    }
                    "approved" -> Approved(approval)
                    else -> ApprovalFailed(
                        "A aprova\u00e7\u00e3o da diverg\u00eancia est\u00e1 numa situa\u00e7\u00e3o que o app n\u00e3o conhece (\"" +
                            approval.status + "\").",
                    )
                }
            }
        },
        onFailure = { e ->
            ApprovalFailed(describeFailure("carregar a aprova\u00e7\u00e3o da diverg\u00eancia", e).message)
        },
    )
}

/**
 * Validates locally before any network call. The Boolean passed to DecisionFailed is true only for
 * the not-ok and 409 outcomes, and false for local validation, 400 and every other failure.
 */
suspend fun submitVarianceDecision(
    api: WmsCycleCountsApi,
    id: Long,
    decisao: Decision,
    texto: String,
): DecisionResult {
    val limpo = texto.trim()
    val erro = when {
        // Limits apply to the trimmed text. Example: rejecting with "ok" fails at 2 characters,
        // while approving with empty text passes.
        limpo.length > 1000 -> "O texto passa de 1000 caracteres (tem " + limpo.length + "). Encurte e tente de novo."
        decisao == Decision.REJEITAR && limpo.length < 5 ->
            "Escreva o motivo da rejei\u00e7\u00e3o (pelo menos 5 caracteres) \u2014 quem contou vai ler para recontar."
        else -> null
    }
    if (erro != null) {
        return DecisionFailed(erro, false)
    }
    val observacao = texto.trim()
    // A blank observation is sent as null rather than an empty string.
    val body = DecisaoDaDivergenciaBody(if (!observacao.isBlank()) observacao else null)
    return runCatching {
        when (decisao) {
            Decision.APROVAR -> api.approveVariance(id, body)
            Decision.REJEITAR -> api.rejectVariance(id, body)
        }
    }.fold(
        onSuccess = { resultado ->
            if (resultado.ok) {
                DecisionDone(decisao)
            } else {
                // Covers a response that arrived but whose ok flag is false.
                DecisionFailed("O servidor n\u00e3o confirmou a decis\u00e3o \u2014 a tela foi atualizada.", true)
            }
        },
        onFailure = { e ->
            val falha = describeFailure(decisao.acao, e)
            when (falha.httpCode) {
                // 409 means the server state changed, so the message says the screen was
                // refreshed.
                409 -> DecisionFailed(
                    "Esta diverg\u00eancia j\u00e1 foi decidida ou mudou no servidor \u2014 a tela foi atualizada com a situa\u00e7\u00e3o atual.",
                    true,
                )
                // The 400 message depends on the decision and restates the local rules: 5 to 1000
                // characters for rejections, up to 1000 for approvals.
                400 -> DecisionFailed(
                    if (decisao == Decision.REJEITAR) {
                        "O motivo da rejei\u00e7\u00e3o precisa ter entre 5 e 1000 caracteres."
                    } else {
                        "A observa\u00e7\u00e3o passa de 1000 caracteres."
                    },
                    false,
                )
                else -> DecisionFailed(falha.message, false)
            }
        },
    )
}

/**
 * Treats the value as already in percent units. BigDecimal.valueOf uses the decimal string form,
 * so 12.345 gives "12,3%" and 0.05 rounds HALF_UP to "0,1%"; null, NaN and infinities give an em
 * dash.
 */
fun formatPercent(valor: Double?): String {
    if (valor != null && !valor.isInfinite() && !valor.isNaN()) {
        val texto = BigDecimal.valueOf(valor).setScale(1, RoundingMode.HALF_UP).toPlainString()
        return texto.replace('.', ',') + "%"
    }
    return "\u2014"
}
