/*
 * Compose screens for reviewing cross-dock matches and accepting or dismissing them, plus a helper
 * that groups chat reactions. calreRoScreen reads one state object from CalreRoViewModel and calls
 * load once on entry, then draws a header, an error banner, the warehouse filter, the priority
 * tiles and one card per match. Tapping Accept on a card calls viewModel.startSelect, and the
 * accept dialog (matchCard) is shown whenever state.selectedMatch is non-null. Tapping Dismiss
 * sets the screen's own dismissMatchId, which opens the reason dialog (searchBar). A non-null
 * state.toast is shown in a blocking alert until viewModel.clearToast is called.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.chat.MessageReaction
import app.albetro.feature.wmscrossdock.WarehouseLocation
import app.albetro.feature.wmscrossdock.WmsCalreRoMatch
import app.albetro.feature.wmscrossdock.WmsWarehouse
import app.chat.media.GroupedReaction
import app.albetro.ui.CalreRoCounts
import app.albetro.ui.CalreRoViewModel
import format.formatOrDefault
import theme.AppColors
import wmslabels.locationLabelFull

// Icon cache slot; not read in this file.
@JvmField
var cachedIcon: ImageVector? = null

/**
 * Accept dialog for one match: the chosen staging location is kept in local state and passed to
 * onAccept, where null means the match is accepted without staging. While accepting is true, the
 * buttons are disabled and outside taps are ignored, so the dialog stays open until the caller
 * drops it.
 */
@Composable
fun matchCard(
    match: WmsCalreRoMatch, locations: List<WarehouseLocation>, locationsLoading: Boolean, locationsError: String?,
    onRetryLocations: () -> Unit, accepting: Boolean, onAccept: (Int?) -> Unit, onDismiss: () -> Unit,
) {

    // Remembered without a key, so the choice is kept across recompositions, including a reload of
    // locations, for as long as the dialog stays in composition.
    var selectedLocationId by remember { mutableStateOf<Int?>(null) }
    var expanded by remember { mutableStateOf(false) }
    // cross_dock_in locations come first
    val sorted = remember(locations) {
        // The key parses as (type == "cross_dock_in") != true, so matching locations get false and
        // sort first; sortedBy is stable, so every group keeps its input order. Example: [A "bin",
        // B "cross_dock_in", C null] gives keys [true, false, true] and the order B, A, C.
        locations.sortedBy { it.locationType == "cross_dock_in" != true }
    }
    // The field text falls back to the no-staging label both when nothing is chosen and when the
    // chosen id is not in the current list.
    val displaystrloc = selectedLocationId?.let { sid ->
        sorted.firstOrNull { it.id == sid }?.let { loc ->
            locationLabelFull(loc)
        }
    } ?: "Sem staging (apenas marca accepted)"

    AlertDialog(
        // Dialog can't be closed while the accept request is running
        onDismissRequest = { if (!accepting) onDismiss() },
        confirmButton = {
            Button(onClick = { onAccept(selectedLocationId) }, enabled = !accepting) {
                Text("Aceitar")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !accepting) {
                Text("Cancelar")
            }
        },
        title = { Text("Match Cross-Dock") },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // When sku is null the product id is shown instead, e.g. productId 42 shows "#42".
                infoRow("SKU:", match.sku ?: "#${match.productId}", monospace = true)
                infoRow("Qtd:", formatOrDefault("0", match.qty), highlight = true)
                // Falls back to the shipment id, and to 0 when that is also null, so both null
                // gives "shipment#0".
                infoRow("Pedido alvo:", match.targetOrderExternalId ?: "shipment#${match.targetShipmentId ?: 0}")
                val targetPlatform = match.targetPlatform
                if (targetPlatform != null) infoRow("Plataforma:", targetPlatform)

                // Staging selector
                Text("Onde colocar o estoque?", color = AppColors.TextMuted, fontSize = 12.sp)
                // Branches are tried in order, so a loading list hides any error. Accept stays
                // enabled in every branch and sends whatever is selected, which is null until the
                // user picks a location.
                when {
                    locationsLoading -> CircularProgressIndicator()
                    locationsError != null -> {
                        Text(locationsError, color = AppColors.Critical, fontSize = 12.sp)
                        // Only reloads the locations through the caller; the current selection and
                        // the dialog stay as they are.
                        TextButton(onClick = onRetryLocations) { Text("Tentar novamente") }
                    }
                    else -> Box {
                        OutlinedTextField(
                            value = displaystrloc,
                            onValueChange = {}, readOnly = true,
                            modifier = Modifier.fillMaxWidth(), singleLine = true,
                            trailingIcon = {
                                Icon(Icons.Default.ArrowDropDown, null, tint = AppColors.TextMuted)
                            }
                        )
                        // Drawn after the read-only field so it lies on top with the same size and
                        // takes the tap that opens the menu.
                        Spacer(modifier = Modifier.matchParentSize().clickable { expanded = true })
                        DropdownMenu(expanded, { expanded = false }) {
                            // Gives an explicit way back to null after a location has been picked.
                            DropdownMenuItem(
                                text = { Text("Sem staging (apenas marca accepted)", fontSize = 12.sp) },
                                onClick = { selectedLocationId = null; expanded = false }
                            )
                            sorted.forEach { loc ->
                                DropdownMenuItem(
                                    text = { Text(locationLabelFull(loc), fontSize = 12.sp) },
                                    onClick = { selectedLocationId = loc.id; expanded = false }
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}

/**
 * Dialog that asks for a dismissal reason; the typed text starts empty each time the dialog enters
 * composition, and confirm passes it to onConfirm as typed, with no check. Closing the dialog is
 * left to the caller's callbacks.
 */
@Composable
fun searchBar(onConfirm: (String) -> Unit, onDismiss: () -> Unit) {
    var query by remember { mutableStateOf("") }
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(query) }) { Text("Dispensar") }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancelar") }
        },
        title = { Text("Dispensar match") },
        text = {
            OutlinedTextField(value = query, onValueChange = { query = it }, modifier = Modifier.fillMaxWidth(),
                placeholder = { Text("Motivo", fontSize = 12.sp, color = AppColors.TextMuted) },
                singleLine = true)
        }
    )
}

/**
 * Tile with a title over a large count, tinted with the given colour at 12% alpha and bordered at
 * 40% alpha; the caller's modifier is applied first, so it can set the tile's width, e.g. a weight
 * inside a Row.
 */
@Composable
fun labelWithCount(text: String, count: Int, color: Color, modifier: Modifier) {
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(color.copy(alpha = 0.12f))
            .border(1.dp, color.copy(alpha = 0.4f), RoundedCornerShape(12.dp))
            .padding(vertical = 10.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text, color = color, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
        Text(count.toString(), color = color, fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace)
    }
}

/**
 * Each tile gets weight 1f, so the three share the row width equally whatever their counts are.
 */
@Composable
fun priorityCounts(counts: CalreRoCounts) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        labelWithCount("Críticos", counts.critical, AppColors.Critical, Modifier.weight(1f))
        labelWithCount("Urgentes", counts.urgent, AppColors.High, Modifier.weight(1f))
        labelWithCount("Normais", counts.normal, AppColors.TextMuted, Modifier.weight(1f))
    }
}

