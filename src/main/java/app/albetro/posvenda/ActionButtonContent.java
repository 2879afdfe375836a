/*
 * Adapts three screen functions to the two-argument callable interface, so a label, an enabled
 * flag, a divider flag and a click callback can be captured now and rendered later. Each instance
 * stores its arguments together with a numeric id, and invoke uses that id to choose which screen
 * function gets them. Each branch passes the same captured values, in the same order, along with
 * the p_2 composer it receives.
 */
package app.albetro.posvenda;

import C0.d_2;
import C0.p_2;

import app.albetro.ui4.PosVendaScreens;

import app.screens.storefront.StorefrontEditorScreens;

import app.albetro.ui7.ProspectingComponents;

import d7.Unit;

import r7.Function0;
import r7.Function2;

public final class ActionButtonContent implements Function2 {
    public final int $r8$classId;
    public final boolean $disabled;
    public final boolean $divider;
    public final String $label;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    /**
     * Always uses id 2, so invoke falls through to SaveSectionButton. The parameter order differs
     * from the other constructor: the two ints come first and the booleans last.
     */
    public ActionButtonContent(int i, int i2, String str, Function0 function0, boolean z, boolean z2) {
        this.$r8$classId = 2;
        this.$disabled = z;
        this.$divider = z2;
        this.$label = str;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    /**
     * The caller supplies the id as the last argument: 0 selects SummaryChip, 1 selects
     * SelectableButton, and any other value selects SaveSectionButton.
     */
    public ActionButtonContent(String str, boolean z, boolean z2, Function0 function0, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.$label = str;
        this.$disabled = z;
        this.$divider = z2;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // r7.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        // The first argument must be a p_2, or the cast throws. The second is cast to Integer only
        // as a type check, so null or a non-Integer value throws before any rendering.
        p_2 composer = (p_2) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                String str = this.$label;
                boolean z = this.$disabled;
                boolean z2 = this.$divider;
                Function0 function0 = this.$onClick;
                // The stored $$changed value has its lowest bit set before it goes through d_2.c0.
                // For example, a stored 6 is passed as 7, and a stored 7 stays 7.
                PosVendaScreens.SummaryChip(d_2.c0(this.$$changed | 1), this.$$default, composer, str, function0, z, z2);
                return Unit.a;
            case 1:
                String str2 = this.$label;
                Function0 function02 = this.$onClick;
                boolean z3 = this.$disabled;
                boolean z4 = this.$divider;
                ProspectingComponents.SelectableButton(d_2.c0(this.$$changed | 1), this.$$default, composer, str2, function02, z3, z4);
                return Unit.a;
            default:
                String str3 = this.$label;
                Function0 function03 = this.$onClick;
                boolean z5 = this.$disabled;
                boolean z6 = this.$divider;
                StorefrontEditorScreens.SaveSectionButton(d_2.c0(this.$$changed | 1), this.$$default, composer, str3, function03, z5, z6);
                return Unit.a;
        }
    }
}
