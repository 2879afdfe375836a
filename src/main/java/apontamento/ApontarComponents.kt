/*
 * Builds the parts of the apontamento screen from state and callbacks they are given. They keep no
 * state of their own beyond local dialog input, and report every user action through callbacks;
 * only ApontarBody calls a view model directly, for its retry. The top bar and the picker sheet
 * both lead to the order switch through onOpenSheet and onPick. The two dialogs hold their input
 * in remember state and hand it over only on confirm. Quantities arrive as strings. They are
 * parsed to Double only for the progress bar and the feed's positivity checks, and shown raw
 * elsewhere.
 */
package apontamento

import ai.media.upload.ApontarUiState
import ai.media.upload.DateFormats
import ai.media.upload.DowntimeEnd
import ai.media.upload.DowntimeStart
import ai.media.upload.FeedItem
import ai.media.upload.LaborItem
import ai.media.upload.SystemItem
import ai.media.upload.WorkOrderListViewModel
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CompareArrows
import androidx.compose.material.icons.filled.Inventory2
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.production.apontar.model.DowntimeCategory
import app.albetro.feature.production.apontar.model.ScrapReason
import app.albetro.feature.production.apontar.model.WoOperation
import app.albetro.feature.production.apontar.model.WorkOrder
import app.albetro.feature.production.apontar.model.WorkOrderDowntime
import app.albetro.ui4.arrowDropDown
import app.albetro.ui4.showEmptyState
import app.albetro.ui4.showIncompleteWarning
import app.albetro.ui4.showLoading
import app.albetro.ui4.showWorkOrderDetail
import theme.AppColors

/*
 * As partes da tela de apontamento (app.albetro.ui4.ApontarContent): a barra do topo, o corpo, a
 * escolha da OP, o progresso, o registro, a parada aberta, os atalhos e os diálogos.
 */

/** "Apontamento", a OP em foco (toque para trocar) e, quando liberado, o atalho para pegar material. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ApontarTopBar(
    onNavigateEntrada: ((Int) -> Unit)?,
    activeOperation:   WoOperation?,
    state:             ApontarUiState,
    onOpenSheet:       () -> Unit,
) {
    // With no focused order, the title shows only the heading and the material shortcut is hidden.
    val order = state.selectedOrder
    TopAppBar(
        title   = {
            Column {
                Text("Apontamento", fontWeight = FontWeight.SemiBold)
                if (order != null) {
                    // The subtitle opens the picker even when only one order is available.
                    Row(Modifier.clickable(onClick = onOpenSheet), verticalAlignment = Alignment.CenterVertically) {
                        // For example, number null, id 7 and operation "Corte" give "OP 7 ·
                        // Corte". A number of "123" shows as "123 · Corte" without the "OP"
                        // prefix.
                        val operation = activeOperation?.name?.let { " · $it" } ?: ""
                        Text("${order.number ?: "OP ${order.id}"}$operation", color = AppColors.Slate, fontSize = 12.sp)
                        Icon(arrowDropDown(), contentDescription = null)
                    }
                }
            }
        },
        actions = {
            if (onNavigateEntrada != null && order != null) {
                // The focused order's id is passed to the navigation callback as an Int.
                IconButton(onClick = { onNavigateEntrada(order.id.toInt()) }) {
                    Icon(Icons.Filled.Inventory2, contentDescription = "Pegar material")
                }
            }
            if (state.available.size > 1) {
                // This swap icon shows only when more than one order is available; the subtitle
                // tap opens the same sheet either way.
                IconButton(onClick = onOpenSheet) {
                    Icon(Icons.AutoMirrored.Filled.CompareArrows, contentDescription = "Trocar de OP")
                }
            }
        },
    )
}

/** O aviso de lista incompleta, e a OP em foco (ou a carga, ou o vazio). */
@Composable
internal fun ApontarBody(
    viewModel: WorkOrderListViewModel,
    state:     ApontarUiState,
    padding:   PaddingValues,
) {
    Column(Modifier.padding(padding)) {
        // The warning gets the error text and the current loading flag; its retry reloads the
        // orders through the list view model.
        state.erro?.let { showIncompleteWarning(it, state.isLoading, onRetry = { viewModel.loadWorkOrders() }) }
        val selected = state.selectedOrder
        when {
            // The spinner replaces the content only while nothing has loaded yet.
            state.isLoading && state.available.isEmpty() -> showLoading()
            // When orders have loaded but none is in focus, the empty state shows instead of a
            // detail.
            selected == null -> showEmptyState()
            else -> showWorkOrderDetail(selected, selected.productName ?: "", selected.id.toInt())
        }
    }
}

