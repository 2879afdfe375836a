/*
 * Shows the LPN list for one status filter and lets an active LPN be moved or closed. LpnScreen
 * reads the rows, filter, warehouses and messages from LpnListViewModel, and reads the address
 * list from a LpnCreateViewModel. LpnRow draws each card and reports taps through onMove and
 * onClose. A move takes two steps: Mover opens a panel under that row and asks for its warehouse's
 * addresses, then tapping an address launches the move. The local moving id holds one LPN at a
 * time, so at most one panel is open.
 */
package app.albetro.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.wmslpn.WarehouseLocation
import app.albetro.feature.wmslpn.WmsLpn
import app.tortatix.move.CarregarEnderecosLpnAction
import app.tortatix.move.CloseLpnCoroutine
import app.tortatix.move.LpnCreateViewModel
import app.tortatix.move.LpnListViewModel
import app.tortatix.move.LpnStatuses
import app.tortatix.move.moveLpnAction
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Paletes (/wms/lpn): as LPNs do filtro de status, com o galpão de cada uma; "Fechar" marca a LPN como
 * consumida e recarrega a lista; "Mover" lista os endereços do galpão e move a LPN para o tocado.
 */
@Composable
fun LpnScreen(viewModel: LpnListViewModel) {
    // Collected as Compose state, so each new list, filter or message from the view model redraws
    // the screen.
    val state by viewModel.state.collectAsState()
    // Taken from the nearest ViewModelStoreOwner with viewModel(). Here it only supplies the
    // address list for the move panel, and every row shares that one list.
    val enderecos: LpnCreateViewModel = viewModel()
    val locations by enderecos.uiState.collectAsState()
    // Id of the LPN whose move panel is open, or null when none is open.
    var moving by remember { mutableStateOf<Long?>(null) }
    // Runs once when the screen enters composition. Later loads come from the status tabs and the
    // retry button.
    LaunchedEffect(Unit) { viewModel.refresh() }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Text("Paletes", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(16.dp))
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            LpnStatuses.lpnStatuses.forEach { status ->
                // Escolher o status que já está no filtro não recarrega.
                ZoneTab(status as String, status == state.statusFilter, null) {
                    // Compares against viewModel.state.value rather than the collected state, so
                    // the check uses the value current at the moment of the tap.
                    if (status != viewModel.state.value.statusFilter) {
                        // The new filter is written into the state before refresh is called.
                        viewModel.state.value = viewModel.state.value.copy(statusFilter = status)
                        viewModel.refresh()
                    }
                }
            }
        }
        // Shown above the list whatever the list's state; OK calls clearMessage.
        state.errorMessage?.let { erro ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(erro, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.weight(1f))
                TextButton(onClick = { viewModel.clearMessage() }) { Text("OK") }
            }
        }
        // Result of the last move: warning colour when atencao is true, success colour otherwise;
        // OK calls dismissDialog.
        state.moveOutcome?.let { desfecho ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(desfecho.mensagem, color = if (desfecho.atencao) AppColors.warning else AppColors.success, fontSize = 13.sp, modifier = Modifier.weight(1f))
                TextButton(onClick = { viewModel.dismissDialog() }) { Text("OK") }
            }
        }
        // Copied to a local val so the null check in the when smart-casts it to String for Text.
        val loadError = state.loadError
        // Branch order matters. The spinner and the load error replace the screen only while the
        // list is empty, so a reload with rows present keeps the old rows and shows no loadError
        // here.
        when {
            state.isLoading && state.lpns.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            loadError != null && state.lpns.isEmpty() -> Column(Modifier.padding(16.dp)) {
                Text(loadError, color = AppColors.ErrorText, fontSize = 14.sp)
                TextButton(onClick = { viewModel.refresh() }) { Text("Tentar de novo") }
            }
            // Reached when nothing is loading, there is no load error and the list is empty.
            state.lpns.isEmpty() ->
                Text("Nenhuma LPN neste filtro.", color = AppColors.muted, fontSize = 14.sp, modifier = Modifier.padding(16.dp))
            else -> LazyColumn(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The warehouse name comes from matching warehouses by id, as Long, against
                // lpn.warehouseId; no match or a null warehouseId gives null, which LpnRow leaves
                // out. Mover toggles the panel: on the open row it sets moving to null, on another
                // row it switches to it. Each tap on an LPN with a warehouseId requests that
                // warehouse's addresses in the address view model's scope.
                items(state.lpns) { lpn ->
                    LpnRow(lpn, state.warehouses.firstOrNull { it.id.toLong() == lpn.warehouseId }?.name, onMove = {
                        moving = if (moving == lpn.id) null else lpn.id
                        lpn.warehouseId?.let { w -> enderecos.viewModelScope.launch { CarregarEnderecosLpnAction(enderecos, w.toInt())(this) } }
                    }) {
                        // Fechar launches the close in the list view model's scope, so the job is
                        // not tied to this row staying in composition.
                        viewModel.viewModelScope.launch { CloseLpnCoroutine(viewModel, lpn.id.toInt())(this) }
                    }
                    // The panel sits in the same lazy item, right under the card whose id matches
                    // moving.
                    if (moving == lpn.id) {
                        Column(Modifier.fillMaxWidth().padding(start = 12.dp)) {
                            // Error and spinner come from the shared address state, so they
                            // reflect the last address load, whichever row asked for it.
                            locations.error?.let { Text(it, color = AppColors.ErrorText, fontSize = 13.sp) }
                            if (locations.isLoading) CircularProgressIndicator()
                            // Only WarehouseLocation entries become tappable rows; anything else
                            // in the list is dropped.
                            locations.locations.filterIsInstance<WarehouseLocation>().forEach { loc ->
                                Text(loc.displayLabel, color = AppColors.primary, fontSize = 14.sp, modifier = Modifier.clickable {
                                    // Moves to the tapped address id with null as the third
                                    // argument. The trailing lambda clears moving, which closes
                                    // the panel when moveLpnAction calls it.
                                    viewModel.viewModelScope.launch { viewModel.moveLpnAction(lpn.id.toInt(), loc.id, null) { moving = null } }
                                }.padding(vertical = 6.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}

/** Uma LPN: o código, o tipo e o status, o galpão e as notas; as ativas podem ser movidas e fechadas. */
@Composable
fun LpnRow(lpn: WmsLpn, warehouse: String?, onMove: () -> Unit, onClose: () -> Unit) {
    // Clip comes before background, so the white fill follows the 12 dp corners.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(Color.White).padding(12.dp)) {
        Text(lpn.lpnCode, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
        // Nulls are dropped before joining. For example, type "pallet", status "active", no
        // warehouse and weightKg 12.5 give "pallet · active · 12.5 kg".
        Text(listOfNotNull(lpn.lpnType, lpn.status, warehouse, lpn.weightKg?.let { "$it kg" }).joinToString(" · "), color = AppColors.muted, fontSize = 12.sp)
        lpn.notes?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
        // Mover and Fechar show only when status equals "active" exactly; any other status, or the
        // same word in another case, leaves the card without actions.
        if (lpn.status == "active") {
            Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                Text("Mover", color = AppColors.primary, fontSize = 13.sp, fontWeight = FontWeight.Medium, modifier = Modifier.clickable { onMove() }.padding(top = 6.dp))
                Text("Fechar", color = AppColors.primary, fontSize = 13.sp, fontWeight = FontWeight.Medium, modifier = Modifier.clickable { onClose() }.padding(top = 6.dp))
            }
        }
    }
}
