/*
 * Renders an activities screen in Compose: a header with toggles, count tiles, status and type
 * filter chips, error feedback, dialogs, and either a flat list or a grouped agenda.
 * ActivitiesContent reads ActivitiesUiState from ActivitiesViewModel and forwards list, filter and
 * dialog actions to view-model methods. Locally it keeps only which create, edit or details dialog
 * is open and whether agenda mode is on. The outcome and state dialogs are driven instead by
 * requests held in the view-model state. The smaller composables (rows, chip groups, chips) take
 * plain values and callbacks and never touch the view-model. iconApps builds a vector icon once
 * and keeps it in a file-level cache.
 */
package app.albetro.ui4

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.material.icons.outlined.Public
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.CalendarEvent
import app.albetro.hashing.ActivitiesUiState
import app.albetro.hashing.ActivitiesViewModel
import app.albetro.hashing.ActivityFilter
import app.albetro.hashing.ActivityGroup
import app.albetro.hashing.CalendarDefaults
import app.albetro.hashing.GoogleDueDate
import app.albetro.hashing.NativeDueDate
import app.albetro.hashing.OutcomeRequest
import app.albetro.hashing.StateRequest
import app.albetro.promo.ErrorBanner
import app.albetro.state.ScreenState
import theme.AppColors.Accent
import theme.AppColors.AccentLight
import theme.AppColors.Background
import theme.AppColors.ChipBackground
import theme.AppColors.Danger
import theme.AppColors.GoogleBlue
import theme.AppColors.GoogleBlueLight
import theme.AppColors.Neutral
import theme.AppColors.SurfaceColor
import theme.AppColors.TextMuted
import theme.AppColors.TextPrimary
import theme.AppColors.TextSecondary
import theme.AppColors.Warning
import app.albetro.ui5.LocationOnIconHolder
import app.albetro.ui5.agendaIcon

/**
 * Holds the ImageVector that iconApps builds on its first call and stays null until then; because
 * it is private to the file, iconApps is the only code here that reads or writes it.
 */
private var cachedIcon: ImageVector? = null

/**
 * Draws one tile with the count in large bold text over a small muted label, tinted with the
 * `size` color. A 10% alpha copy of that color fills the rounded background. Callers pass a weight
 * modifier so the tiles in a Row share the width equally.
 */
@Composable
fun ActivitiesScreen(label: String, count: Int, size: Color, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(size.copy(alpha = 0.1f))
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Text(count.toString(), color = size, fontSize = 18.sp, fontWeight = FontWeight.Bold)
        Text(label, color = TextMuted, fontSize = 11.sp)
    }
}

/**
 * Shows three summary tiles, each counting activities in the given list that match a condition.
 */
@Composable
fun ActivityGroups(list: List<Activity>) {
    // An empty list renders nothing at all rather than three zero tiles, so the row disappears
    // until there are activities.
    if (list.isEmpty()) return
    // The overdue count relies entirely on the activity's own isOverdue flag; unlike the other two
    // counts, no completed check is added here.
    val overdue = list.count { activity -> activity.isOverdue }
    // Counts only open activities whose parsed due date is today per CalendarDefaults.isToday. For
    // example, with two activities due today and one of them completed, the tile shows 1.
    val today = list.count { activity -> !activity.completed && CalendarDefaults.isToday(activity.dueDateParsed) }
    // An open activity counts here when its due date is missing or did not parse.
    val noDue = list.count { activity -> !activity.completed && activity.dueDateParsed == null }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Each tile takes weight 1f, so the three tiles split the row width into thirds after the
        // 8dp gaps.
        ActivitiesScreen(label = "Atrasadas", count = overdue, size = Danger, modifier = Modifier.weight(1f))
        ActivitiesScreen(label = "Hoje", count = today, size = Accent, modifier = Modifier.weight(1f))
        ActivitiesScreen(label = "Sem data", count = noDue, size = TextMuted, modifier = Modifier.weight(1f))
    }
}

/**
 * Builds the whole activities screen from the view-model state and wires every control to a
 * view-model call or a local dialog flag.
 */
