/*
 * Shows a live list of site visitors from VisitorsViewModel. It collects the model's state flow,
 * asks for a refresh on first show, and draws a tracking status line, three filter chips with
 * counts, and a paged lazy list. Filter chips write the chosen filter straight into the model's
 * uiState. Refresh and next-page requests go through the model's methods, and the list reads
 * state.filteredVisitors. When embedded is true, the screen leaves out its own title so a host can
 * supply one. VisitorRow draws one visitor card.
 */
@file:JvmName("TrackingUi")

package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.tracking.TrackingVisitor
import theme.AppColors
import tracking.visitors.VisitorsViewModel
import u4.TrackingFilter
import u4.loadingMoreIndicator
import u4.retryButtonLabel
import u4.visitorsSectionHeader

/**
 * Visitantes do site nas últimas 24 h ([VisitorsViewModel]): o status do tracking, as contagens,
 * o filtro (todos, identificados, anônimos) e a lista, com a próxima página sob pedido.
 */
@Composable
fun trackingScreen(viewModel: VisitorsViewModel = viewModel(), embedded: Boolean = false) {
    // Recomposes on every emission, and the effect and every branch below read this one snapshot.
    val state by viewModel.stateFlow.collectAsState()
    // Refreshes only when nothing is held and no load runs, so coming back keeps the list.
    LaunchedEffect(Unit) { if (state.visitors.isEmpty() && !state.isLoading) viewModel.refresh() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        if (!embedded) {
            Text("Visitantes", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 10.dp))
        }
        // The status line appears only when the model has a status. Both flags must be exactly
        // true, so a null enabled or eventsReceiving reads as no events. The pixel suffix appears
        // only when pixelId is set.
        state.status?.let { status ->
            val on = status.enabled == true && status.eventsReceiving == true
            Text(
                if (on) "Tracking ativo" + (status.pixelId?.let { " · pixel $it" } ?: "") else "Tracking sem eventos chegando",
                color = if (on) AppColors.success else AppColors.warning,
                fontSize = 12.sp,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp),
            )
        }
        Row(Modifier.padding(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            listOf(
                TrackingFilter.ALL to "Todos ${state.activeCount ?: state.totalCount}",
                TrackingFilter.KNOWN to "Identificados ${state.knownCount ?: 0}",
                TrackingFilter.ANON to "Anônimos ${state.anonCount ?: 0}",
            ).forEach { (filter, label) ->
                val selected = state.filter == filter
                // Clicking replaces only the filter field of uiState through copy, so the loading
                // flags and the fetched list stay as they are.
                Text(
                    label,
                    color = if (selected) AppColors.onPrimary else AppColors.textPrimary,
                    fontSize = 12.sp,
                    modifier = Modifier.clip(CircleShape).background(if (selected) AppColors.primary else AppColors.surface)
                        .clickable { viewModel.uiState.value = viewModel.uiState.value.copy(filter = filter) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                )
            }
        }
        when {
            // The error view and the spinner take the whole area only while no visitor is held.
            // Once a page is shown, an error or a reload leaves the list in place.
            state.error != null && state.visitors.isEmpty() -> ErrorMessage(state.error) { viewModel.refresh() }
            state.isLoading && state.visitors.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                item(content = visitorsSectionHeader)
                // Keys are visitorId, so ids must be distinct within filteredVisitors for the lazy
                // list to accept them.
                items(state.filteredVisitors, key = { it.visitorId }) { VisitorRow(it) }
                when {
                    // The footer shows at most one item, checked in this order. A load in progress
                    // hides an older page error, and a page error replaces Carregar mais with a
                    // retry that calls loadNextPage again.
                    state.isLoadingMore -> item(content = loadingMoreIndicator)
                    state.erroDaProximaPagina != null -> item {
                        Column {
                            Text(state.erroDaProximaPagina.orEmpty(), color = AppColors.ErrorText, fontSize = 12.sp)
                            TextButton(onClick = { viewModel.loadNextPage() }, content = retryButtonLabel)
                        }
                    }
                    state.hasMore -> item { TextButton(onClick = { viewModel.loadNextPage() }) { Text("Carregar mais") } }
                }
            }
        }
    }
}

/** Um visitante: nome (ou e-mail, telefone, id), a última página vista e os pontos. */
@Composable
fun VisitorRow(visitor: TrackingVisitor) {
    // Draws a rounded surface card. Points default to 0. The page line falls back from title to
    // URL and disappears when both are null; the deal line likewise appears only when dealName is
    // set.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(visitor.getDisplayName(), color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text("${visitor.totalPoints ?: 0} pts", color = AppColors.textSecondary, fontSize = 12.sp)
        }
        (visitor.lastPageTitle ?: visitor.lastPageUrl)?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        visitor.dealName?.let { Text("Deal: $it", color = AppColors.textMuted, fontSize = 11.sp) }
    }
}
