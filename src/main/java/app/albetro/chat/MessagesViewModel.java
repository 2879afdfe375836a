/*
 * Holds the selected chat id and a MarketingViewModel2 state, exposed read-only through
 * getUiStateFlow. startLoading passes the state a copy built with mask 39, then queues
 * LoadingCoroutine. refresh raises requestSeq and queues WhatsAppWindowCheck with the new number.
 * Both methods do nothing while chatId is null.
 */
package app.albetro.chat;

import androidx.lifecycle.ViewModel;

public final class MessagesViewModel extends ViewModel {
    public Long chatId;
    public boolean started;
    public boolean collecting;
    public Long selectedId;
    public boolean sending;
    public Integer selectedIndex;
    public int requestSeq;
    public final G7.Z_2 state = G7.L_2.b(new MarketingViewModel2(null, null, null, false, null, false, null));
    public final G7.G_2 readOnlyState = new G7.G_2(this.state);

    public final void startLoading() {
        Long id = this.chatId;
        if (id != null) {
            long chatIdValue = id.longValue();
            G7.Z_2 state = this.state;
            // Passes true in the fourth position with mask 39. The copy is handed to the state
            // before LoadingCoroutine is created.
            MarketingViewModel2 loadingState = MarketingViewModel2.copy((MarketingViewModel2) state.getValue(), null, null, null, true, null, false, null, 39);
            state.f(null, loadingState);
            D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new LoadingCoroutine(this, chatIdValue, null), 3);
        }
    }

    public final void refresh() {
        Long id = this.chatId;
        if (id != null) {
            long chatIdValue = id.longValue();
            // Each refresh gets a higher number: requestSeq 2 becomes 3, and the job receives 3
            // along with the chat id.
            int i = this.requestSeq + 1;
            this.requestSeq = i;
            D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new WhatsAppWindowCheck(this, chatIdValue, i, null), 3);
        }
    }

    public final G7.X_2 getUiStateFlow() {
        return this.readOnlyState;
    }
}
