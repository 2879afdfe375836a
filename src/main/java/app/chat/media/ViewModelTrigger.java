/*
 * Runs one of two actions on a SupportViewModel, chosen by kind. Kind 0 starts a
 * DraftImageRestoreCoroutine for the view model's lastChatId, and any other kind calls
 * cancelUpload.
 */
package app.chat.media;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelTrigger implements Function0 {
    public final int kind;
    public final SupportViewModel viewModel;

    public ViewModelTrigger(SupportViewModel viewModel, int i) {
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SupportViewModel supportViewModel = this.viewModel;
                Number num = supportViewModel.lastChatId;
                // With no lastChatId nothing starts. Otherwise the id is unboxed to an int and
                // handed, along with the result of androidx.lifecycle.S_2.i on the view model, to
                // B7.H_2.v.
                if (num != null) {
                    int intValue = num.intValue();
                    B7.H_2.v(androidx.lifecycle.S_2.i(supportViewModel), null, null, new DraftImageRestoreCoroutine(null, supportViewModel, intValue, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 and the default branch make the same call, so any kind other than 0
                // cancels the upload.
                this.viewModel.cancelUpload();
                return Unit.INSTANCE;
            default:
                this.viewModel.cancelUpload();
                return Unit.INSTANCE;
        }
    }
}
