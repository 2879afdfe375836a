/*
 * Two-argument lambda that renders one of five list-selection functions chosen by $$dispatchIndex:
 * 0 ActivityChipRow, 1 SettingsDropdown, 2 LabeledDropdown, 3 ChipRow, any other index
 * SelectionDropdown. Each gets the flags from arg3 with bit 0 set through C0.d_2.c0, the composer,
 * arg0, arg2, the list and $onSelected, always in that order.
 */
package app.albetro.hashing;

import app.albetro.ui4.ActivitiesScreenKt;
import app.albetro.ui4.WavePickScreenKt;
import app.albetro.ui7.ProspectingComponents;
import app.albetro.ui9.KanbanSettingsKt;
import app.screens.storefront.StorefrontEditorScreens;

import java.util.List;

public final class ListComposableLambda implements r7.e_2 {
    public final r7.c_2 $onSelected;
    public final String arg0;
    public final List arg1;
    public final String arg2;
    public final int arg3;
    public final int $$dispatchIndex;

    /**
     * This overload takes the second string before the list yet still stores it in arg2, so both
     * overloads fill the same fields and differ only in parameter order.
     */
    public ListComposableLambda(String str, String str2, List list, r7.c_2 function1, int i, int i2) {
        this.$$dispatchIndex = i2;
        this.arg0 = str;
        this.arg2 = str2;
        this.arg1 = list;
        this.$onSelected = function1;
        this.arg3 = i;
    }

    public ListComposableLambda(String str, List list, String str2, r7.c_2 function1, int i, int i2) {
        this.$$dispatchIndex = i2;
        this.arg0 = str;
        this.arg1 = list;
        this.arg2 = str2;
        this.$onSelected = function1;
        this.arg3 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // arg0 and arg1 are read once before the switch because every branch passes them in the
        // same positions.
        String str = this.arg0;
        List list = this.arg1;
        switch (this.$$dispatchIndex) {
            case 0:
                // obj2 is cast to Integer and unboxed with the result discarded, so a null or
                // non-Integer value throws before the callee runs.
                C0.p_2 composer = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                // Unlike DispatchingComposableLambda, the flags come first and the composer
                // second; for arg3 = 4 the value given to c0 is 4 | 1 = 5.
                ActivitiesScreenKt.ActivityChipRow(C0.d_2.c0(this.arg3 | 1), composer, str, this.arg2, list, this.$onSelected);
                return d7.B_2.a;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                KanbanSettingsKt.SettingsDropdown(C0.d_2.c0(this.arg3 | 1), composer2, str, this.arg2, list, this.$onSelected);
                return d7.B_2.a;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                StorefrontEditorScreens.LabeledDropdown(C0.d_2.c0(this.arg3 | 1), composer3, str, this.arg2, list, this.$onSelected);
                return d7.B_2.a;
            case 3:
                C0.p_2 composer4 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                ProspectingComponents.ChipRow(C0.d_2.c0(this.arg3 | 1), composer4, str, this.arg2, list, this.$onSelected);
                return d7.B_2.a;
            // Indexes other than 0 to 3, negative ones included, fall through to
            // SelectionDropdown.
            default:
                C0.p_2 composer5 = (C0.p_2) obj;
                ((Integer) obj2).intValue();
                WavePickScreenKt.SelectionDropdown(C0.d_2.c0(this.arg3 | 1), composer5, str, this.arg2, list, this.$onSelected);
                return d7.B_2.a;
        }
    }
}
