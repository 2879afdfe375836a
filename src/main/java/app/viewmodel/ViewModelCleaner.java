/*
 * When this view model is cleared, it clears the ViewModelStore of each pending ViewModelOwner,
 * empties the pending list, then clears the current owner's store if there is one and drops that
 * owner. Clearing a store calls onCleared on the view models it holds.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

import java.util.ArrayList;

public final class ViewModelCleaner
        extends ViewModel {
    public ViewModelOwner owner;
    public final ArrayList<ViewModelOwner> pending = new ArrayList<>();

    @Override
    public final void onCleared() {
        ArrayList owners = this.pending;
        for (ViewModelOwner pendingOwner : (ArrayList<ViewModelOwner>) owners) {
            pendingOwner.store.clear();
        }
        // Because the list is emptied here, a second onCleared clears no pending owner twice.
        owners.clear();
        ViewModelOwner current = this.owner;
        if (current != null) {
            ViewModelStore store = current.store;
            if (store != null) {
                store.clear();
            }
        }
        this.owner = null;
    }
}
