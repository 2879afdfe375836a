/*
 * Holds the arguments for one of two ChecklistScreen functions, a boolean choice row or a boolean
 * choice dialog, and replays them when invoked with a composer and an integer. The constructor
 * takes the flags word before the mode, so callers must pass them in that order; mode 0 selects
 * the row and any other value selects the dialog.
 */
package app.checklist.ui;

import checklist.ChecklistScreen;

public final class BooleanChoiceAction implements r7.e_2 {
    public final int mode;
    public final String title;
    public final String message;
    public final boolean flag;
    public final r7.a_2 onConfirm;
    public final r7.a_2 onCancel;
    public final int flags;

    public BooleanChoiceAction(String str, String str2, boolean z10, r7.a_2 dVar, r7.a_2 dVar2, int i10, int i11) {
        this.mode = i11;
        this.title = str;
        this.message = str2;
        this.flag = z10;
        this.onConfirm = dVar;
        this.onCancel = dVar2;
        this.flags = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    ((Integer) obj2).intValue();
                    // The boxed second argument is not otherwise used, but unboxing it throws if
                    // it is null. Both branches pass the stored flags with the lowest bit forced
                    // on, through C0.d_2.c0.
                    int changed = C0.d_2.c0(this.flags | 1);
                    ChecklistScreen.BooleanChoiceRow(this.title, this.message, this.flag, this.onConfirm,
                            this.onCancel, composer, changed);
                    return d7.B_2.a;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    ((Integer) obj2).intValue();
                    int changed = C0.d_2.c0(this.flags | 1);
                    ChecklistScreen.BooleanChoiceDialog(this.title, this.message, this.flag, this.onConfirm,
                            this.onCancel, composer, changed);
                    return d7.B_2.a;
                }
        }
    }
}
