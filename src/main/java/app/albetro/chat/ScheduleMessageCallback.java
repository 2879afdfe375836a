/*
 * Runs with the chosen schedule time as a Long. It passes false to the dialog-visibility state and
 * saves an empty draft for this user and chat through ChatUtils.saveDraft. It then calls
 * updateDraft with a message naming the time formatted by CurrencyFormatter.formatDateTime.
 */
package app.albetro.chat;

import app.albetro.core.net.AuthUser;
import f7.Unit;
import app.albetro.format.CurrencyFormatter;
import t7.Function1;

public final class ScheduleMessageCallback implements Function1 {
    public final ChatHistoryViewModel viewModel;
    public final C0.e0_2 dialogVisible;
    public final AuthUser user;
    public final long chatId;
    public final C0.e0_2 draftText;

    public ScheduleMessageCallback(ChatHistoryViewModel viewModel, C0.e0_2 dialogVisible, AuthUser user, long chatId, C0.e0_2 draftText) {
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
        this.user = user;
        this.chatId = chatId;
        this.draftText = draftText;
    }
    @Override
    public final Object invoke(Object obj) {
        // The argument must be a non-null Long. Anything else throws before the dialog state
        // changes.
        long longValue = ((Long) obj).longValue();
        this.dialogVisible.setValue(Boolean.valueOf(false));
        ChatUtils.saveDraft(this.user, this.chatId, this.draftText, "");
        this.viewModel.updateDraft("Mensagem agendada para ".concat(CurrencyFormatter.formatDateTime(longValue)));
        return Unit.INSTANCE;
    }
}
