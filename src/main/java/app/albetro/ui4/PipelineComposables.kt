/*
 * Draws the detail screen for one pipeline deal and the small pieces it is built from, plus a
 * cached vector icon. DealDetailCard owns the screen's state: two dialog flags, and the deal's
 * history with its load error. It loads the history in an effect keyed on the deal id. It lays the
 * sections out with TitledSection, StatusMessage, ClickableBadge and DealInfoChip. It opens
 * DealTitleAndValue and OwnerPicker as dialogs. No composable here changes the deal itself: moves,
 * edits, follow-ups and owner changes are only reported through callbacks, so what is shown
 * updates only when the caller passes a new deal. getTrendingUpIcon builds its ImageVector on the
 * first call and keeps it in a file-level variable for later calls.
 */
package app.albetro.ui4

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.DealHistoryEntry
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.feature.pipeline.fetchDealHistory
import app.albetro.feature.pipeline.fetchOwners
import icons.checkedIcon
import theme.AppColors
import vectors.uncheckedIcon
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * A full-width-capable button: a rounded box tinted with the colour at 14% alpha, showing bold
 * text in the full colour. The caller's modifier is applied first, so weight or fillMaxWidth
 * sizing sets the size before clipping, click handling and padding are added.
 */
@Composable
fun ClickableBadge(text: String, color: Color, modifier: Modifier, onClick: () -> Unit) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.14f))
            .clickable { onClick() }
            .padding(vertical = 14.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, color = color, fontWeight = FontWeight.Bold)
    }
}

/**
 * Shows a full screen for the deal. Every user choice leaves through a callback: onMove with the
 * target column, onEdit with the raw title and value strings, and onOwnerChange with the picked id
 * and name.
 */
