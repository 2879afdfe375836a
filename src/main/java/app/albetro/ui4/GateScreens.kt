/*
 * Shows the gate dashboard from BrivavioViewModel's state: today's yard appointments, waybills,
 * pickups and receipts as one scrolling list, plus any notices and per-list failures above it. The
 * dashboard is loaded once on first entry and reloaded by the Atualizar button. When cross-dock
 * matches are detected, a banner offers to accept them all. Acceptance then goes through a
 * confirmation dialog shown while the state's confirmandoCalreRo flag is set, and confirming
 * submits the accept action through submitCode with a label.
 */
@file:JvmName("GateScreens")

package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.scheduling.BrivavioViewModel
import app.albetro.scheduling.acceptCalreRoMessage
import app.albetro.ui.EmptyState
import theme.AppColors

/**
 * Portão: o que chega e sai hoje (agendamentos do pátio, romaneios, coletas, recebimentos) e o
 * cross-dock detectado, que "Aceitar todos" aceita depois de confirmado.
 */
@Composable
fun GateScreen(viewModel: BrivavioViewModel) {
    // Collected as Compose state so every change in the view model's flow recomposes the screen.
    val state by viewModel.mutableState.collectAsState()
    // Keyed on Unit, so this runs once when the screen enters composition. It reads the flow's
    // current value rather than the collected snapshot, and loads only if the dashboard has not
    // been loaded yet.
    LaunchedEffect(Unit) {
        if (!viewModel.mutableState.value.hasLoadedDashboard) viewModel.loadInitialData()
    }
    // The screen counts as idle when no operation is recorded in busy. Only the accept-all button
    // is gated on this; refresh is gated on isLoading instead.
    val idle = state.busy == null

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Portão", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold, modifier = Modifier.weight(1f))
            TextButton(onClick = { viewModel.loadInitialData() }, enabled = !state.isLoading) { Text("Atualizar") }
        }
        state.notice?.let {
            Text(it, color = AppColors.textPrimary, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        // Each failed list reports its own message, so one failing list does not hide the others.
        for (failure in state.listFailures.values) {
            Text(failure, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp))
        }
        val detected = state.detectedCalreRoMatches
        if (detected.isNotEmpty()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                // Singular and plural wording depend on the match count: 1 reads "1 produto
                // chegando já tem", and 3 reads "3 produtos chegando já têm".
                Text(
                    "Cross-dock: ${detected.size} " + (if (detected.size == 1) "produto chegando já tem" else "produtos chegando já têm") + " pedido esperando.",
                    color = AppColors.textPrimary, fontSize = 13.sp, modifier = Modifier.weight(1f),
                )
                TextButton(onClick = { viewModel.setLoading(true) }, enabled = idle) { Text("Aceitar todos") }
            }
        }
        val empty = state.arrivals.isEmpty() && state.waybills.isEmpty() && state.pickups.isEmpty() && state.receipts.isEmpty()
        // The empty state waits for the first load to finish; before that, an empty list with only
        // its header is shown instead of a false "nothing here".
        if (empty && state.hasLoadedDashboard) {
            EmptyState(
                title = "Nada chegando nem saindo agora",
                description = "Bipe uma nota ou crie um romaneio pelos atalhos do topo.",
            )
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                item { Text("Hoje no portão", color = AppColors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold) }
                // Keys carry a per-list prefix because ids from different lists could be equal,
                // and LazyColumn requires keys to be unique across the whole list. Arrivals have
                // no section header of their own; they sit directly under "Hoje no portão".
                items(state.arrivals, key = { "appt-${it.id}" }) { a ->
                    GateLine(
                        a.carrierName ?: if (a.appointmentType == "inbound") "Chegada" else "Saída",
                        listOfNotNull(a.vehiclePlate, a.status, a.scheduledStart).joinToString(" · "),
                    )
                }
                if (state.waybills.isNotEmpty()) item { GateSection("Romaneios") }
                items(state.waybills, key = { "mani-${it.id}" }) { m ->
                    GateLine(m.manifestNumber ?: "Romaneio ${m.id}", listOfNotNull(m.carrierName, m.status, m.totalShipments?.let { "$it envios" }).joinToString(" · "))
                }
                if (state.pickups.isNotEmpty()) item { GateSection("Coletas") }
                // Pickups are keyed by carrier id, so the list is expected to hold at most one
                // entry per carrier.
                items(state.pickups, key = { "pick-${it.carrierId}" }) { p ->
                    GateLine(p.carrierName, listOfNotNull(p.label, p.readyCount?.let { "$it prontos" }).joinToString(" · "))
                }
                if (state.receipts.isNotEmpty()) item { GateSection("Recebimentos") }
                items(state.receipts, key = { "gr-${it.id}" }) { r ->
                    GateLine(r.receiptNumber ?: "Recebimento ${r.id}", listOfNotNull(r.supplierName, r.status).joinToString(" · "))
                }
                item { Spacer(Modifier.height(8.dp)) }
            }
        }
    }

    // Both dismissing and cancelling call setLoading(false), the same call the confirm button
    // makes before submitting.
    if (state.confirmandoCalreRo) {
        AlertDialog(
            onDismissRequest = { viewModel.setLoading(false) },
            title = { Text("Aceitar todo o cross-dock?") },
            text = { Text("Os ${state.detectedCalreRoMatches.size} produtos vão direto para a expedição dos pedidos que os esperam.") },
            confirmButton = {
                TextButton(onClick = {
                    viewModel.setLoading(false)
                    @Suppress("UNCHECKED_CAST")
                    viewModel.submitCode("Aceitar o cross-dock", (suspend { acceptCalreRoMessage() }) as Function1<Any?, Any?>)
                }) { Text("Aceitar todos") }
            },
            dismissButton = { TextButton(onClick = { viewModel.setLoading(false) }) { Text("Cancelar") } },
        )
    }
}

@Composable
private fun GateSection(title: String) {
    Text(title, color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.Bold, modifier = Modifier.padding(top = 8.dp))
}

@Composable
private fun GateLine(title: String, detail: String) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        Text(title, color = AppColors.textPrimary, fontWeight = FontWeight.SemiBold)
        // listOfNotNull drops missing parts before joining, so a line with no details gets an
        // empty string and the detail row is skipped.
        if (detail.isNotEmpty()) Text(detail, color = AppColors.textSecondary, fontSize = 12.sp)
    }
}
