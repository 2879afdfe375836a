package app.tortatix.move;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** ViewModel of the LPN creation screen; its state is exposed as a state flow. */
public final class LpnCreateViewModel extends ViewModel {

    /**
     * Starts from an empty list, false and null.
     */
    public final MutableStateFlow<MoveLpnLocationsState> uiState = StateFlowKt.MutableStateFlow(
        new MoveLpnLocationsState(CollectionsKt.emptyList(), false, null)
    );
}
