package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * state is the writable holder; readOnlyState wraps that same instance.
 */
public final class CampaignViewModel extends ViewModel {
    public final E7.c0_2 state;
    public final E7.J_2 readOnlyState;

    public CampaignViewModel() {
        E7.c0_2 sf = E7.O_2.b(new AudiencesUiState(null, null, false, null));
        this.state = sf;
        this.readOnlyState = new E7.J_2(sf);
    }

    public final void runWithLoading(String key, String okText, r7.c_2 action) {
        // Returns without doing anything while busyKey is set, so a second action is dropped
        // rather than queued.
        if (((AudiencesUiState) this.state.getValue()).busyKey != null) return;
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        B7.H_2.v(scope, null, null, new RunWithLoadingCoroutine(this, key, action, okText, null), 3);
    }

    /**
     * Unlike runWithLoading, this starts a load on every call with no busy check.
     */
    public final void loadSegments() {
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        B7.H_2.v(scope, null, null, new LoadAudienceSegmentsCoroutine(this, null), 3);
    }
}
