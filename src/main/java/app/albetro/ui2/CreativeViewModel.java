/*
 * Keeps the creative screen's CreativeUiState in uiState, exposes it read-only as state, and hands
 * ReviewDraftAction and LoadCreativesAction jobs to D7.G_2.w together with this view model. The
 * RequestTracker is cleared in onCleared, the androidx ViewModel end-of-life callback.
 */
package app.albetro.ui2;

import app.albetro.core.net.ApiClient;
import app.albetro.feature.marketing.CreativeDraft;
import app.requests.RequestTracker;

public final class CreativeViewModel extends androidx.lifecycle.ViewModel {
    /**
     * The initial state has every field null or false.
     */
    public final G7.Z_2 uiState = G7.L_2.b(new CreativeUiState(null, null, null, false, null, null, null));
    public final G7.G_2 state = new G7.G_2(this.uiState);
    public final RequestTracker requestTracker = new RequestTracker();

    /**
     * Static accessor that lets action classes reach the creative service; getClass throws
     * NullPointerException on a null view model.
     */
    public static final CreativeService creativeApi(CreativeViewModel creativeViewModel) {
        creativeViewModel.getClass();
        return ApiClient.INSTANCE.getCreative();
    }

    @Override
    public final void onCleared() {
        this.requestTracker.clear();
    }

    public final void submitDraft(CreativeDraft creativeDraft, String str) {
        // While actionDraftId is non-null the call does nothing, so repeated submits cannot start
        // a second ReviewDraftAction until that field is cleared.
        if (((CreativeUiState) this.uiState.getValue()).actionDraftId != null) {
            return;
        }
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new ReviewDraftAction(this, creativeDraft, str, null), 3);
    }

    public final void loadCreatives() {
        D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new LoadCreativesAction(this, null), 3);
    }
}
