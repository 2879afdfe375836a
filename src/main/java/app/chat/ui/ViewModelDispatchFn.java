/*
 * Two-argument callback that re-invokes InboxScreen with the stored view model, the composer
 * passed in and the two saved integers; every kind does the same thing.
 */
package app.chat.ui;

import app.albetro.ui4.InboxUiKt;

public final class ViewModelDispatchFn implements r7.e_2 {
    public final int kind;
    public final InboxViewModel viewModel;

    /**
     * The changed and i3 values are kept in the fields declared at the end of the class and reused
     * on every invocation.
     */
    public ViewModelDispatchFn(InboxViewModel inboxViewModel, int changed, int i3, int kind) {
        this.kind = kind;
        this.viewModel = inboxViewModel;
        this.changedBit$delegate = changed;
        this.groupKindBit$delegate = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags;
        switch(this.kind){
            case 0:
                // The first argument must be a C0.p_2, and the second must be an Integer whose
                // value is ignored; other types fail the casts.
                C0.p_2 composerImpl = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // The saved value is ORed with 1 and passed through C0.d_2.c0 before use, so the
                // stored field itself never changes.
                changedFlags = C0.d_2.c0(this.changedBit$delegate | 1);
                InboxUiKt.InboxScreen(this.viewModel, composerImpl, changedFlags, this.groupKindBit$delegate);
                return d7.B_2.a;
            case 1:
                C0.p_2 composerImpl2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                changedFlags = C0.d_2.c0(this.changedBit$delegate | 1);
                InboxUiKt.InboxScreen(this.viewModel, composerImpl2, changedFlags, this.groupKindBit$delegate);
                return d7.B_2.a;
            case 2:
                C0.p_2 composerImpl3 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                changedFlags = C0.d_2.c0(this.changedBit$delegate | 1);
                InboxUiKt.InboxScreen(this.viewModel, composerImpl3, changedFlags, this.groupKindBit$delegate);
                return d7.B_2.a;
            default:
                C0.p_2 composerImpl4 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                changedFlags = C0.d_2.c0(this.changedBit$delegate | 1);
                InboxUiKt.InboxScreen(this.viewModel, composerImpl4, changedFlags, this.groupKindBit$delegate);
                return d7.B_2.a;
        }
    }

    public final int changedBit$delegate;

    public final int groupKindBit$delegate;
}
