/*
 * Zero-argument callback that, when invoked, passes the id of its stored MlReturnFailReason to the
 * view model's setImageId and returns Unit.
 */
package app.chat.media;

import app.albetro.feature.chat.MlReturnFailReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnFailRetryAction implements Function0 {
    public final int mode;
    public final MlReturnFailReason reason;
    public final ImageChatViewModel viewModel;

    public ReturnFailRetryAction(ImageChatViewModel imageChatViewModel, MlReturnFailReason mlReturnFailReason, int i) {
        this.mode = i;
        this.viewModel = imageChatViewModel;
        this.reason = mlReturnFailReason;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so mode does not change the outcome. The id is read
        // from reason when invoke runs, not at construction.
        switch (this.mode) {
            case 0:
                String id = this.reason.getId();
                this.viewModel.setImageId(id);
                return Unit.INSTANCE;
            default:
                String id2 = this.reason.getId();
                this.viewModel.setImageId(id2);
                return Unit.INSTANCE;
        }
    }
}
