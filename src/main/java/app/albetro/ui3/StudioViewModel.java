package app.albetro.ui3;

import androidx.lifecycle.ViewModel;
import app.albetro.core.net.ApiClient;
import generation.GenerationStream;

public final class StudioViewModel extends ViewModel {
    public final GenerationStream disposables = new GenerationStream();
    public final E7.c0_2 state;
    public final E7.J_2 stateFlow;

    public StudioViewModel() {
        // Starts with two empty strings, aspect "1:1", both flags false and every later field
        // null.
        StudioUiState initialState = new StudioUiState(
             "", "", "1:1", false, false, e7.x_2.Y,
                null, null, null, null, null, null, null
        );
        this.state = E7.O_2.b(initialState);
        this.stateFlow = new E7.J_2(this.state);
    }

    /**
     * getClass() makes a null viewModel throw NullPointerException. Otherwise the argument is
     * unused and the shared ApiClient studio is returned.
     */
    public static final CreativeStudioApi studioOf(StudioViewModel viewModel) {
        viewModel.getClass();
        return ApiClient.INSTANCE.getStudio();
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        this.disposables.stop();
    }

    /**
     * A null library means not loaded. Any non-null value blocks a second load.
     */
    public final void ensureFirstLoad() {
        if (((StudioUiState) this.state.getValue()).library != null) {
            return;
        }
        B7.H_2.v( androidx.lifecycle.S_2.i(this), null, null, new LoadPromptLibrary( this, null), 3);
    }

    public final void ensureSecondLoad() {
        if (((StudioUiState) this.state.getValue()).campaigns != null) {
            return;
        }
        B7.H_2.v( androidx.lifecycle.S_2.i(this), null, null, new LoadCampaigns( this, null), 3);
    }
}
