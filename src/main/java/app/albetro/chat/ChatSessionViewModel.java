/*
 * Holds the open chat id and an approvals state that ChatLoadCoroutine and ApprovalStateCollector
 * write. The state is exposed read-only through getStateFlow. refresh tags each AiApprovalsFetch
 * with the next value of refreshCount and does nothing while chatId is null.
 */
package app.albetro.chat;

import androidx.lifecycle.ViewModel;

public final class ChatSessionViewModel extends ViewModel {
    public Long chatId;
    public boolean loaded;
    public int refreshCount;
    public final G7.Z_2 state = G7.L_2.b(new ApprovalsUiState());
    public final G7.G_2 readOnlyState = new G7.G_2(this.state);

    public final G7.X_2 getStateFlow() {
        return this.readOnlyState;
    }

    public final void refresh() {
        Long id = this.chatId;
        if (id != null) {
            long chatIdValue = id.longValue();
            int i = this.refreshCount + 1;
            this.refreshCount = i;
            D7.G_2.w(androidx.lifecycle.T_2.i(this), null, null, new AiApprovalsFetch(i, this, chatIdValue, null), 3);
        }
    }
}
