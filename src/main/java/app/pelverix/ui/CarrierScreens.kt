/*
 * Lists shipping carriers from CarrierViewModel and lets the user deactivate one after confirming.
 * CarrierListScreen reads CarriersUiState, starts a load when nothing is held, and chooses a
 * spinner, an error with retry, an empty message or the card list. Refreshing the list calls
 * loadCarriers again. Tapping deactivate on a CarrierCard only stores that carrier in
 * deactivating, which opens the dialog. The dialog's confirm clears it and runs
 * DeactivateCarrierAction in the screen's coroutine scope.
 */
@file:JvmName("CarrierScreens")

package app.pelverix.ui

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
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.ui4.ErrorMessage
import app.albetro.ui4.WaveRefreshBox
import app.carrier.CancelDialogButton
import app.carrier.CarrierViewModel
import app.carrier.CarriersUiState
import app.carrier.DeactivateButton
import app.carrier.DeactivateCarrierAction
import app.carrier.DeactivateLabelButton
import kotlinx.coroutines.launch
import theme.AppColors

/** Transportadoras: a lista do servidor, com desativar (que a recarrega). */
@Composable
fun CarrierListScreen(viewModel: CarrierViewModel) {
    // The collected value is cast to CarriersUiState on every recomposition, and all the fields
    // read below come from it.
    val state = viewModel.stateFlow.collectAsState().value as CarriersUiState
    // Loads only when nothing is shown and no load is running (CarrierLoadContinuation's rule).
    LaunchedEffect(Unit) {
        // Reads viewModel.state.value at launch time, not the collected value above.
        val current = viewModel.state.value as CarriersUiState
        if (current.carriers.isEmpty() && !current.isLoading) viewModel.loadCarriers()
    }
    // Tied to this composable, so a launched deactivation is cancelled if the screen leaves
    // composition.
    val scope = rememberCoroutineScope()
    // The carrier awaiting confirmation; a non-null value shows the dialog at the end of this
    // function.
    var deactivating by remember { mutableStateOf<ShippingCarrier?>(null) }

    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        Row(
            Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Transportadoras", color = AppColors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.ExtraBold)
            // The count badge is drawn only when there is at least one carrier, e.g. "4" for four
            // carriers.
            if (state.carriers.isNotEmpty()) {
                Spacer(Modifier.width(8.dp))
                Box(Modifier.clip(CircleShape).background(AppColors.surfaceVariant).padding(horizontal = 8.dp, vertical = 2.dp)) {
                    Text("${state.carriers.size}", color = AppColors.textSecondary, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
                }
            }
        }
        // error shows above whichever branch is picked below, the list included. loadError is
        // separate and appears only in place of an empty list.
        state.error?.let {
            Text(it, color = AppColors.ErrorText, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
        }
        when {
            // The branches are checked in order. Once carriers are held, isLoading drives
            // WaveRefreshBox's refreshing indicator instead of the full spinner, and a loadError
            // leaves the list on screen.
            state.isLoading && state.carriers.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            state.loadError != null && state.carriers.isEmpty() ->
                ErrorMessage(state.loadError, onRetry = { viewModel.loadCarriers() })
            state.carriers.isEmpty() ->
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text("Nenhuma transportadora cadastrada.", color = AppColors.textSecondary, fontSize = 15.sp)
                }
            else -> WaveRefreshBox(refreshing = state.isLoading, onRefresh = { viewModel.loadCarriers() }) {
                LazyColumn(
                    Modifier.fillMaxSize().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // A 2dp spacer item adds a small gap above the first card.
                    item { Spacer(Modifier.height(2.dp)) }
                    // Keyed by id, so cards keep their identity across reloads.
                    items(state.carriers, key = { it.id }) { carrier ->
                        CarrierCard(carrier, onDeactivate = { deactivating = carrier })
                    }
                }
            }
        }
    }

    // The dialog closes before the action starts, because deactivating is set to null first. The
    // action receives the launched coroutine's scope as this.
    deactivating?.let { carrier ->
        AlertDialog(
            onDismissRequest = { deactivating = null },
            title = { Text("Desativar transportadora?") },
            text = { Text(carrier.name + " fica inativa mas o histórico de shipments é preservado.") },
            confirmButton = {
                TextButton(onClick = {
                    deactivating = null
                    scope.launch { DeactivateCarrierAction(viewModel, carrier)(this) }
                }) { DeactivateButton() }
            },
            dismissButton = { TextButton(onClick = { deactivating = null }) { CancelDialogButton() } },
        )
    }
}

@Composable
private fun CarrierCard(carrier: ShippingCarrier, onDeactivate: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(14.dp)).background(AppColors.surface).padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            // displayName is shown when present; name is used only when displayName is null.
            Text(carrier.displayName ?: carrier.name, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            // The flags compare explicitly with true and false, so a null isDefault shows no badge
            // and a null isActive is not marked inactive.
            if (carrier.isDefault == true) Text("padrão", color = AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
            if (carrier.isActive == false) Text("inativa", color = AppColors.textSecondary, fontSize = 11.sp)
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            carrier.carrierType?.let { Text(it, color = AppColors.textSecondary, fontSize = 12.sp) }
            carrier.code?.let { Text(it, color = AppColors.textSecondary, fontSize = 11.sp, fontFamily = FontFamily.Monospace) }
            carrier.pickupLeadTimeMinutes?.let { Text("lead time $it min", color = AppColors.textSecondary, fontSize = 12.sp) }
            Spacer(Modifier.weight(1f))
            // The deactivate button shows unless isActive is false, so a carrier with a null
            // isActive can still be deactivated.
            if (carrier.isActive != false) TextButton(onClick = onDeactivate) { DeactivateLabelButton() }
        }
    }
}
