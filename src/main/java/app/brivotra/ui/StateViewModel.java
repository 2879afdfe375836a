/*
 * View model owning a BrivoTraUiState flow that starts with no batches, OptionItem.OPEN, not
 * loading and null. refreshState starts LoadBatchesCoroutine through H_2.v on each call without
 * checking the state itself.
 */
package app.brivotra.ui;

import B7.H_2;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.ViewModel;

public final class StateViewModel
        extends ViewModel {
    public final c0_2 stateFlow;
    public final J_2 stateReader;

    public StateViewModel() {
        this.stateFlow = O_2.b(new BrivoTraUiState(kotlin.collections.EmptyList.INSTANCE, OptionItem.OPEN, false, null));
        this.stateReader = new J_2(this.stateFlow);
    }

    public final void refreshState() {
        H_2.v(S_2.i(this), null, null, new LoadBatchesCoroutine(this, null), 3);
    }
}
