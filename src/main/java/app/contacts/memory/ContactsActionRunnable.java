/*
 * Maps a fixed integer action code to one operation on a ContactsViewModel, so one Function0 class
 * can serve as several no-argument callbacks. Codes 0 and 3 clear filters, 5 to 7 reload, 4 loads
 * channel options in the background, 1 and 2 start a bulk archive or bulk trash of the selected
 * contacts, and any other code updates the state and then loads more. The bulk paths use the view
 * model's stateHolder flow as a guard: they read the selection and the bulkBusy flag from it, and
 * set the busy flag before launching work.
 */
package app.contacts.memory;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import collections.ListUtils;
import app.albetro.bridge.CoroutineLauncher;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ContactsActionRunnable implements Function0 {
  /**
   * Set at construction and never changed; it picks the branch taken in invoke.
   */
  public final int action;
  public final ContactsViewModel viewModel;

  public ContactsActionRunnable(ContactsViewModel viewModel, int action) {
    this.action = action;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    switch (this.action) {
      case 0:
        this.viewModel.clearFilters();
        break;
      case 1: {
        ContactsViewModel contactsViewModel = this.viewModel;
        MutableStateFlow stateFlow = contactsViewModel.stateHolder;
        // Reads the current selection as a List; an empty selection makes this code do nothing.
        List selectedIds = ListUtils.toList((Iterable) ((ContactsUiState) stateFlow.getValue()).selectedIds);
        if (!selectedIds.isEmpty() && !((ContactsUiState) stateFlow.getValue()).bulkBusy) {
          // Mark the bulk action busy before launching it.
          stateFlow.update(null, ContactsUiState.copy$default((ContactsUiState) stateFlow.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, false, null, true, null, 98303));
          // Runs in the view model's scope, so the archive work is cancelled when the view model
          // is cleared; it receives the ids read above.
          CoroutineLauncher.launch(ViewModelKt.getViewModelScope(contactsViewModel), null, null, new BulkArchiveContacts(contactsViewModel, selectedIds, null), 3);
          break;
        }
        break;
      }
      case 2: {
        ContactsViewModel contactsViewModel = this.viewModel;
        MutableStateFlow stateFlow = contactsViewModel.stateHolder;
        List selectedIds = ListUtils.toList((Iterable) ((ContactsUiState) stateFlow.getValue()).selectedIds);
        // Because the guard also checks bulkBusy, a second tap while the flag is still set does
        // nothing.
        if (!selectedIds.isEmpty() && !((ContactsUiState) stateFlow.getValue()).bulkBusy) {
          // Mark the bulk action busy before launching it.
          stateFlow.update(null, ContactsUiState.copy$default((ContactsUiState) stateFlow.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, false, null, true, null, 98303));
          CoroutineLauncher.launch(ViewModelKt.getViewModelScope(contactsViewModel), null, null, new BulkTrashContacts(contactsViewModel, selectedIds, null), 3);
          break;
        }
        break;
      }
      case 3:
        this.viewModel.clearFilters();
        break;
      case 4: {
        ContactsViewModel contactsViewModel = this.viewModel;
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(contactsViewModel), null, null, new LoadChannelOptions(contactsViewModel, null), 3);
        break;
      }
      case 5:
        this.viewModel.reload();
        break;
      case 6:
        this.viewModel.reload();
        break;
      case 7:
        this.viewModel.reload();
        break;
      default: {
        ContactsViewModel contactsViewModel = this.viewModel;
        MutableStateFlow stateFlow = contactsViewModel.stateHolder;
        // Reached for any code outside 0 to 7; the state copy is written before loadMore runs, so
        // loadMore sees it.
        stateFlow.update(null, ContactsUiState.copy$default((ContactsUiState) stateFlow.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, false, null, false, null, 130815));
        contactsViewModel.loadMore();
        break;
      }
    }
    // Returns Unit because the callback has no result.
    return Unit.INSTANCE;
  }
}
