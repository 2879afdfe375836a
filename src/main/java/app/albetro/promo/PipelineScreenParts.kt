/*
 * Helpers for this package's pipeline and content screens. StateContainer chooses among content,
 * spinner, error and empty note. ErrorState and EmptyState wrap shared views, and EventsEffect
 * turns a message flow into toasts. loadPipelineForecast fetches the forecast for the selected
 * pipeline. DealDetailsSheet holds local drafts of a deal's title and value and reports each
 * change, move, outcome or delete through its callbacks. The caller applies them and closes the
 * dialog. blockText and EditableText read and show a content block's text props.
 */
package app.albetro.promo

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.core.net.ApiClient
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.pipeline.PipelineForecast
import app.cms.ContentBlock
import app.pipeline.PipelineUiState
import app.state.ContentStateOf
import kotlinx.coroutines.flow.Flow
import money.formatCurrency
import theme.AppColors

// Parts that the screens of this package call and no file held, written from their calls.

/** Loading, then the error or the empty note, in place of [content] until there is something to show. */
@Composable
fun StateContainer(state: ContentStateOf, modifier: Modifier, content: @Composable () -> Unit) {
    // Order matters. Content wins whenever the state is not empty, so a reload or a failed refresh
    // over loaded data keeps the list visible. The spinner, error and empty note show only when
    // there is nothing to show.
    when {
        !state.empty -> content()
        state.loading -> Box(modifier, contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = AppColors.Primary)
        }
        // While loading is true the spinner takes precedence, even if an earlier error is still
        // set.
        state.error != null -> Box(modifier, contentAlignment = Alignment.Center) {
            Text(state.error, color = AppColors.ErrorText, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
        else -> Box(modifier) { EmptyState("Nada por aqui ainda", null, null) }
    }
}

/** The load failure in place of a list, with its retry: the build's ErrorMessage. */
@Composable
fun ErrorState(message: String?, onRetry: () -> Unit) = app.albetro.ui4.ErrorMessage(message, onRetry)

@Composable
fun EmptyState(title: String, message: String?, icon: ImageVector?) {
    I5.G5_2.b(title, Modifier, message, icon)
}

/** Shows each message of [events] as a toast. */
@Composable
fun EventsEffect(events: Flow<String>) {
    // The context is read here because composition locals can only be read in composable scope,
    // not inside the effect.
    val context = LocalContext.current
    // Keyed on the flow: a new Flow instance cancels the old collector and starts a new one.
    // Recompositions with the same flow keep collecting, and collection stops when this leaves
    // composition.
    LaunchedEffect(events) {
        events.collect { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
    }
}

/** The forecast of the selected pipeline. */
suspend fun loadPipelineForecast(state: PipelineUiState): PipelineForecast? =
    state.selectedPipelineId?.let { ApiClient.pipeline.getForecast(it) }

/** A deal's details: its title and value to edit, its column, won or lost, and delete. */
@Composable
fun DealDetailsSheet(
    deal: Deal,
    columns: List<PipelineColumn>,
    onDismiss: () -> Unit,
    onMove: (Long) -> Unit,
    onUpdateField: (String, String) -> Unit,
    onDelete: () -> Unit,
    onOutcome: (Boolean, String?) -> Unit,
) {
    // Drafts are remembered per deal.id. Opening another deal resets them to that deal's values,
    // while recompositions of the same deal keep what was typed.
    var title by remember(deal.id) { mutableStateOf(deal.title ?: "") }
    // The draft starts from Double.toString, so a value of 1500.0 shows as "1500.0" and a missing
    // value as an empty field.
    var value by remember(deal.id) { mutableStateOf(deal.value?.toString() ?: "") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("Fechar") } },
        dismissButton = { TextButton(onClick = onDelete) { Text("Excluir", color = AppColors.Danger) } },
        title = { Text(deal.displayTitle) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                deal.customer?.name?.let { Text(it, color = AppColors.TextSecondary) }
                // A missing, zero or negative value shows no amount line.
                if ((deal.value ?: 0.0) > 0.0) Text(formatCurrency(deal.value), color = AppColors.Success)
                OutlinedTextField(value = title, onValueChange = { title = it }, singleLine = true)
                OutlinedTextField(value = value, onValueChange = { value = it }, singleLine = true)
                // Save sends only the fields that differ from the deal. Editing just the title
                // calls onUpdateField("title", …) once. The value goes as the raw typed string,
                // with no parsing here.
                TextButton(onClick = {
                    if (title != (deal.title ?: "")) onUpdateField("title", title)
                    if (value != (deal.value?.toString() ?: "")) onUpdateField("value", value)
                }) { Text("Salvar") }
                Text("Mover para", fontWeight = FontWeight.SemiBold)
                // The deal's current column is left out, so every button is a real move. onMove
                // gets the target column's id.
                columns.filter { it.id != deal.columnId }.forEach { column ->
                    TextButton(onClick = { onMove(column.id) }) { Text(column.title) }
                }
                // Won and lost call onOutcome with true or false and a null second argument.
                TextButton(onClick = { onOutcome(true, null) }) { Text("Ganho", color = AppColors.Success) }
                TextButton(onClick = { onOutcome(false, null) }) { Text("Perdido", color = AppColors.Danger) }
            }
        },
    )
}

/** A prop of a content block as text, or [default] when the block has none. */
fun blockText(key: String, default: String, props: Map<String, Any?>): String =
    props[key] as? String ?: default

/** A block's text; the page editor edits it, here it is shown. */
@Composable
fun EditableText(
    block: ContentBlock,
    key: String,
    text: String,
    modifier: Modifier,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    textAlign: TextAlign,
) {
    Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign)
}
