/*
 * Renders the booking settings in Compose from BookingViewModel's uiState: services with an active
 * switch and a delete button, staff with a count of enabled days, and a bottom sheet for one
 * member's hours. BookingEmptyStateEffect runs once as the LaunchedEffect block when the screen
 * enters composition. List actions go to toggleService, DeleteServiceJob and openStaffEditor. The
 * sheet is shown whenever uiState holds editingStaff. Day edits go through updateDayHours, and the
 * sheet's own dismiss saves through saveStaffHours.
 */
package app.pelverix.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.ui9.LoadingIndicator
import app.albetro.ui9.SectionHeader
import app.albetro.ui9.SettingsContent
import app.albetro.ui9.SettingsSection
import app.booking.ui.BookingEmptyStateEffect
import app.booking.ui.BookingViewModel
import app.booking.ui.DeleteServiceJob
import app.booking.ui.StaffHoursSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Agendamento, em Ajustes: os serviços (`api/scheduling/services`), cada um com o seu switch e a sua
 * exclusão, e os profissionais (`api/scheduling/staff`); tocar um profissional abre os horários dele
 * por dia (StaffHoursSheet), e "Salvar" os grava.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
fun BookingScreen(onBack: () -> Unit, viewModel: BookingViewModel = viewModel()) {
    val ui by viewModel.uiState.collectAsState()
    // The cast lets the BookingEmptyStateEffect object serve as LaunchedEffect's suspend block;
    // @Suppress covers that cast. The Unit key runs it once each time the screen enters
    // composition.
    LaunchedEffect(Unit, block = BookingEmptyStateEffect(viewModel, null) as suspend CoroutineScope.() -> Unit)
    SettingsSection("Agendamento", onBack) {
        // The full-screen loader appears only when both lists are empty, so a reload over existing
        // data keeps the lists visible.
        if (ui.isLoading && ui.services.isEmpty() && ui.staff.isEmpty()) {
            LoadingIndicator("Carregando...")
        } else {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                (ui.loadError ?: ui.error)?.let { item { Text(it, color = AppColors.danger, fontSize = 13.sp) } }
                item { SectionHeader("Serviços") }
                // The empty text is held back when loading failed, so a failed load does not claim
                // that there are no services.
                if (ui.services.isEmpty() && ui.loadError == null) item { Text("Nenhum serviço cadastrado.", color = AppColors.textMuted) }
                items(ui.services) { service ->
                    SettingsContent {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Column(Modifier.weight(1f)) {
                                Text(service.name.orEmpty(), color = AppColors.textPrimary, fontSize = 15.sp)
                                // With a duration of 30 and a null price the line reads "30 min".
                                // If both are null, the line is empty.
                                Text(listOfNotNull(service.duration?.let { "$it min" }, service.price).joinToString(" · "), color = AppColors.textMuted, fontSize = 12.sp)
                            }
                            // A service without an id can't be changed (BookingActionRunner does nothing then).
                            val id = service.id
                            if (id != null) {
                                // The switch shows on only when isActive is exactly true; null
                                // shows off.
                                Switch(checked = service.isActive == true, onCheckedChange = { viewModel.toggleService(id, it) })
                                // Deletion starts at once in viewModelScope; this screen asks for
                                // no confirmation first.
                                IconButton(onClick = { viewModel.viewModelScope.launch { DeleteServiceJob(viewModel, id).run() } }) {
                                    Icon(Icons.Filled.Delete, "Excluir", tint = AppColors.danger)
                                }
                            }
                        }
                    }
                }
                item { SectionHeader("Profissionais") }
                if (ui.staff.isEmpty() && ui.loadError == null) item { Text("Nenhum profissional vinculado.", color = AppColors.textMuted) }
                items(ui.staff) { profile ->
                    SettingsContent {
                        // openStaffEditor with this profile sets editingStaff, which opens the
                        // sheet below.
                        Column(Modifier.fillMaxWidth().clickable { viewModel.openStaffEditor(profile) }) {
                            Text(profile.memberName ?: "Profissional", color = AppColors.textPrimary, fontSize = 15.sp)
                            // Counts only days whose enabled is true; false or null are skipped,
                            // and a null map gives 0. For example, entries of true, false and null
                            // give "1 dias".
                            val days = profile.workingHours.orEmpty().count { it.value.enabled == true }
                            Text("$days dias de atendimento", color = AppColors.textMuted, fontSize = 12.sp)
                        }
                    }
                }
                item { Text("Toque pra editar horários de atendimento por dia.", color = AppColors.textMuted, fontSize = 11.sp) }
            }
        }
    }
    // Swiping the sheet away or tapping outside it calls openStaffEditor(null), which closes it
    // without saving. Only StaffHoursSheet's own onDismiss calls saveStaffHours with the profile
    // being edited.
    ui.editingStaff?.let { profile ->
        ModalBottomSheet(onDismissRequest = { viewModel.openStaffEditor(null) }) {
            StaffHoursSheet(
                staffProfile = profile,
                isSaving = ui.isSavingStaff,
                onDismiss = { viewModel.saveStaffHours(profile.idValue, profile) },
                onToggleDay = { day, on -> viewModel.updateDayHours(day) { it.copy(enabled = on) } },
                onStartChange = { day, text -> viewModel.updateDayHours(day) { it.copy(start = text) } },
                onEndChange = { day, text -> viewModel.updateDayHours(day) { it.copy(end = text) } },
            )
        }
    }
}
