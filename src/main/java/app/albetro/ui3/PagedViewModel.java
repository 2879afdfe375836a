package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds media library state starting from an empty query. Each reload call launches a new
 * loadLibrary in the view model's scope.
 */
public final class PagedViewModel extends ViewModel {
    public final int pageSize = 40;
    public final MutableStateFlow<MediaLibraryUiState> state = StateFlowKt.MutableStateFlow(new MediaLibraryUiState(null, null, false, "", null, false, false, null, null, null));
    public final StateFlow<MediaLibraryUiState> stateFlow = FlowKt.asStateFlow(state);

    public final void reload() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> LoadMediaLibraryKt.loadLibrary(this, c));
    }
}
