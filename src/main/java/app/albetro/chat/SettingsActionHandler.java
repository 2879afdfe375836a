/*
 * Function2 callback that calls ChatHeader.render again with the captured claim state, attachment
 * view model and two click handlers, using the composer it receives as its first argument; both
 * switch branches make this same call.
 */
package app.albetro.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsActionHandler implements Function2 {
    public final int kind;
    public final ClaimUiState claimState;
    public final ChatAttachmentViewModel viewModel;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int changed;

    public SettingsActionHandler(ClaimUiState claimUiState, ChatAttachmentViewModel chatAttachmentViewModel, Function0 clickHandler, Function0 clickHandler2, int i, int i2) {
        this.kind = i2;
        this.claimState = claimUiState;
        this.viewModel = chatAttachmentViewModel;
        this.onPrimary = clickHandler;
        this.onSecondary = clickHandler2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // The stored changed value gets its lowest bit set before C0.d_2.c0, so a stored 4
                // is passed as c0(5); the second invoke argument is not read.
                ChatHeader.render(this.claimState, this.viewModel, this.onPrimary, this.onSecondary, composer, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                ChatHeader.render(this.claimState, this.viewModel, this.onPrimary, this.onSecondary, composer2, C0.d_2.c0(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
