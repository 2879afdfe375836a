/*
 * Replays one of three composables with stored arguments. Two are text-field variants built from
 * two strings, a flag and a callback. The third is a selection bar built from a number, a flag and
 * three callbacks. The two constructors fill the same Object and d7.e_2 fields with different
 * types, so opcode must match how the instance was built.
 */
package app.albetro.ui3;

import app.albetro.ui4.ContactsComposablesKt;
import app.albetro.ui6.InventoryComposables;

public final class ParamActionDispatcher implements r7.e_2 {

    // Selects which composable is re-invoked.
    public final int opcode;

    public final Object first;

    public final Object second;

    public final boolean flag;

    /**
     * Typed broadly so that it can hold either the r7.c_2 of the text fields or the third r7.a_2
     * of the selection bar.
     */
    public final d7.e_2 callback;

    public final int number;

    public final int flags;

    public ParamActionDispatcher(String str, String str2, boolean z, r7.c_2 function1, int i, int i2, int i3) {
        this.opcode = i3;
        this.first = str;
        this.second = str2;
        this.flag = z;
        this.callback = function1;
        this.number = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.opcode) {
            // In branches 0 and 1, number is OR-ed with 1 for the changed value and flags is
            // passed last. Branch 2 swaps these roles.
            case 0:
                C0.p_2 settingsComposer = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                AttributionScreens.renderSettingsTextField((String) this.first, (String) this.second, this.flag, (r7.c_2) this.callback, settingsComposer, C0.d_2.c0(this.number | 1), this.flags);
                return d7.B_2.a;
            case 1:
                C0.p_2 fieldComposer = (C0.p_2) obj;
                ((Integer) obj2).getClass();
                int fieldChanged = C0.d_2.c0(this.number | 1);
                InventoryComposables.LabeledTextField((String) this.first, (String) this.second, this.flag, (r7.c_2) this.callback, fieldComposer, fieldChanged, this.flags);
                return d7.B_2.a;
            default:
                C0.p_2 barComposer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                int barChanged = C0.d_2.c0(this.flags | 1);
                ContactsComposablesKt.renderSelectionBar(this.number, this.flag, (r7.a_2) this.first, (r7.a_2) this.second, (r7.a_2) this.callback, barComposer, barChanged);
                return d7.B_2.a;
        }
    }

    /**
     * Fixes opcode at 2, so an instance built this way always reaches renderSelectionBar, with its
     * three r7.a_2 values stored in first, second and callback.
     */
    public ParamActionDispatcher(int i, boolean z, r7.a_2 function0, r7.a_2 function02, r7.a_2 function03, int i2) {
        this.opcode = 2;
        this.number = i;
        this.flag = z;
        this.first = function0;
        this.second = function02;
        this.callback = function03;
        this.flags = i2;
    }
}