@Composable
fun ActivitiesContent(viewModel: ActivitiesViewModel = viewModel()) {
    // Collecting the StateFlow recomposes the screen on each new state; every value read below
    // comes from this snapshot.
    val ui: ActivitiesUiState by viewModel.uiState.collectAsState()
    // Because the key is Unit, load runs once when this composable enters composition, not on
    // every recomposition. Leaving and re-entering the screen calls it again.
    LaunchedEffect(Unit) { viewModel.load() }
    // showCreate opens the empty create dialog, and editing and details hold the activity whose
    // dialog is open, with null meaning closed. remember keeps these only while this composable
    // stays in composition.
    var showCreate by remember { mutableStateOf(false) }
    var editing by remember { mutableStateOf<Activity?>(null) }
    var details by remember { mutableStateOf<Activity?>(null) }
    var agendaMode by remember { mutableStateOf(false) }
    Column(modifier = Modifier.fillMaxSize().background(Background)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 12.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Atividades", modifier = Modifier.weight(1f), fontSize = 24.sp, fontWeight = FontWeight.Bold)
            // The icon shows the mode a tap switches to, the list icon while in agenda mode and
            // the agenda icon otherwise. A tap flips agendaMode.
            Icon(
                if (agendaMode) listIcon() else agendaIcon(),
                if (agendaMode) "Lista" else "Agenda",
                modifier = Modifier.size(24.dp).clickable { agendaMode = !agendaMode },
                tint = TextPrimary
            )
            Spacer(Modifier.width(16.dp))
            // The icon is filled and accent-tinted while ui.showGoogle is true, and outlined and
            // muted otherwise. A tap calls toggleGoogle, and the icon changes only when the
            // view-model emits the flipped flag.
            Icon(
                if (ui.showGoogle) Icons.Filled.Public else Icons.Outlined.Public,
                if (ui.showGoogle) "Esconder Google Calendar" else "Mostrar Google Calendar",
                modifier = Modifier.size(24.dp).clickable(onClick = viewModel::toggleGoogle),
                tint = if (ui.showGoogle) Accent else TextMuted
            )
            Spacer(Modifier.width(16.dp))
            // Only sets showCreate; the dialog itself is composed further down.
            Icon(
                addIcon(),
                "Nova atividade",
                modifier = Modifier.size(26.dp).clickable { showCreate = true },
                tint = Accent
            )
        }
        // Counts are taken over all ui.items, not the filtered visibleItems, so changing
        // filters changes the list but not these tiles.
        ActivityGroups(ui.items)
        // filter chips followed by type chips in one scrollable row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Adds one chip per ActivityFilter entry in declaration order. Only the chip equal to
            // ui.statusFilter is highlighted.
            ActivityFilter.entries.forEach { filter ->
                val selected = filter == ui.statusFilter
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(if (selected) Accent else SurfaceColor)
                        .clickable { viewModel.setFilter(filter) }
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                ) {
                    Text(
                        filter.label,
                        color = if (selected) Color.White else TextPrimary,
                        fontSize = 12.sp,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                    )
                }
            }
            listOf<Pair<String?, String>>(
                null to "Todos os tipos",
                "task" to "Tarefa",
                "call" to "Ligação",
                "meeting" to "Reunião",
                "follow_up" to "Follow-up"
            ).forEach { (value, label) ->
                val selected = value == ui.typeFilter
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(if (selected) AccentLight else Neutral)
                        .clickable { viewModel.setType(value) }
                        .padding(horizontal = 11.dp, vertical = 6.dp)
                ) {
                    Text(
                        label,
                        color = if (selected) Accent else TextSecondary,
                        fontSize = 12.sp,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
                    )
                }
            }
        }
        // A non-null error appears as tappable red text. A tap calls dismissError, and the text
        // stays until the view-model clears the error.
        ui.error?.let { err ->
            Text(
                err,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(SurfaceColor)
                    .clickable { viewModel.dismissError() }
                    .padding(10.dp),
                color = Danger,
                fontSize = 13.sp
            )
        }
        // The gesture error banner appears only while activities are already listed and no load is
        // running. With no items, the same error instead turns the content area into the Falha
        // state below, so the banner and Falha never show together.
        if (ui.items.isNotEmpty() && !ui.isLoading) {
            ui.erroDeGesto?.let { err ->
                ErrorBanner(err, Modifier.padding(horizontal = 12.dp)) { viewModel.retry() }
            }
        }
        // The view-model opens these two dialogs by setting pedindoDesfecho or pedindoEstado;
        // their submit and dismiss callbacks go back to it, not to local flags.
        ui.pedindoDesfecho?.let { request ->
            OutcomeDialog(request, onSelected = viewModel::submitOutcome, onDismiss = viewModel::dismissOutcome)
        }
        ui.pedindoEstado?.let { request ->
            StateDialog(request, onSelected = viewModel::submitState, onDismiss = viewModel::dismissState)
        }
        // onSave calls create and then closes the dialog. The dialog's remembered fields are
        // dropped when it leaves composition, so the next open starts blank.
        if (showCreate) {
            ActivityEditDialog(
                null,
                onDismiss = { showCreate = false },
                onSave = { title, type, dueOffset, priority ->
                    viewModel.create(title, type, dueOffset, priority)
                    showCreate = false
                }
            )
        }
        // The dialog is composed for the activity held in editing, and update receives that
        // original activity along with the new values.
        editing?.let { activity ->
            ActivityEditDialog(
                activity,
                onDismiss = { editing = null },
                onSave = { title, type, dueOffset, priority ->
                    viewModel.update(activity, title, type, dueOffset, priority)
                    editing = null
                }
            )
        }
        // Details shows only the title. The confirm button passes the activity to requestOutcome
        // and closes this dialog in the same click.
        details?.let { activity ->
            AlertDialog(
                onDismissRequest = { details = null },
                confirmButton = {
                    TextButton(onClick = {
                        viewModel.requestOutcome(activity)
                        details = null
                    }) { Text("Registrar resultado") }
                },
                dismissButton = { TextButton(onClick = { details = null }) { Text("Fechar") } },
                title = { Text("Detalhes") },
                text = { Text(activity.title) }
            )
        }
        // loading and failure only take over the screen while there are no activities yet
        val screenState = when {
            // Order matters. A first load with no activities shows Carregando even if gestureError
            // is already set. Vazio is reached when filters hide every activity, even though
            // ui.items is not empty.
            ui.isLoading && ui.items.isEmpty() -> ScreenState.Carregando
            ui.erroDeGesto != null && ui.items.isEmpty() -> ScreenState.Falha
            ui.visibleItems.isEmpty() -> ScreenState.Vazio
            else -> ScreenState.Conteudo
        }
        // Agenda mode replaces Falha and Vazio with Conteudo, so the grouped view is drawn even
        // when visibleItems is empty. Only Carregando still takes over the area in agenda mode.
        StateContent(
            if (agendaMode && screenState != ScreenState.Carregando) ScreenState.Conteudo else screenState,
            Modifier.fillMaxSize()
        ) {
            // Both modes share one LazyColumn; only the item builders inside it differ.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                if (agendaMode) {
                    // Agenda mode shows the groups of groupActivities, with the Google events merged in.
                    ui.groupActivities().forEach { (group, entries) ->
                        item {
                            // Each ActivityGroup gets a header label. This when is an expression
                            // over all five values, so adding a group to the enum stops
                            // compilation until a label is added here.
                            Text(
                                when (group) {
                                    ActivityGroup.OVERDUE -> "Atrasadas"
                                    ActivityGroup.TODAY -> "Hoje"
                                    ActivityGroup.UPCOMING -> "Próximas"
                                    ActivityGroup.NO_DATE -> "Sem data"
                                    ActivityGroup.COMPLETED -> "Concluídas"
                                },
                                color = TextMuted,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                        // Native entries get the same three actions as in list mode. Google
                        // entries are drawn without any click handlers.
                        items(entries) { entry ->
                            when (entry) {
                                is NativeDueDate -> ActivityRow(
                                    entry.activity,
                                    onClick = { viewModel.toggleCompleted(entry.activity) },
                                    onOutcome = { details = entry.activity },
                                    onState = { editing = entry.activity }
                                )
                                is GoogleDueDate -> CalendarEventRow(entry.event)
                            }
                        }
                    }
                } else {
                    // List mode shows the filtered visibleItems, while the tiles above keep
                    // counting all items.
                    items(ui.visibleItems) { activity ->
                        ActivityRow(
                            activity,
                            onClick = { viewModel.toggleCompleted(activity) },
                            onOutcome = { details = activity },
                            onState = { editing = activity }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Serves both create (activity null) and edit, and reports title, type, due offset and priority
 * through onSave.
 */
@Composable
fun ActivityEditDialog(activity: Activity?, onDismiss: () -> Unit, onSave: (String, String, Int?, String) -> Unit) {
    // The fields start from the given activity, or from the create defaults: an empty title, type
    // "task" and priority "medium". remember has no key, so these values are read once when the
    // dialog enters composition.
    var title by remember { mutableStateOf(activity?.title ?: "") }
    var type by remember { mutableStateOf(activity?.type ?: "task") }
    // -1 keeps the current due date of an existing activity
    var dueOffset by remember { mutableStateOf<Int?>(if (activity != null) -1 else 0) }
    var priority by remember { mutableStateOf(activity?.priority ?: "medium") }
    val types = listOf("task" to "Tarefa", "call" to "Ligação", "meeting" to "Reunião", "follow_up" to "Follow-up")
    // "Manter" (-1) is offered only when editing, so a new activity cannot pick it and starts on
    // Hoje (0); null stands for "Sem data". The chosen Int? is passed to onSave unchanged.
    val dueOptions = buildList<Pair<Int?, String>> {
        if (activity != null) add(-1 to "Manter")
        add(0 to "Hoje")
        add(1 to "Amanhã")
        add(null to "Sem data")
    }
    // Only low, medium and high are offered. An activity saved with another priority, such as
    // "urgent", shows no selected chip but keeps that value unless the user taps one.
    val priorities = listOf("low" to "Baixa", "medium" to "Média", "high" to "Alta")
    // Salvar stays disabled while the title is blank, and the title is trimmed before onSave, so "
    // Call  " is saved as "Call". Saving does not close the dialog by itself; the caller's onSave
    // does that.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = { onSave(title.trim(), type, dueOffset, priority) },
                enabled = title.isNotBlank()
            ) { Text("Salvar") }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text(if (activity == null) "Nova atividade" else "Editar atividade") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedTextField(
                    value = title,
                    onValueChange = { title = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true
                )
                // OutcomeChipGroup serves both the type and the priority pickers, with its caption
                // as the first argument. The due-date picker uses PriorityChipGroup because its
                // values are Int?.
                OutcomeChipGroup("Tipo", types, type) { type = it }
                PriorityChipGroup(dueOptions, dueOffset) { dueOffset = it }
                OutcomeChipGroup("Prioridade", priorities, priority) { priority = it }
            }
        }
    )
}

/**
 * Draws one activity card with completion icon, title, type badge, optional date and priority dot.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ActivityRow(activity: Activity, onClick: () -> Unit, onOutcome: () -> Unit, onState: () -> Unit) {
    // Tapping the row calls onOutcome and a long press calls onState. The leading icon has its own
    // clickable, so a tap there goes to onClick instead.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(SurfaceColor)
            .combinedClickable(onLongClick = onState, onClick = onOutcome)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon and its tint switch on completed, but the content description stays "Concluir"
        // in both states.
        Icon(
            if (activity.completed) LocationOnIconHolder.get() else ActivityIcons.circle(),
            "Concluir",
            modifier = Modifier.size(24.dp).clickable(onClick = onClick),
            tint = if (activity.completed) Neutral else TextMuted
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            // Completed titles are muted and struck through. Long titles wrap to two lines and
            // then end with an ellipsis.
            Text(
                activity.title,
                color = if (activity.completed) TextMuted else TextPrimary,
                fontWeight = FontWeight.Medium,
                textDecoration = if (activity.completed) TextDecoration.LineThrough else null,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(AccentLight)
                        .padding(horizontal = 6.dp, vertical = 1.dp)
                ) {
                    Text(activity.typeLabel, color = Accent, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
                }
                // The date part appears only when dueDate is non-null. A value that parseDate
                // cannot read still adds the spacer but shows an empty string, and overdue dates
                // are drawn in Danger.
                activity.dueDate?.let { due ->
                    Spacer(Modifier.width(8.dp))
                    Text(
                        CalendarDefaults.parseDate(due)?.let { d -> CalendarDefaults.dateFormat.format(d) } ?: "",
                        color = if (activity.isOverdue) Danger else TextMuted,
                        fontSize = 11.sp
                    )
                }
            }
        }
        // only high and urgent priorities get a marker dot
        val pri: String? = activity.priority?.takeIf { it == "high" || it == "urgent" }
        // "urgent" draws a Danger dot and "high" a Warning dot; any other value, or null, draws
        // nothing.
        if (pri != null) {
            Box(Modifier.size(8.dp).clip(CircleShape).background(if (pri == "urgent") Danger else Warning))
        }
    }
}

/**
 * Shows `mode` as a caption over a row of chips for String options. A chip is selected when its
 * value equals `state`, and a tap only reports that value, leaving the caller to store it. If the
 * value is not among the options, no chip is selected.
 */
@Composable
fun OutcomeChipGroup(mode: String, options: List<Pair<String, String>>, state: String, onSelected: (String) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(mode, color = TextMuted, fontSize = 12.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            options.forEach { (value, label) ->
                ChipItem(label, value == state) { onSelected(value) }
            }
        }
    }
}

/**
 * Uses the same layout with a fixed "Prazo" caption for Int? values. The equality check also
 * matches null, so the null option is selected when priority is null.
 */
@Composable
fun PriorityChipGroup(options: List<Pair<Int?, String>>, priority: Int?, onSelected: (Int?) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text("Prazo", color = TextMuted, fontSize = 12.sp)
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            options.forEach { (value, label) ->
                ChipItem(label, value == priority) { onSelected(value) }
            }
        }
    }
}

