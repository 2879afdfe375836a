/*
 * Draws the dispatch screen from two view models. ManifestViewModel supplies the manifests, stats,
 * pickups, search text and load flags. A DispatchViewModel obtained through viewModel() performs
 * cancellation and reports its error and its mutating flag. The search filters manifests locally
 * on every recomposition, while the header count ignores the filter. Cancelling stores the
 * manifest in local state, which opens a dialog; confirming clears that state and launches
 * cancelManifest, and the list reloads only when the callback reports success.
 */
@file:JvmName("DispatchComposables")

package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.despacho.DispatchManifest
import app.albetro.feature.despacho.DispatchStats
import app.albetro.feature.despacho.DispatchUpcomingPickup
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.WaveRefreshBox
import app.dispatch.DispatchViewModel
import app.dispatch.ManifestViewModel
import app.dispatch.cancelManifest
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Despacho: os números do dia, as próximas coletas e os romaneios do servidor, com a busca;
 * cancelar um romaneio em rascunho ou pronto pede confirmação e lê tudo de novo.
 */
@Composable
fun DispatchScreen(viewModel: ManifestViewModel) {
    // The romaneio's own view model: cancelling goes through it.
    val detail: DispatchViewModel = viewModel()
    // The screen recomposes whenever either view model emits a new state.
    val state by viewModel.state.collectAsState()
    val detailState by detail.state.collectAsState()
    // Keyed on Unit, this load runs once each time the screen enters composition. After that,
    // loads come only from Recarregar, pull-to-refresh, retry, or a successful cancel.
    LaunchedEffect(Unit) { viewModel.loadManifests() }
    // This scope is cancelled when the screen leaves composition, and any cancel still running is
    // cancelled with it.
    val scope = rememberCoroutineScope()
    // A non-null value here is the manifest awaiting confirmation and shows the dialog.
    var cancelling by remember { mutableStateOf<DispatchManifest?>(null) }

    // The query is trimmed and lowercased once. For example, "  ABC " becomes "abc", which matches
    // a carrier named "Transp Abc".
    val query = state.search.trim().lowercase()
    // An empty query keeps every manifest. Null number, carrier or driver fields are skipped by
    // listOfNotNull, and elements that are not DispatchManifest are dropped.
    val manifests = state.manifests.filterIsInstance<DispatchManifest>().filter { m ->
        query.isEmpty() || listOfNotNull(m.manifestNumber, m.carrierName, m.driverName).any { query in it.lowercase() }
    }

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Despacho", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
            // The badge counts every manifest, not just the filtered ones, and hides when there
            // are none.
            if (state.manifests.isNotEmpty()) {
                Spacer(Modifier.width(8.dp))
                Box(Modifier.clip(CircleShape).background(AppColors.surfaceVariant).padding(horizontal = 8.dp, vertical = 2.dp)) {
                    Text("${state.manifests.size}", color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            Spacer(Modifier.weight(1f))
            // The button is disabled while isLoading is true.
            TextButton(onClick = { viewModel.loadManifests() }, enabled = !state.isLoading) { Text("Recarregar") }
        }
        // The field is bound to state.search, so each keystroke goes through setSearchQuery and
        // returns through the state.
        OutlinedTextField(
            value = state.search,
            onValueChange = viewModel::setSearchQuery,
            placeholder = { Text("Buscar romaneio, transportadora, motorista...", fontSize = 13.sp) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        )
        (detailState.error ?: state.erroDosNumeros)?.let {
            // A cancel error from the detail view model takes precedence over the stats error;
            // only one of them shows.
            Text(it, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        when {
            // The full-screen spinner shows only when nothing is loaded yet. Once manifests exist,
            // a reload shows as the refresh indicator instead.
            state.isLoading && state.manifests.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            // The full-screen error replaces the list only when there are no manifests to show.
            state.error != null && state.manifests.isEmpty() ->
                ErrorMessage(state.error, onRetry = { viewModel.loadManifests() })
            else -> WaveRefreshBox(refreshing = state.isLoading, onRefresh = { viewModel.loadManifests() }) {
                LazyColumn(
                    Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // The stats row is added only when stats are present.
                    state.stats?.let { item { StatsRow(it) } }
                    val pickups = state.upcomingPickups.filterIsInstance<DispatchUpcomingPickup>()
                    // The pickups heading and rows appear only if at least one pickup exists.
                    if (pickups.isNotEmpty()) {
                        item { Text("Próximas coletas", color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold) }
                        items(pickups) { PickupRow(it) }
                    }
                    item { Text("Romaneios", color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold) }
                    // The empty text tells a search with no matches apart from having no manifests
                    // at all.
                    if (manifests.isEmpty()) {
                        item {
                            Text(
                                if (query.isNotEmpty()) "Nenhum romaneio encontrado." else "Nenhum romaneio.",
                                color = AppColors.textSecondary,
                                fontSize = 14.sp,
                                modifier = Modifier.padding(vertical = 16.dp),
                            )
                        }
                    }
                    // Keying by id keeps each card tied to its manifest. Only draft or ready
                    // manifests offer Cancelar, and only while no other cancel is running.
                    items(manifests, key = { it.id }) { m ->
                        ManifestCard(m, cancellable = !detailState.isMutating && (m.status == "draft" || m.status == "ready")) { cancelling = m }
                    }
                    // Space at the bottom so the last card is not flush against the screen edge.
                    item { Spacer(Modifier.height(24.dp)) }
                }
            }
        }
    }

    // Dismissing or tapping Voltar clears the selection. Confirming clears it before launching, so
    // the dialog closes at once.
    cancelling?.let { m ->
        AlertDialog(
            onDismissRequest = { cancelling = null },
            title = { Text("Cancelar romaneio?") },
            text = { Text("Os shipments voltarão a ficar disponíveis pra outro romaneio.") },
            confirmButton = {
                TextButton(onClick = {
                    cancelling = null
                    scope.launch { detail.cancelManifest(m.id.toInt()) { ok -> if (ok) viewModel.loadManifests() } }
                }) { Text("Cancelar romaneio", color = AppColors.danger) }
            },
            dismissButton = { TextButton(onClick = { cancelling = null }) { Text("Voltar") } },
        )
    }
}

/**
 * Four equal-width tiles, in the order today, awaiting pickup, dispatched, volumes.
 */
@Composable
private fun StatsRow(stats: DispatchStats) {
    Row(Modifier.fillMaxWidth().padding(top = 4.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        listOf("Hoje" to stats.hoje, "Aguardando coleta" to stats.aguardandoColeta, "Despachados" to stats.despachados, "Volumes" to stats.volumes)
            .forEach { (label, value) ->
                Column(Modifier.weight(1f).clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(10.dp)) {
                    // The value is printed through a template, whatever its type.
                    Text("$value", color = AppColors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    Text(label, color = AppColors.textSecondary, fontSize = 11.sp)
                }
            }
    }
}

/**
 * One upcoming pickup: the carrier, then the label or else the time, then how many are ready.
 */
@Composable
private fun PickupRow(pickup: DispatchUpcomingPickup) {
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(pickup.carrierName, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold, modifier = Modifier.weight(1f))
        (pickup.label ?: pickup.time)?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
        // The spacer and count appear only when readyCount is non-null.
        pickup.readyCount?.let {
            Spacer(Modifier.width(8.dp))
            Text("$it prontos", color = AppColors.accent, fontSize = 12.sp)
        }
    }
}

/**
 * One manifest: its number or id, its raw status, the carrier and totals it has, and Cancelar when
 * allowed.
 */
@Composable
private fun ManifestCard(m: DispatchManifest, cancellable: Boolean, onCancel: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Without a manifest number the card shows "#" followed by the id.
            Text(m.manifestNumber ?: "#${m.id}", color = AppColors.textPrimary, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Text(m.status, color = AppColors.textSecondary, fontSize = 12.sp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // Each null field is left out of the row.
            m.carrierName?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
            m.totalShipments?.let { Text("$it envios", color = AppColors.textSecondary, fontSize = 12.sp) }
            m.totalVolumes?.let { Text("$it volumes", color = AppColors.textSecondary, fontSize = 12.sp) }
            Spacer(Modifier.weight(1f))
            // The button shows only when the screen passed cancellable as true.
            if (cancellable) TextButton(onClick = onCancel) { Text("Cancelar", color = AppColors.danger, fontSize = 13.sp) }
        }
    }
}
