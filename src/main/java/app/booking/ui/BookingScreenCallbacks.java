/*
 * Turns booking screen events into view model calls through one Function0 class; kind fixes the
 * action at construction. Kind 0 saves the staff profile being edited, and kinds 1 and 2 both
 * reload the schedule. Every other kind writes a copy of the current state back into mutableState.
 */
package app.booking.ui;

import B7.H_2;

import E7.c0_2;

import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.booking.BookingStaffProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Callbacks from the booking screen that forward to BookingViewModel; kind selects the action. */
public final class BookingScreenCallbacks implements Function0 {
    public final int kind;

    public final BookingViewModel viewModel;

    public BookingScreenCallbacks(BookingViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                final BookingViewModel vm = viewModel;
                BookingStaffProfile editing = ((BookingUiState) vm.mutableState.getValue()).editingStaff;
                // Nothing is saved when no profile is being edited or when the profile has no id.
                // Otherwise a SaveStaffProfileCoroutine holding the view model, the id and the
                // profile is handed to H_2.v together with the view model's scope.
                if (editing != null) {
                    String backendId = editing.getId();
                    if (backendId != null) {
                        H_2.v(ViewModelKt.getViewModelScope(vm),
                                null, null,
                                new SaveStaffProfileCoroutine(vm, backendId, editing, null),
                                3);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1:
                viewModel.loadSchedule();
                return Unit.INSTANCE;
            case 2:
                viewModel.loadSchedule();
                return Unit.INSTANCE;
            default:
                final BookingViewModel vm2 = viewModel;
                c0_2 mutableStateFlow = vm2.mutableState;
                mutableStateFlow.f(null, BookingUiState.copy((BookingUiState) mutableStateFlow.getValue(), null, null, false, null, null, null, false, 95));
                return Unit.INSTANCE;
        }
    }
}
