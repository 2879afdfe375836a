/*
 * Single-argument callback that clears a Boolean flag and then reloads the inbox; both kinds
 * behave the same.
 */
package app.chat.ui;

public final class ResetFlagLambda implements r7.c_2 {
    public final int kind;
    public final C0.e0_2 flag;
    public final InboxViewModel viewModel;

    public ResetFlagLambda(InboxViewModel inboxViewModel, C0.e0_2 mutableState, int kind) {
        this.kind = kind;
        this.viewModel = inboxViewModel;
        this.flag = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch(this.kind){
            case 0:
                ((Integer) obj).intValue();
                // The int argument is unboxed but ignored. Anything other than an Integer fails
                // the cast before the flag changes.
                this.flag.setValue(Boolean.FALSE);
                this.viewModel.reload();
                return d7.B_2.a;
            default:
                ((Integer) obj).intValue();
                this.flag.setValue(Boolean.FALSE);
                this.viewModel.reload();
                return d7.B_2.a;
        }
    }
}
