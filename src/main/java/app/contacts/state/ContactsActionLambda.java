/*
 * Turns a fixed action id into a no-argument click callback on a ContactsViewModel; each call
 * dispatches on that id to a view-model method or a state change. The bulk branches read the
 * selected ids from the CatalogLoader held in uiState. They then pass a copy of that value to
 * uiState's f and hand a new BulkArchiveContacts or BulkDeleteContacts job to D7.G_2.w, with the
 * scope from androidx.lifecycle.T_2.i. Every branch returns Unit.
 */
package app.contacts.state;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One click handler per actionId: 0 and 3 both leave selection mode, 5 to 7 all reload, and any id
 * above 7 takes the load-more branch.
 */
public final class ContactsActionLambda implements Function0 {

    public final int actionId;

    public final ContactsViewModel viewModel;

    public ContactsActionLambda(final ContactsViewModel viewModel, final int actionId) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.exitSelectionMode();
                return Unit.INSTANCE;
            case 1: {
                ContactsViewModel model = this.viewModel;
                G7.Z_2 state = model.uiState;
                // selectedIds of the current value goes through g7.m.h0, and that one result
                // serves both as the emptiness test and as the list handed to BulkArchiveContacts.
                List selected = g7.m.h0((Iterable) ((CatalogLoader) state.getValue()).selectedIds);
                // Nothing happens when there is no selection or while bulkInProgress is set on the
                // current value, so a second tap during a bulk run starts no second job.
                if (!selected.isEmpty() && !((CatalogLoader) state.getValue()).bulkInProgress) {
                    // f receives the copy before the job is handed to D7.G_2.w. The copy's
                    // arguments differ from the default branch's only in the true at the sixteenth
                    // value slot and in the mask.
                    state.f(null, CatalogLoader.copy((CatalogLoader) state.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, false, null, true, null, 98303));
                    D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new BulkArchiveContacts(model, selected, null), 3);
                }

                return Unit.INSTANCE;
            }
            case 2: {
                ContactsViewModel model = this.viewModel;
                G7.Z_2 state = model.uiState;
                List selected = g7.m.h0((Iterable) ((CatalogLoader) state.getValue()).selectedIds);
                // Same guard and same copy as the archive branch; only the job differs, a
                // BulkDeleteContacts built with the same list.
                if (!selected.isEmpty() && !((CatalogLoader) state.getValue()).bulkInProgress) {
                    state.f(null, CatalogLoader.copy((CatalogLoader) state.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, false, null, true, null, 98303));
                    D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new BulkDeleteContacts(model, selected, null), 3);
                }

                return Unit.INSTANCE;
            }
            case 3:
                this.viewModel.exitSelectionMode();
                return Unit.INSTANCE;
            case 4: {
                ContactsViewModel model = this.viewModel;
                // Hands a new LoadChannels job to D7.G_2.w without reading or changing uiState
                // first, so each tap creates its own job.
                D7.G_2.w(androidx.lifecycle.T_2.i(model), null, null, new LoadChannels(model, null), 3);
                return Unit.INSTANCE;
            }
            case 5:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 6:
                this.viewModel.reload();
                return Unit.INSTANCE;
            case 7:
                this.viewModel.reload();
                return Unit.INSTANCE;
            // Every id outside 0 to 7, negatives included, lands here.
            default: {
                ContactsViewModel model = this.viewModel;
                G7.Z_2 state = model.uiState;
                // f gets the copy of the current value first, and loadMore is called only after
                // that.
                state.f(null, CatalogLoader.copy((CatalogLoader) state.getValue(), null, null, null, false, false, 0, false, null, null, null, null, null, null, false, null, false, null, 130815));
                model.loadMore();
                return Unit.INSTANCE;
            }
        }
    }
}