/** A lista das OPs liberadas e em andamento, com a em foco marcada. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderPickerSheetRoute(
    orders:     List<WorkOrder>,
    selectedId: Any?,
    onPick:     (Int) -> Unit,
    onDismiss:  () -> Unit,
) {
    // Picking a row only calls onPick. The sheet goes away when the caller stops composing it or
    // through onDismiss.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Text("Trocar de OP", Modifier.padding(horizontal = 16.dp), fontWeight = FontWeight.SemiBold, fontSize = 16.sp)
        LazyColumn(contentPadding = PaddingValues(8.dp)) {
            // Rows are keyed by order id.
            items(orders, key = { it.id }) { order ->
                Row(
                    Modifier.fillMaxWidth().clickable { onPick(order.id.toInt()) }.padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Comparing string forms lets selectedId be of any type: an order id of 5 and
                    // a selectedId of 5 both render as "5" and match. A null selectedId marks no
                    // row.
                    RadioButton(selected = order.id.toString() == selectedId?.toString(), onClick = { onPick(order.id.toInt()) })
                    Column {
                        Text("OP ${order.number ?: order.id}", fontWeight = FontWeight.Medium)
                        Text(order.productName ?: "—", color = AppColors.Slate, fontSize = 12.sp)
                    }
                }
            }
        }
    }
}

/** Número, produto, operação ativa e quanto já foi feito do planejado. */
@Composable
fun OrderProgress(order: WorkOrder?, productName: String, operation: WoOperation?) {
    // Nothing is drawn without an order.
    if (order == null) return
    // A null or unparseable quantity counts as 0.
    val done = order.qtyDone?.toDoubleOrNull() ?: 0.0
    // With planned at 0 or missing, the bar stays empty instead of dividing by zero.
    val planned = order.qtyPlanned?.toDoubleOrNull() ?: 0.0
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), color = AppColors.surface, shadowElevation = 1.dp) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(order.number ?: "—", color = AppColors.Slate, fontSize = 11.sp)
            Text(productName, fontWeight = FontWeight.Bold)
            operation?.let { Text("${it.sequence ?: 0}. ${it.name ?: "Operação"}", color = AppColors.Slate, fontSize = 12.sp) }
            // The ratio is capped at 1. For example, done 5 of 20 gives 0.25, and done 30 of 20
            // gives a full bar.
            LinearProgressIndicator(
                progress = { if (planned > 0.0) minOf(1.0, done / planned).toFloat() else 0f },
                modifier = Modifier.fillMaxWidth(),
            )
            // Shows the raw strings, not the parsed numbers, with "0" and "UN" as defaults. For
            // example: "5 de 20 UN".
            Text("${order.qtyDone ?: "0"} de ${order.qtyPlanned ?: "0"} ${order.uom ?: "UN"}", fontSize = 12.sp)
        }
    }
}

/** Uma linha do registro da OP: um apontamento, uma parada (início ou fim) ou um aviso do sistema. */
@Composable
fun MessageBubble(message: FeedItem) {
    // A null time gives an empty string, which skips the time line below the text.
    val time = message.at?.let { DateFormats.hourMinute.format(it) }.orEmpty()
    // The text is chosen by item kind. A downtime start shows the reason code, then the category,
    // then a dash. Any other kind gives empty text.
    val text = when (val kind = message.kind) {
        is LaborItem -> {
            val e = kind.entry
            // Only positive quantities are listed, and an unparseable one counts as 0, so it is
            // dropped. For example, good "3" and scrap "0" give "+3 OK".
            val qty = listOfNotNull(
                e.qtyGood?.takeIf { (it.toDoubleOrNull() ?: 0.0) > 0.0 }?.let { "+$it OK" },
                e.qtyScrap?.takeIf { (it.toDoubleOrNull() ?: 0.0) > 0.0 }?.let { "$it refugo" },
            ).joinToString(" · ")
            // Empty parts are dropped before joining with a newline. With neither quantities nor
            // notes, the bubble says "Apontamento".
            listOf(qty, e.notes.orEmpty()).filter { it.isNotEmpty() }.joinToString("\n").ifEmpty { "Apontamento" }
        }
        is DowntimeStart -> "Parada: ${kind.downtime.reasonCode ?: kind.downtime.category ?: "—"}"
        is DowntimeEnd -> "Fim da parada"
        is SystemItem -> kind.text
        else -> ""
    }
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = AppColors.surfaceVariant) {
        Column(Modifier.padding(10.dp)) {
            Text(text, fontSize = 14.sp)
            // The time line shows only when the item has a time.
            if (time.isNotEmpty()) Text(time, color = AppColors.Slate, fontSize = 11.sp)
        }
    }
}

/** A parada aberta e o botão que a encerra. */
@Composable
fun DowntimeActions(downtime: WorkOrderDowntime, onStartResume: () -> Unit) {
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(14.dp), color = AppColors.warningBackground) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // A downtime without a reason code shows a dash.
            Text("Parada em andamento: ${downtime.reasonCode ?: "—"}", Modifier.weight(1f), color = AppColors.noticeText)
            Button(onClick = onStartResume) { Text("Retomar") }
        }
    }
}

