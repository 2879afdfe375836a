/*
 * Keeps the gallery state as a SaveUiState in a MutableStateFlow, exposed read-only as uiState.
 * search replaces only the third property. clearFilters replaces the ninth property and then
 * launches GalleryLoadCoroutine.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import app.bridge.ProviderFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GalleryViewModel extends ViewModel {
    /**
     * ProviderFactory(9) builds the value on first access only.
     */
    public final Lazy initialState = LazyKt.lazy(new ProviderFactory(9));
    public boolean loaded;
    public final MutableStateFlow state;
    public final StateFlow uiState;

    public GalleryViewModel() {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Starts with the first flag true, the third property "gallery", the fifth property "" and
        // an empty list.
        this.state = StateFlowKt.MutableStateFlow(new SaveUiState(true, false, "gallery", false, "", emptyList, null, false, null, false, null, null));
        this.uiState = FlowKt.asStateFlow(this.state);
    }

    public final void clearFilters() {
        MutableStateFlow state = this.state;
        // Mask 3839 is binary 111011111111, with only bit 8 clear. So only the ninth property is
        // replaced, with null, and all others keep their values.
        state.setValue(SaveUiState.copy$default((SaveUiState) state.getValue(), false, false, null, false, null, null, null, false, null, false, null, null, 3839));
        // The state is written before the launch, and the launch uses the default context and
        // start.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new GalleryLoadCoroutine(this, null), 3, null);
    }

    public final void search(String query) {
        MutableStateFlow state = this.state;
        // Mask 4091 is binary 111111111011, with only bit 2 clear, so the third property becomes
        // query. Nothing is launched here.
        state.setValue(SaveUiState.copy$default((SaveUiState) state.getValue(), false, false, query, false, null, null, null, false, null, false, null, null, 4091));
    }
}
