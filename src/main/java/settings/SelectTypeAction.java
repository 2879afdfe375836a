/*
 * Click callback that switches the conversations list type: kind 0 selects "contact" and any other
 * kind selects "deal". selectType returns early for the current type, so clicking the active type
 * again starts no reload.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectTypeAction implements Function0 {
    public final int kind;
    public final ConversationsViewModel viewModel;

    public SelectTypeAction(ConversationsViewModel conversationsViewModel, int i) {
        this.kind = i;
        this.viewModel = conversationsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.selectType("contact");
                return Unit.INSTANCE;
            default:
                this.viewModel.selectType("deal");
                return Unit.INSTANCE;
        }
    }
}
