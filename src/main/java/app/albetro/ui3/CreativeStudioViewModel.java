/*
 * Holds a conversation-style UI state in an E7.c0_2 exposed through E7.J_2, plus a lazily built
 * value from ProviderFactory(3).
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import app.bridge.ProviderFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;

public final class CreativeStudioViewModel extends ViewModel {

    /**
     * Built on first access, not when the view model is created.
     */
    public final Lazy metricsDeferred = LazyKt.lazy(new ProviderFactory(3));
    public final E7.c0_2 uiState;
    public final E7.J_2 uiStateFlow;
    public Job job = null;
    public boolean initialized = false;

    public CreativeStudioViewModel() {
        E7.c0_2 state = E7.O_2.b(new ConversaUiState(null, "", "", false, false, null, null));
        this.uiState = state;
        this.uiStateFlow = new E7.J_2(state);
    }
}