@Composable
fun DealDetailCard(
    deal: Deal,
    columns: List<PipelineColumn>,
    onClose: () -> Unit,
    onMove: (PipelineColumn) -> Unit,
    onEdit: (String, String) -> Unit,
    onFollowUp: () -> Unit,
    onOwnerChange: (String, String) -> Unit,
) {
    // Follows the deal passed in, so opening a different deal makes the history state keyed on
    // its id below start over.
    val currentDeal = deal
    var showEdit by remember { mutableStateOf(false) }
    var showOwnerPicker by remember { mutableStateOf(false) }
    // Null means the history is still loading. Because it is keyed on the deal id, switching to
    // another deal puts the section back into loading.
    var history by remember(currentDeal.id) { mutableStateOf<List<DealHistoryEntry>?>(null) }
    // Holds an empty string when the exception has no message; that still counts as an error,
    // because the section checks for null, not for blank text.
    var historyError by remember(currentDeal.id) { mutableStateOf<String?>(null) }

    // Loads the history of the deal shown.
    LaunchedEffect(currentDeal.id) {
        // On success the list is stored; on failure only the error text is set, so the section
        // then shows the error instead of the spinner.
        runCatching { fetchDealHistory(currentDeal.id) }
            .onSuccess { history = it }
            .onFailure { historyError = it.message ?: "" }
    }

    // Finds the won and lost columns by their type string. If several columns share a type, the
    // first one in list order is used.
    val won = columns.firstOrNull { it.type == "won" }
    val lost = columns.firstOrNull { it.type == "lost" }
    // Leaves the won and lost columns out, so the "Mover para" list holds only the ongoing stages.
    val activeColumns = columns.filter { it.type != "won" && it.type != "lost" }
    // Null when the deal's columnId matches no column; the stage chip then shows "—" and no row in
    // the move list is marked.
    val currentColumn = columns.firstOrNull { it.id == currentDeal.columnId }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.background),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Header
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(AppColors.surface)
                    .padding(start = 4.dp, top = 8.dp, end = 12.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onClose) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
                Text("Negócio", Modifier.weight(1f), fontSize = 18.sp, fontWeight = FontWeight.Bold)
                IconButton(onClick = { showEdit = true }) {
                    Icon(Icons.Filled.Edit, contentDescription = null)
                }
            }

            // AlertDialog draws in its own window, so its place inside this Column does not affect
            // where it appears.
            if (showEdit) {
                // A null title is edited as an empty string. The value is passed as the raw Double
                // and formatted inside the dialog.
                DealTitleAndValue(
                    title = currentDeal.title ?: "",
                    value = currentDeal.value,
                    onClose = { showEdit = false },
                    onEdit = { title, value ->
                        showEdit = false
                        onEdit(title, value)
                    },
                )
            }

            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    TitledSection(currentDeal.title ?: "") {
                        DealInfoChip("Etapa", currentColumn?.name ?: "—")
                    }
                }
                item {
                    TitledSection("Mover para") {
                        // Each ongoing stage gets a row, and only the deal's current stage is
                        // checked. Tapping the current stage still calls onMove.
                        activeColumns.forEach { column ->
                            StatusMessage(column.name, null, column.id == currentColumn?.id) { onMove(column) }
                        }
                    }
                }
                item {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // A badge appears only if its column exists. Both use weight(1f), so they
                        // share the row equally, or one alone fills it.
                        if (won != null) {
                            ClickableBadge("🏆 Ganho", AppColors.success, Modifier.weight(1f)) { onMove(won) }
                        }
                        if (lost != null) {
                            ClickableBadge("❌ Perdido", AppColors.danger, Modifier.weight(1f)) { onMove(lost) }
                        }
                    }
                }
                item {
                    ClickableBadge("Follow-up", AppColors.primary, Modifier.fillMaxWidth(), onFollowUp)
                }
                item {
                    TitledSection("Responsável") {
                        // Shows the raw ownerId, not a name. Tapping the row opens the owner
                        // picker.
                        StatusMessage(currentDeal.ownerId ?: "—", null, false) { showOwnerPicker = true }
                    }
                }
                item {
                    TitledSection("Histórico") {
                        // Copied into locals because delegated state properties cannot be
                        // smart-cast inside the when below.
                        val entries = history
                        val error = historyError
                        // An error takes precedence over any data; null entries mean loading; an
                        // empty list draws nothing under the title.
                        when {
                            error != null -> Text(error, color = AppColors.danger, fontSize = 12.sp)
                            entries == null -> CircularProgressIndicator()
                            else -> entries.forEachIndexed { index, entry ->
                                DealHistoryItem(entry, index == entries.lastIndex)
                            }
                        }
                    }
                }
            }
        }
    }

    // The picker marks the current owner by id, and closes itself before reporting the chosen
    // owner.
    if (showOwnerPicker) {
        OwnerPicker(
            ownerId = currentDeal.ownerId,
            onDismiss = { showOwnerPicker = false },
            onSelect = { id, name ->
                showOwnerPicker = false
                onOwnerChange(id, name)
            },
        )
    }
}

/**
 * Dialog for editing the deal's title and value. It hands back the two texts exactly as typed when
 * "Salvar" is pressed.
 */
@Composable
fun DealTitleAndValue(
    title: String,
    value: Double?,
    onClose: () -> Unit,
    onEdit: (String, String) -> Unit,
) {
    // Read only on first composition. Since the dialog leaves the composition when it closes, each
    // opening starts again from the deal's current values.
    var titleText by remember { mutableStateOf(title) }
    // The value is shown divided by 100, with a decimal comma.
    var valueText by remember {
        // For example, 123456.0 becomes 1234.56 and shows as "1234,56". String.format uses the
        // default locale, so where that locale already uses a comma the replace changes nothing. A
        // null value gives an empty field.
        mutableStateOf(
            if (value != null) String.format("%.2f", value / 100.0).replace('.', ',') else ""
        )
    }

    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            TextButton(onClick = { onEdit(titleText, valueText) }) { Text("Salvar") }
        },
        dismissButton = {
            TextButton(onClick = onClose) { Text("Cancelar") }
        },
        title = { Text("Editar negócio") },
        text = {
            Column {
                OutlinedTextField(
                    value = titleText,
                    onValueChange = { titleText = it },
                    label = { Text("Título") },
                )
                OutlinedTextField(
                    value = valueText,
                    onValueChange = { valueText = it },
                    label = { Text("Valor") },
                )
            }
        },
    )
}