/**
 * Collects a free-text note for request.activity and reports it trimmed on Salvar; nothing blocks
 * an empty note.
 */
@Composable
fun OutcomeDialog(request: OutcomeRequest, onSelected: (String) -> Unit, onDismiss: () -> Unit) {
    // The note is keyed on the activity id, so a request for a different activity resets it to
    // empty, while one for the same activity keeps the typed text.
    var note by remember(request.activity.id) { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSelected(note.trim()) }) { Text("Salvar") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Resultado") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(request.activity.title)
                OutlinedTextField(value = note, onValueChange = { note = it }, modifier = Modifier.fillMaxWidth())
            }
        }
    )
}

/**
 * Lets the user pick one of request.options as a chip, or type a value when there are no options,
 * and reports the result on Salvar.
 */
@Composable
fun StateDialog(request: StateRequest, onSelected: (String?, String?) -> Unit, onDismiss: () -> Unit) {
    val selected by remember(request.activity.id) { mutableStateOf<String?>(null) }
    // These fields are keyed on the activity id, so they reset when a request for another activity
    // arrives.
    var selectedOption by remember(request.activity.id) { mutableStateOf<String?>(null) }
    var custom by remember(request.activity.id) { mutableStateOf("") }
    // without predefined options the typed text is used, a blank one counts as none
    val value: String? = if (request.options.isEmpty()) custom.trim().ifEmpty { null } else selectedOption
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = { onSelected(selected, value) }) { Text("Salvar") } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar") } },
        title = { Text("Alterar estado") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                if (request.options.isEmpty()) {
                    OutlinedTextField(value = custom, onValueChange = { custom = it }, modifier = Modifier.fillMaxWidth())
                } else {
                    // Tapping a chip replaces any earlier choice. Until one is tapped, the
                    // reported value is null.
                    request.options.forEach { option ->
                        ChipItem(option, option == selectedOption) { selectedOption = option }
                    }
                }
            }
        }
    )
}