/** O resultado de um envio; o ✕ o fecha. */
@Composable
fun DismissibleChip(text: String, isError: Boolean, onDismiss: () -> Unit) {
    // The same color tints the background at 10% alpha and colors the text.
    val color = if (isError) AppColors.danger else AppColors.success
    Surface(Modifier.fillMaxWidth(), shape = RoundedCornerShape(12.dp), color = color.copy(alpha = 0.10f)) {
        Row(Modifier.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f), color = color)
            // The ✕ is the only way to close the chip from inside it.
            Text("✕", Modifier.padding(start = 4.dp).clickable(onClick = onDismiss), color = color)
        }
    }
}

/** Os atalhos da OP: pausar, retrabalho de qualidade, encerrar e desmontagem. */
@Composable
fun ApontarActionButtons(
    actionsDisabled:        Boolean,
    onPause:                (Int?) -> Unit,
    onQualityRework:        () -> Unit,
    onImplicitFinalize:     () -> Unit,
    onDisassemblyRequested: () -> Unit,
) {
    // The row scrolls sideways so all four buttons fit on narrow screens.
    Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
        // This button always passes null as the pause argument.
        OutlinedButton(onClick = { onPause(null) }, enabled = !actionsDisabled) { Text("Pausar") }
        OutlinedButton(onClick = onQualityRework, enabled = !actionsDisabled) { Text("Retrabalho") }
        OutlinedButton(onClick = onImplicitFinalize, enabled = !actionsDisabled) { Text("Encerrar") }
        OutlinedButton(onClick = onDisassemblyRequested, enabled = !actionsDisabled) { Text("Material") }
    }
}

/**
 * O motivo da parada (ou, no retrabalho, o motivo de refugo); confirmar passa o código escolhido.
 * Os motivos de refugo que não vieram mostram o erro e o botão de tentar de novo.
 */
@Composable
fun DowntimeReasonDialog(
    isRework:     Boolean,
    operationId:  Int?,
    scrapReasons: List<ScrapReason>,
    onConfirm:    (String) -> Unit,
    error:        String?,
    onRetry:      () -> Unit,
) {
    // Holds the chosen code, not the label. It is null until a row is tapped, which keeps
    // "Confirmar" disabled. remember has no key, so the choice survives recompositions even if
    // isRework changes.
    var chosen by remember { mutableStateOf<String?>(null) }
    // Rework lists the scrap reasons as (code, label) pairs; otherwise the options are every
    // DowntimeCategory entry with its raw value. Rework with no scrap reasons shows no options.
    val options = if (isRework) scrapReasons.map { it.code to it.label } else DowntimeCategory.entries.map { it.raw to it.label }
    // The dismiss request does nothing, so back or an outside tap never closes the dialog; only
    // the caller can remove it.
    AlertDialog(
        onDismissRequest = {},
        title            = { Text(if (isRework) "Motivo do retrabalho" else "Motivo da parada") },
        text             = {
            Column {
                // The error and the retry button appear only in rework mode, where the options
                // depend on the scrap-reason load.
                if (isRework && error != null) {
                    Text(error, color = AppColors.danger, fontSize = 12.sp)
                    TextButton(onClick = onRetry) { Text("Tentar novamente") }
                }
                // Tapping a row or its radio button sets the same choice.
                options.forEach { (code, label) ->
                    Row(Modifier.fillMaxWidth().clickable { chosen = code }, verticalAlignment = Alignment.CenterVertically) {
                        RadioButton(selected = chosen == code, onClick = { chosen = code })
                        Text(label)
                    }
                }
            }
        },
        confirmButton    = {
            TextButton(onClick = { chosen?.let(onConfirm) }, enabled = chosen != null) { Text("Confirmar") }
        },
    )
}

/** O material da desmontagem: código, quantidade e observação. */
@Composable
fun MaterialsDialog(
    onSubmit:  (String, Double, String?) -> Unit,
    onDismiss: () -> Unit,
) {
    // The three fields keep raw text; nothing is parsed until the quantity below.
    var material by remember { mutableStateOf("") }
    var quantity by remember { mutableStateOf("") }
    var note by remember { mutableStateOf("") }
    // A comma is accepted as the decimal separator, so "2,5" becomes 2.5. Text that doesn't parse,
    // such as "abc", gives null.
    val qty = quantity.replace(',', '.').toDoubleOrNull()
    // "Registrar" needs a non-blank material and a parsable quantity. On submit the material is
    // trimmed and a blank note becomes null. Submitting does not close the dialog; "Cancelar" and
    // dismissal call onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title            = { Text("Material da desmontagem") },
        text             = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                OutlinedTextField(material, { material = it }, label = { Text("Material") }, singleLine = true)
                OutlinedTextField(quantity, { quantity = it }, label = { Text("Quantidade") }, singleLine = true)
                // The note field allows several lines, unlike the two above it.
                OutlinedTextField(note, { note = it }, label = { Text("Observação") })
            }
        },
        confirmButton    = {
            TextButton(
                onClick = { if (qty != null) onSubmit(material.trim(), qty, note.trim().ifEmpty { null }) },
                enabled = material.isNotBlank() && qty != null,
            ) { Text("Registrar") }
        },
        dismissButton    = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
    )
}