@Composable
fun DealHistoryItem(entry: DealHistoryEntry, isLast: Boolean) {
    val action = entry.action
    // Maps each known action to a label and a dot colour; "column_changed" and "moved" share one
    // label. Any other action is shown as its own text with underscores turned into spaces and the
    // first letter capitalised, so "due_date_set" shows as "Due date set".
    val (label, color) = when (action) {
        "column_changed", "moved" -> "Movido de coluna" to AppColors.info
        "value_changed" -> "Valor alterado" to Color(0xFF8B5CF6)
        "note_added" -> "Nota adicionada" to AppColors.textSecondary
        "status_changed" -> "Status alterado" to AppColors.textSecondary
        "title_changed" -> "Título alterado" to AppColors.textSecondary
        "won" -> "🏆 Ganho" to AppColors.success
        "lost" -> "❌ Perdido" to AppColors.danger
        "owner_changed" -> "Responsável alterado" to AppColors.textSecondary
        "created" -> "Deal criado" to Color(0xFF3B82F6)
        else -> action.replace('_', ' ').replaceFirstChar { it.uppercaseChar() } to AppColors.textSecondary
    }

    Row(modifier = Modifier.padding(horizontal = 8.dp)) {
        // Timeline dot, with a connector line below every entry but the last.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(modifier = Modifier.height(5.dp))
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .clip(CircleShape)
                    .background(color)
            )
            // The connector has a fixed 34dp length and does not follow the height of the text
            // beside it.
            if (!isLast) {
                Box(
                    modifier = Modifier
                        .width(2.dp)
                        .height(34.dp)
                        .background(AppColors.textMuted.copy(alpha = 0.5f))
                )
            }
        }
        Spacer(modifier = Modifier.width(10.dp))
        // Less bottom padding on the last entry, since no connector continues below it.
        Column(modifier = Modifier.padding(bottom = if (isLast) 4.dp else 10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(label, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                val agentName = entry.agent?.name
                // The agent badge appears only when the agent has a name; a missing emoji falls
                // back to 🤖.
                if (agentName != null) {
                    Spacer(modifier = Modifier.width(6.dp))
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(Color(0xFF8B5CF6).copy(alpha = 0.12f))
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {
                        Text(
                            "${entry.agent?.emoji ?: "🤖"} $agentName",
                            color = Color(0xFF8B5CF6),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
            val fromValue = entry.fromValue
            val toValue = entry.toValue
            // The before → after line is shown only when both values are present and not blank,
            // and it is cut to one line.
            if (!fromValue.isNullOrBlank() && !toValue.isNullOrBlank()) {
                Text(
                    "$fromValue → $toValue",
                    color = AppColors.textSecondary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            val createdAt = entry.createdAt
            if (createdAt != null) {
                // Parses an ISO date-time with an offset, moves it into the device's time zone and
                // formats it as day/month hour:minute. If parsing fails, for example when there is
                // no offset, it shows the first 16 characters of the raw string with 'T' replaced
                // by a space.
                val time = runCatching {
                    OffsetDateTime.parse(createdAt)
                        .atZoneSameInstant(ZoneId.systemDefault())
                        .format(DateTimeFormatter.ofPattern("dd/MM HH:mm"))
                }.getOrDefault(createdAt.take(16).replace('T', ' '))
                Text(time, color = AppColors.textSecondary.copy(alpha = 0.7f), fontSize = 11.sp)
            }
        }
    }
}

/**
 * Shows a muted "label: " followed by a bold value cut to one line.
 */
@Composable
fun DealInfoChip(label: String, value: String) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(AppColors.surfaceVariant)
            .padding(horizontal = 10.dp, vertical = 5.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("$label: ", color = AppColors.textSecondary, fontSize = 12.sp)
            Text(
                value,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Dialog listing the owners to choose from. It fetches them when it opens and fetches again on
 * each retry.
 */
@Composable
fun OwnerPicker(
    ownerId: String?,
    onDismiss: () -> Unit,
    onSelect: (String, String) -> Unit,
) {
    var loadError by remember { mutableStateOf<String?>(null) }
    // Pairs of id and display name. Null while the first load is running.
    var owners by remember { mutableStateOf<List<Pair<String, String>>?>(null) }
    // Bumped by the retry button. Changing it restarts the effect below.
    var reloadKey by remember { mutableStateOf(0) }

    // Loads the owners again whenever reloadKey changes.
    LaunchedEffect(reloadKey) {
        // Clearing the error first lets the dialog fall back to the spinner during a retry,
        // because owners is still null after a failed load.
        loadError = null
        runCatching { fetchOwners() }
            .onSuccess { owners = it }
            .onFailure { loadError = it.message ?: "" }
    }

    // There is no confirm button, because picking happens by tapping a row.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancelar") }
        },
        title = { Text("Responsável") },
        text = {
            val list = owners
            val error = loadError
            when {
                error != null -> Column {
                    Text(error, color = AppColors.danger, fontSize = 12.sp)
                    TextButton(onClick = { reloadKey++ }) { Text("Tentar novamente") }
                }
                list == null -> CircularProgressIndicator()
                else -> Column {
                    // Each pair is destructured into id and name. The row whose id equals ownerId
                    // is checked, and tapping any row reports its id and name.
                    list.forEach { (id, name) ->
                        StatusMessage(name, null, id == ownerId) { onSelect(id, name) }
                    }
                }
            }
        },
    )
}

/**
 * A full-width clickable row with a checked or unchecked icon, the text, and an optional smaller
 * second line. The enabled flag only sets the icon, its tint and the text weight; the row stays
 * clickable either way.
 */
@Composable
fun StatusMessage(
    text: String,
    title: String?,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(10.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            if (enabled) checkedIcon() else uncheckedIcon(),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (enabled) AppColors.primary else AppColors.textMuted,
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column {
            Text(
                text,
                fontSize = 14.sp,
                fontWeight = if (enabled) FontWeight.SemiBold else FontWeight.Normal,
            )
            title?.let {
                Text(it, color = AppColors.textSecondary, fontSize = 11.sp)
            }
        }
    }
}

/**
 * A rounded surface card with a small muted heading above the content.
 */
@Composable
fun TitledSection(title: String, content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.surface)
            .padding(horizontal = 8.dp, vertical = 8.dp)
    ) {
        Text(
            title,
            modifier = Modifier.padding(start = 8.dp, top = 4.dp, bottom = 4.dp),
            color = AppColors.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold,
        )
        content()
    }
}

/**
 * Null until getTrendingUpIcon first runs, then holds the built icon.
 */
private var trendingUpIcon: ImageVector? = null

/**
 * Returns the cached icon if one exists. Otherwise it builds the vector once and stores it for
 * later calls.
 */
fun getTrendingUpIcon(): ImageVector {
    trendingUpIcon?.let { return it }
    // The coordinates are in the 24×24 viewport declared below, and close() joins the last point
    // back to the start.
    val path = PathBuilder().apply {
        moveTo(16.0f, 6.0f)
        lineToRelative(2.29f, 2.29f)
        lineToRelative(-4.88f, 4.88f)
        lineToRelative(-4.0f, -4.0f)
        lineTo(2.0f, 16.59f)
        lineTo(3.41f, 18.0f)
        lineToRelative(6.0f, -6.0f)
        lineToRelative(4.0f, 4.0f)
        lineToRelative(6.3f, -6.29f)
        lineTo(22.0f, 12.0f)
        verticalLineTo(6.0f)
        close()
    }
    // With autoMirror set, the icon is flipped in right-to-left layouts. The black fill is
    // replaced by the tint when the icon is drawn through Icon.
    return ImageVector.Builder(
        name = "AutoMirrored.Filled.TrendingUp",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
        autoMirror = true,
    )
        .addPath(
            pathData = path.nodes,
            pathFillType = PathFillType.NonZero,
            fill = SolidColor(Color.Black),
        )
        .build()
        .also { trendingUpIcon = it }
}
