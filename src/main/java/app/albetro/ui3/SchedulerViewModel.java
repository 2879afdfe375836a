/*
 * Holds the scheduler state in a MutableStateFlow, starting from EmptyScheduleState and exposed
 * read-only as stateFlow. It also holds a lazily built initialState.
 */
package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import app.bridge.ProviderFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class SchedulerViewModel extends ViewModel {
    public boolean loaded;
    /**
     * ProviderFactory(4) builds the value on first access only.
     */
    public final Lazy initialState = LazyKt.lazy(new ProviderFactory(4));
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new ImpulsionarUiState(EmptyScheduleState.INSTANCE, null, false, null, null));
    public final StateFlow stateFlow = FlowKt.asStateFlow(this.state);
}
