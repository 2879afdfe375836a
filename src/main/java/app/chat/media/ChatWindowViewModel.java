/*
 * Holds the UI state for a chat's messaging window and its approved templates. The state lives in
 * uiStateFlow, which starts from an empty TemplateDaJanelaState and is returned through
 * getUiState. Both loaders do nothing until chatId is set. startLoading updates the state before
 * handing ApprovedTemplatesLoader to the scope. reloadLatest numbers each FetchChatWindow through
 * requestCounter.
 */
package app.chat.media;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ChatWindowViewModel extends ViewModel {
    public Integer chatId;
    public final E7.c0_2 uiStateFlow = E7.O_2.b(new TemplateDaJanelaState(null, null, null, false, null, false, null));
    public final E7.J_2 uiState = new E7.J_2(this.uiStateFlow);
    public boolean pendingRefresh;
    public boolean windowRequested;
    public Long lastLoadedAt;
    public boolean sending;
    public Integer accountId;
    public int requestCounter;

    public final void startLoading() {
        Integer currentChatId = this.chatId;
        if (currentChatId != null) {
            int id = currentChatId.intValue();
            E7.c0_2 stateFlow = this.uiStateFlow;
            // The copy puts true in the fourth state argument before the loader is handed to the
            // scope.
            stateFlow.f(null, TemplateDaJanelaState.copy((TemplateDaJanelaState) stateFlow.getValue(), null, null, null, true, null, false, null, 39));
            B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new ApprovedTemplatesLoader(this, id, null), 3);
        }
    }

    public final void reloadLatest() {
        Integer currentChatId = this.chatId;
        if (currentChatId != null) {
            int id = currentChatId.intValue();
            // Each reload gets the next number: the third reload after construction carries 3.
            int requestId = this.requestCounter + 1;
            this.requestCounter = requestId;
            B7.H_2.v(ViewModelKt.getViewModelScope(this), null, null, new FetchChatWindow(this, id, requestId, null), 3);
        }
    }

    public final E7.a0_2 getUiState() {
        return this.uiState;
    }
}
