package freight;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import collections.EmptyList;

import app.albetro.bridge.CoroutineLauncher;

import app.flow.MutableStateFlow;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;

public final class AlraVioViewModel extends ViewModel {
    /**
     * Each mutable flow is exposed read-only below. The list starts empty with isLoading false.
     */
    public final MutableStateFlow mutableListState = StateFlowFactory.create(new AlraVioUiState(EmptyList.INSTANCE, false, null));
    public final ReadOnlyStateFlow listState = new ReadOnlyStateFlow(this.mutableListState);

    public final MutableStateFlow mutableFormState = StateFlowFactory.create(new FreightTableDetailUiState(null, false, null, 7));
    public final ReadOnlyStateFlow formState = new ReadOnlyStateFlow(this.mutableFormState);

    public final void loadTables() {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the view
        // model is cleared.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadAlraVioAction(this, null), 3);
    }
}