/**
 * Draws a Google Calendar event as a row with a blue side bar and a "Google" badge in place of the
 * type badge; it has no click handlers.
 */
@Composable
fun CalendarEventRow(event: CalendarEvent) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(SurfaceColor)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.width(3.dp).height(36.dp).clip(RoundedCornerShape(2.dp)).background(GoogleBlue))
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            // An empty title is shown as "(Sem título)".
            Text(
                event.title.ifEmpty { "(Sem título)" },
                color = TextPrimary,
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(GoogleBlueLight)
                        .padding(horizontal = 6.dp, vertical = 1.dp)
                ) {
                    Text("Google", color = GoogleBlue, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
                }
                // The time appears only when timeLabel is non-empty. The location appears only
                // when it is non-null and not blank, on one line cut with an ellipsis.
                event.timeLabel.takeIf { it.isNotEmpty() }?.let { time ->
                    Spacer(Modifier.width(8.dp))
                    Text(time, color = TextMuted, fontSize = 11.sp)
                }
            }
            event.location?.takeIf { !it.isBlank() }?.let { location ->
                Text(location, color = TextMuted, fontSize = 11.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
        }
    }
}

/**
 * Draws the pill used by the dialog pickers. Selection changes only color and font weight, and the
 * caller decides what a tap does.
 */
