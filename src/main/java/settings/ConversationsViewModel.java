package settings;

import androidx.lifecycle.ViewModel;

public final class ConversationsViewModel extends ViewModel {
    public D7.D0_2 loadJob;
    public final G7.Z_2 _conversationsState = G7.L_2.b(new ConversationsState("contact", kotlin.collections.EmptyList.INSTANCE, false, null, null));
    public final G7.G_2 conversationsState = new G7.G_2(_conversationsState);

    /**
     * Cancels any load that is still running before starting a new one, so only the most recent
     * request writes its results. The state is marked as loading before the new job is launched.
     */
    public final void loadConversations(String str) {
        D7.u0 job = this.loadJob;
        if (job != null) {
            job.c(null);
        }
        G7.Z_2 mutableStateFlow = this._conversationsState;
        ConversationsState loadingState = ConversationsState.copy((ConversationsState) mutableStateFlow.getValue(), null, null, true, null, null, 27);
        mutableStateFlow.f(null, loadingState);
        this.loadJob = D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new DetailState(this, str, null), 3);
    }

    public final void selectType(String str) {
        G7.Z_2 mutableStateFlow = this._conversationsState;
        if (str.equals(((ConversationsState) mutableStateFlow.getValue()).type)) {
            return;
        }
        // A different type resets items to kotlin.collections.EmptyList.INSTANCE, the same value the initial state uses, and
        // clears the loading flag before a new load starts. Choosing the current type returns
        // early.
        ConversationsState resetState = ConversationsState.copy((ConversationsState) mutableStateFlow.getValue(), str, kotlin.collections.EmptyList.INSTANCE, false, null, null, 4);
        mutableStateFlow.f(null, resetState);
        loadConversations(str);
    }
}
