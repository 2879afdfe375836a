/*
 * Keeps the booking screen's services, staff, loading and error flags and the staff profile under
 * edit in one StateFlow. Each network action launches in viewModelScope, calls ApiClient.booking
 * and writes a copied state, replacing items by id with the server's reply. openStaffEditor must
 * set the profile before updateDayHours changes anything, and a successful saveStaffHours clears
 * it.
 */
package app.booking.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.booking.BookingDayHours
import app.albetro.feature.booking.BookingServiceUpdate
import app.albetro.feature.booking.BookingStaffProfile
import app.albetro.feature.booking.BookingStaffUpdate
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BookingViewModel : ViewModel() {
    /**
     * Starts with isLoading true and empty lists, so the screen reads as loading until the first
     * loadSchedule result arrives.
     */
    internal val _uiState = MutableStateFlow(BookingUiState(emptyList(), emptyList(), isLoading = true, null, null, null, false))
    val uiState = _uiState.asStateFlow()

    fun loadSchedule() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            runCatching {
                // Both calls run one after the other; if either throws, neither list is stored and
                // only loadError is set.
                coroutineScope {
                    val services = ApiClient.booking.listServices()
                    val staff = ApiClient.booking.listStaff()
                    services to staff
                }
            }.onSuccess { (services, staff) ->
                _uiState.value = _uiState.value.copy(
                    services = services, staff = staff, isLoading = false, error = null, loadError = null,
                )
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    loadError = PorQueFalhou.descrever(e, "carregar o agendamento"),
                )
            }
        }
    }

    /**
     * The row changes only after the server answers, using the returned service; a failure sets
     * error and leaves the list as it was.
     */
    fun toggleService(id: String, active: Boolean) {
        viewModelScope.launch {
            runCatching {
                ApiClient.booking.updateService(id, BookingServiceUpdate(isActive = active))
            }.onSuccess { updated ->
                _uiState.value = _uiState.value.copy(
                    services = _uiState.value.services.map { if (it.id == id) updated else it },
                )
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(
                    error = PorQueFalhou.descrever(e, "atualizar o serviço"),
                )
            }
        }
    }

    fun saveStaffHours(staffId: String, profile: BookingStaffProfile) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSavingStaff = true)
            runCatching {
                // Only workingHours from the profile is sent in the update.
                ApiClient.booking.updateStaff(staffId, BookingStaffUpdate(workingHours = profile.workingHours))
            }.onSuccess { updated ->
                // Mantém o memberName atual quando a resposta não traz um.
                _uiState.value = _uiState.value.copy(
                    staff = _uiState.value.staff.map {
                        if (it.id == staffId) updated.copy(memberName = updated.memberName ?: it.memberName) else it
                    },
                    editingStaff = null, isSavingStaff = false,
                )
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(
                    isSavingStaff = false,
                    error = PorQueFalhou.descrever(e, "salvar os horários"),
                )
            }
        }
    }

    /**
     * Passing null closes the editor; a profile becomes the draft that updateDayHours edits.
     */
    fun openStaffEditor(profile: BookingStaffProfile?) {
        _uiState.value = _uiState.value.copy(editingStaff = profile)
    }

    /** Atualiza o horário de UM dia da semana dentro do `workingHours` em edição. */
    fun updateDayHours(day: String, transform: (BookingDayHours) -> BookingDayHours) {
        // With no profile open for editing, the call does nothing.
        val current = _uiState.value.editingStaff ?: return
        // A new mutable copy, so the profile's own map is not changed in place.
        val hours = (current.workingHours ?: emptyMap()).toMutableMap()
        // A day missing from the map starts from 09:00 to 18:00, enabled, before the transform is
        // applied.
        val currentDay = hours[day]
            ?: BookingDayHours("09:00", "18:00", enabled = true)
        hours[day] = transform(currentDay)
        _uiState.value = _uiState.value.copy(editingStaff = current.copy(workingHours = hours))
    }
}