/**
 * Shown in place of the list when the current filter yields no matches.
 */
@Composable
fun emptyState() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(14.dp)
    ) {
        Icon(Icons.Default.Storage, null, modifier = Modifier.size(44.dp), tint = AppColors.TextMuted)
        Text("Sem cross-dock matches", color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Text("Quando NF-e for importada e algum SKU tiver pedido pending, o match aparece aqui automaticamente.",
            modifier = Modifier.padding(horizontal = 32.dp),
            color = AppColors.TextMuted, fontSize = 14.sp)
    }
}

/**
 * Label on the left and value on the right: the weighted Spacer takes all free width between them.
 * highlight switches the value to bold, and monospace switches its font family.
 */
@Composable
fun infoRow(
    label: String,
    value: String,
    highlight: Boolean = false,
    monospace: Boolean = false,
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, color = AppColors.TextMuted, fontSize = 13.sp)
            Spacer(Modifier.weight(1f))
            Text(value, color = AppColors.TextPrimary, fontSize = 13.sp,
                fontWeight = if (highlight) FontWeight.Bold else FontWeight.Normal,
                fontFamily = if (monospace) FontFamily.Monospace else FontFamily.Default)
        }
    }
    /**
     * Card for one match in the list. The Accept and Dismiss buttons appear only for status
     * "detected", and their callbacks take no arguments, so the caller has to bind them to the
     * match.
     */
    @Composable
    fun matchItem(match: WmsCalreRoMatch, onAccept: () -> Unit, onDismiss: () -> Unit) {
        Column(
            modifier = Modifier.fillMaxWidth()
                    .clip(RoundedCornerShape(12.dp))
                    .background(AppColors.SurfaceV)
                    .border(.5.dp, AppColors.Border, RoundedCornerShape(12.dp))
                    .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                urgencyChip(match.urgency)
                Spacer(Modifier.width(8.dp))
                Column(modifier = Modifier.weight(1f)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Same product-id fallback as the accept dialog.
                        Text(match.sku ?: "#${match.productId}", color = AppColors.TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Monospace)
                        Spacer(Modifier.width(4.dp))
                        Text("qty ${formatOrDefault("0", match.qty)}", color = AppColors.TextMuted, fontSize = 11.sp)
                    }
                    Spacer(Modifier.height(2.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // Same order-id and shipment fallback as the accept dialog.
                        Text("→ Pedido ${match.targetOrderExternalId ?: "shipment#${match.targetShipmentId ?: 0}"}", color = AppColors.TextPrimary, fontSize = 11.sp)
                        val targetPlatform = match.targetPlatform
                        if (targetPlatform != null) {
                            Spacer(Modifier.width(4.dp))
                            Text("· $targetPlatform", color = AppColors.TextMuted, fontSize = 10.sp)
                        }
                    }
                }
                Spacer(Modifier.width(8.dp))
                // The chip shows the raw status string; only its colour depends on the value.
                statusChip(match.status)
            }

            // Actions only while the match is still pending
            if (match.status == "detected") {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Button(onClick = onAccept, colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary)) {
                        Text("Aceitar")
                    }
                    OutlinedButton(onClick = onDismiss, colors = ButtonDefaults.outlinedButtonColors(contentColor = AppColors.Critical)) {
                        Text("Dispensar")
                    }
                }
            }
        }
    }

    @Composable
    fun statusChip(status: String) {
        // Statuses not listed here, including any new ones, get the muted colour.
        val c = when (status) {
            "detected" -> AppColors.Info
            "staged" -> AppColors.Warning
            "accepted" -> AppColors.Success
            else -> AppColors.TextMuted
        }
        Box(modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(c.copy(alpha = 0.18f)).padding(horizontal = 6.dp, vertical = 2.dp)) {
            Text(status, color = c, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    @Composable
    fun urgencyChip(urgency: String) {
        // Only "critical" and "high" get their own colours, and only "critical" adds the icon in
        // front of the text.
        val c = when (urgency) {
            "critical" -> AppColors.Critical
            "high" -> AppColors.High
            else -> AppColors.TextMuted
        }
        Row(
            modifier = Modifier.clip(RoundedCornerShape(8.dp)).background(c.copy(alpha = 0.18f)).padding(horizontal = 6.dp, vertical = 3.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (urgency == "critical") { Icon(warningIcon, null, modifier = Modifier.size(11.dp), tint = c); Spacer(Modifier.width(3.dp)) }
            Text(urgency.uppercase(), color = c, fontSize = 9.sp, fontWeight = FontWeight.Bold)
        }
    }

    /**
     * Warehouse picker row: the choice is reported through onSelect, where null means all
     * warehouses, and the caller keeps the selected id. The count on the right is whatever the
     * caller passes.
     */
    @Composable
    fun warehouseFilter(warehouses: List<WmsWarehouse>, selectedId: Int?, count: Int, onSelect: (Int?) -> Unit) {
        var expanded by remember { mutableStateOf(false) }
        val selected = selectedId?.let { sid -> warehouses.firstOrNull { it.id == sid }?.name ?: "—" } ?: "Todos"
        Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.SurfaceV)
                .padding(10.dp)) {
            Text("Galpão:", color = AppColors.TextMuted, fontSize = 12.sp)
            Spacer(Modifier.width(8.dp))
            Box {
                Row(modifier = Modifier.clickable { expanded = true }, verticalAlignment = Alignment.CenterVertically) {
                    Text(selected, color = AppColors.TextPrimary, fontSize = 14.sp)
                    Icon(Icons.Default.ArrowDropDown, null, tint = AppColors.TextMuted)
                }
                DropdownMenu(expanded, { expanded = false }) {
                    DropdownMenuItem(
                        text = { Text("Todos", fontWeight = if (selectedId == null) FontWeight.Bold else FontWeight.Normal) },
                        onClick = { onSelect(null); expanded = false }
                    )
                    warehouses.forEach { wh ->
                        DropdownMenuItem(
                            text = { Text("${wh.name ?: "—"}", fontWeight = if (wh.id == selectedId) FontWeight.Bold else FontWeight.Normal) },
                            onClick = { onSelect(wh.id); expanded = false }
                        )
                    }
                }
            }
            Spacer(Modifier.weight(1f))
            Text("$count ativos", color = AppColors.TextMuted, fontSize = 11.sp)
        }
    }

    /**
     * Screen root: the default viewModel() gives the instance scoped to the current
     * ViewModelStoreOwner, so it survives recomposition and is shared with other callers that use
     * the same owner.
     */
    @Composable
    fun calreRoScreen(viewModel: CalreRoViewModel = viewModel()) {
        val state by viewModel.state.collectAsState()

        // Keyed on Unit, so load runs once each time the screen enters composition, not on every
        // recomposition.
        LaunchedEffect(Unit) {
            viewModel.load()
        }

        // Id of the match whose dismiss dialog is open
        var dismissMatchId by remember { mutableStateOf<Int?>(null) }

        Column(
            modifier = Modifier.fillMaxSize()
                .background(AppColors.Background)
        ) {
            // Header
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
                    .background(AppColors.SurfaceV)
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                Text(
                    "Cross-dock",
                    color = AppColors.TextPrimary,
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold
                )
                // The count badge is hidden for an empty list instead of showing 0.
                if (state.matches.isNotEmpty()) {
                    Spacer(Modifier.width(8.dp))
                    Box(
                        modifier = Modifier
                            .clip(CircleShape)
                            .background(AppColors.SurfaceV2)
                            .padding(horizontal = 7.dp, vertical = 2.dp)
                    ) {
                        Text(
                            state.matches.size.toString(),
                            color = AppColors.TextMuted,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

            // Error banner while stale matches are still shown
            if (state.error != null && state.matches.isNotEmpty()) {
                Text(
                    state.error!!,
                    modifier = Modifier.fillMaxWidth()
                        .background(AppColors.CriticalSoft)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    color = AppColors.Critical,
                    fontSize = 12.sp
                )
            }

            // Body
            if (state.loading && state.matches.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            } else if (state.error != null && state.matches.isEmpty()) {
                ErrorMessage(state.error, onDismiss = { viewModel.refresh() })
            } else {
                WaveRefreshBox(
                    isRefreshing = state.loading,
                    onRefresh = { viewModel.refresh() }) {
                    Column(
                        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // The "ativos" figure is the size of the list currently loaded, so it
                        // follows the warehouse filter.
                        warehouseFilter(state.warehouses, state.warehouseId, state.matches.size) { viewModel.selectWarehouse(it) }
                        priorityCounts(state.counts)
                        if (state.matches.isEmpty()) {
                            emptyState()
                        } else {
                            // Accept goes through the view model, and its dialog is driven by
                            // state.selectedMatch; dismiss is tracked only in this composable by
                            // match id.
                            state.matches.forEach { match ->
                                matchItem(match,
                                    onAccept = { viewModel.startSelect(match) },
                                    onDismiss = { dismissMatchId = match.id })
                            }
                        }
                    }
                }
            }
        }

        // Selected match → accept dialog
        state.selectedMatch?.let { m ->
            matchCard(
                match = m,
                locations = state.locations,
                locationsLoading = state.locationsLoading,
                locationsError = state.locationsError,
                onRetryLocations = { viewModel.loadLocations(m) },
                accepting = state.accepting,
                onAccept = { locationId -> viewModel.accept(m, locationId) },
                onDismiss = { viewModel.closeSelection() }
            )
        }

        // Confirming sends the reason and then clears the id, which removes the dialog; cancelling
        // only clears the id, so nothing is sent.
        dismissMatchId?.let { matchId ->
            searchBar(
                onConfirm = { reason ->
                    viewModel.dismiss(matchId, reason)
                    dismissMatchId = null
                },
                onDismiss = { dismissMatchId = null }
            )
        }

        // Copied to a local val so the null check smart-casts for use in Text.
        val toast = state.toast
        if (toast != null) {
            AlertDialog(
                onDismissRequest = { viewModel.clearToast() },
                confirmButton = {
                    TextButton(onClick = { viewModel.clearToast() }) { Text("OK") }
                },
                title = { Text("Cross-dock") },
                text = { Text(toast) }
            )
        }
    }

// Groups non-empty reactions by emoji, flagging groups that contain the agent's own reaction.
fun groupReactions(reactions: List<MessageReaction>): ArrayList<GroupedReaction> {
    // groupBy keeps the order in which each emoji first appears. Example: reactions a by u1, b by
    // crm_agent, a by crm_agent give (a, 2, true) then (b, 1, true).
    val grouped = reactions.filter { it.emoji.length > 0 }.groupBy { it.emoji }
    // Sized to the number of groups, so adding all of them never grows the list.
    val result = ArrayList<GroupedReaction>(grouped.size)
    for ((emoji, items) in grouped) {
        // The count is the number of reactions in the group, and the flag is true when any of them
        // has userId "crm_agent".
        result.add(GroupedReaction(emoji, items.size, items.any { it.userId == "crm_agent" }))
    }
    return result
}
