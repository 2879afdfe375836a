/*
 * Maps a fixed index to one action on a ReturnsViewModel, so several buttons can share this class.
 * Indices 0, 3 and 4 all reload the list and 1 calls clearSelection. Index 2 sets the last state
 * field to null, and any other index empties selectedIds.
 */
package app.returns;

import G7.Z_2;

public final class ReturnsActionHandler implements t7.Function0 {
    public final int index;
    public final ReturnsViewModel owner;

    public ReturnsActionHandler(ReturnsViewModel returnsViewModel, int index) {
        this.index = index;
        this.owner = returnsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.owner.loadReturns();
                return f7.Unit.INSTANCE;
            case 1:
                this.owner.clearSelection();
                return f7.Unit.INSTANCE;
            case 2:
                ReturnsViewModel returnsViewModel2 = this.owner;
                Z_2 mutableStateFlow2 = returnsViewModel2.state;
                // Mask 511 keeps every field whose bit is set (bits 0 to 8), so only the tenth
                // field takes the passed null.
                mutableStateFlow2.f(null, ReturnsUiState.copy$default((ReturnsUiState) mutableStateFlow2.getValue(), null, null, false, null, null, false, null, false, null, null, 511));
                return f7.Unit.INSTANCE;
            case 3:
                this.owner.loadReturns();
                return f7.Unit.INSTANCE;
            case 4:
                this.owner.loadReturns();
                return f7.Unit.INSTANCE;
            default:
                ReturnsViewModel returnsViewModel3 = this.owner;
                Z_2 mutableStateFlow3 = returnsViewModel3.state;
                // Mask 1015 clears only bit 3, so the fourth field, selectedIds, becomes the empty
                // set and all other fields stay as they are.
                mutableStateFlow3.f(null, ReturnsUiState.copy$default((ReturnsUiState) mutableStateFlow3.getValue(), null, null, false, g7.EmptySet.INSTANCE, null, false, null, false, null, null, 1015));
                return f7.Unit.INSTANCE;
        }
    }
}
