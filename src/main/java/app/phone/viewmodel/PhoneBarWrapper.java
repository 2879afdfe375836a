/*
 * Function object that calls one of three tab composables with a stored title resource, action
 * callback and change flags. invoke takes the composer as its first argument, ignores the second,
 * and switching_field picks the target.
 */
package app.phone.viewmodel;

import C0.d_2;
import C0.p_2;

import app.pelverix.ui.CameraScreenKt;

import d7.B_2;

import r7.c_2;
import r7.e_2;

import app.screens.storefront.StorefrontEditorScreens;

import app.albetro.ui4.PhoneScreens;

public final class PhoneBarWrapper implements e_2 {
    public final int $$changed;
    public final c_2 onAction;
    /**
     * 0 calls PhoneScreens.CallTabs, 1 calls CameraScreenKt.TabSelector, and any other value calls
     * StorefrontEditorScreens.TabSelector.
     */
    public final int switching_field;
    public final int titleRes;

    /**
     * The argument order differs from the field order: the first int is titleRes, the second is
     * the change flags and the third is the selector.
     */
    public PhoneBarWrapper(int i, int $$changed, int i2, c_2 function1) {
        this.switching_field = i2;
        this.titleRes = i;
        this.onAction = function1;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        switch (this.switching_field) {
            case 0:
                // The low bit of $$changed is set before the value goes to d_2.c0, so flags 6 are
                // passed as 7, and 7 stays 7.
                int iUpdateChangedFlags = d_2.c0(this.$$changed | 1);
                PhoneScreens.CallTabs(this.titleRes, this.onAction, composer, iUpdateChangedFlags);
                return B_2.a;
            case 1:
                int iUpdateChangedFlags2 = d_2.c0(this.$$changed | 1);
                CameraScreenKt.TabSelector(this.titleRes, this.onAction, composer, iUpdateChangedFlags2);
                return B_2.a;
            default:
                int iUpdateChangedFlags3 = d_2.c0(this.$$changed | 1);
                StorefrontEditorScreens.TabSelector(this.titleRes, this.onAction, composer, iUpdateChangedFlags3);
                return B_2.a;
        }
    }
}
