/*
 * Carries every argument of ChecklistScreen.ChecklistStepCard, which are a checklist step with its
 * position, title, options and hint plus six callbacks. It forwards them unchanged when invoked
 * with a composer and an integer. There is no mode switch, so each instance always draws a step
 * card.
 */
package app.checklist.ui;

import app.albetro.feature.orders.ChecklistDoPedidoPasso;

import checklist.ChecklistScreen;

import java.util.List;

public final class ChecklistStepAction implements r7.e_2 {
    public final ChecklistDoPedidoPasso step;
    public final int index;
    public final int stepCount;
    public final int groupIndex;
    public final String title;
    public final List options;
    public final boolean enabled;
    public final String hint;
    public final r7.a_2 onTap;
    public final r7.a_2 onLongPress;
    public final r7.a_2 onChange;
    public final r7.c_2 onSave;
    public final r7.a_2 onClear;
    public final r7.a_2 onCancel;
    /**
     * Two flag words are kept because the step card takes two, and they are passed on separately.
     */
    public final int flags;
    public final int flags2;

    public ChecklistStepAction(ChecklistDoPedidoPasso checklistDoPedidoPasso, int i10, int stepCount, int i11,
            String str, List list, boolean z10, String str2, r7.a_2 dVar, r7.a_2 dVar2, r7.a_2 dVar3,
            r7.c_2 onSave, r7.a_2 onClear, r7.a_2 onCancel, int i12, int i13) {
        this.step = checklistDoPedidoPasso;
        this.index = i10;
        this.stepCount = stepCount;
        this.groupIndex = i11;
        this.title = str;
        this.options = list;
        this.enabled = z10;
        this.hint = str2;
        this.onTap = dVar;
        this.onLongPress = dVar2;
        this.onChange = dVar3;
        this.onSave = onSave;
        this.onClear = onClear;
        this.onCancel = onCancel;
        this.flags = i12;
        this.flags2 = i13;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets its lowest bit forced on before C0.d_2.c0; the second goes
        // through C0.d_2.c0 as stored. Example: flags 6 becomes 7 before the call, while flags2 6
        // stays 6.
        int changed = C0.d_2.c0(this.flags | 1);
        int changed2 = C0.d_2.c0(this.flags2);
        ChecklistScreen.ChecklistStepCard(this.step, this.index, this.stepCount, this.groupIndex, this.title,
                this.options, this.enabled, this.hint, this.onTap, this.onLongPress, this.onChange, this.onSave,
                this.onClear, this.onCancel, composer, changed, changed2);
        return d7.B_2.a;
    }
}
