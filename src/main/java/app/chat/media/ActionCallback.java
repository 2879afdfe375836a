/*
 * Re-invokes ClaimChatContent with a fixed state, view model and two callbacks each time Compose
 * calls this object with a Composer, so a claim chat screen can be redrawn on its own. The
 * captured values never change after construction, and only the Composer passed to invoke differs
 * between calls.
 */
package app.chat.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionCallback implements Function2 {
    public final ClaimUiState $state;
    public final ImageChatViewModel $viewModel;
    /**
     * Selects the branch in invoke. Both branches shown make the same ClaimChatContent call, so
     * any int gives the same result.
     */
    public final int variant;
    public final Function0<Unit> $onConfirm;
    public final Function0<Unit> $onCancel;
    /**
     * Changed-flags bitmask from the first composition. Before each redraw, invoke ORs in 1 and
     * passes the result through updateChangedFlags.
     */
    public final int $$changed;

    public ActionCallback(ClaimUiState claimUiState, ImageChatViewModel imageChatViewModel, Function0<Unit> function0, Function0<Unit> function02, int i, int i2) {
        this.variant = i2;
        this.$state = claimUiState;
        this.$viewModel = imageChatViewModel;
        this.$onConfirm = function0;
        this.$onCancel = function02;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // ORing in 1 sets the lowest flag bit, so the restarted call is treated as
                    // forced and is not skipped because its arguments look unchanged.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ClaimUiState state = this.$state;
                    ImageChatViewModel viewModel = this.$viewModel;
                    Function0<Unit> onSendRefund = this.$onConfirm;
                    Function0<Unit> onOpenPartial = this.$onCancel;
                    ClaimChatScreens.ClaimChatContent(state, viewModel, onSendRefund, onOpenPartial, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                    ClaimUiState state = this.$state;
                    ImageChatViewModel viewModel = this.$viewModel;
                    Function0<Unit> onSendRefund = this.$onConfirm;
                    Function0<Unit> onOpenPartial = this.$onCancel;
                    ClaimChatScreens.ClaimChatContent(state, viewModel, onSendRefund, onOpenPartial, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