@Composable
fun ChipItem(text: String, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .background(if (selected) Accent else ChipBackground)
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp)
    ) {
        Text(
            text,
            color = if (selected) Color.White else TextPrimary,
            fontSize = 12.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal
        )
    }
}

/**
 * Returns the cached vector when one exists. Otherwise it builds the vector and stores it through
 * also, so later calls reuse the same instance.
 */
fun iconApps(): ImageVector {
    cachedIcon?.let { return it }
    // The path draws nine filled 4×4 squares in a 3×3 grid starting at 4, 10 and 16 on both axes
    // of the 24-unit viewport, with 2-unit gaps between them. For example, the first subpath
    // closes the square from (4,4) to (8,8).
    return materialIcon(name = "Filled.Apps") {
        materialPath {
            moveTo(4.0f, 8.0f)
            horizontalLineToRelative(4.0f)
            lineTo(8.0f, 4.0f)
            lineTo(4.0f, 4.0f)
            verticalLineToRelative(4.0f)
            close()
            moveTo(10.0f, 20.0f)
            horizontalLineToRelative(4.0f)
            verticalLineToRelative(-4.0f)
            horizontalLineToRelative(-4.0f)
            verticalLineToRelative(4.0f)
            close()
            moveTo(4.0f, 20.0f)
            horizontalLineToRelative(4.0f)
            verticalLineToRelative(-4.0f)
            lineTo(4.0f, 16.0f)
            verticalLineToRelative(4.0f)
            close()
            moveTo(4.0f, 14.0f)
            horizontalLineToRelative(4.0f)
            verticalLineToRelative(-4.0f)
            lineTo(4.0f, 10.0f)
            verticalLineToRelative(4.0f)
            close()
            moveTo(10.0f, 14.0f)
            horizontalLineToRelative(4.0f)
            verticalLineToRelative(-4.0f)
            horizontalLineToRelative(-4.0f)
            verticalLineToRelative(4.0f)
            close()
            moveTo(16.0f, 4.0f)
            verticalLineToRelative(4.0f)
            horizontalLineToRelative(4.0f)
            lineTo(20.0f, 4.0f)
            horizontalLineToRelative(-4.0f)
            close()
            moveTo(10.0f, 8.0f)
            horizontalLineToRelative(4.0f)
            lineTo(14.0f, 4.0f)
            horizontalLineToRelative(-4.0f)
            verticalLineToRelative(4.0f)
            close()
            moveTo(16.0f, 14.0f)
            horizontalLineToRelative(4.0f)
            verticalLineToRelative(-4.0f)
            horizontalLineToRelative(-4.0f)
            verticalLineToRelative(4.0f)
            close()
            moveTo(16.0f, 20.0f)
            horizontalLineToRelative(4.0f)
            verticalLineToRelative(-4.0f)
            horizontalLineToRelative(-4.0f)
            verticalLineToRelative(4.0f)
            close()
        }
    }.also { cachedIcon = it }
}
