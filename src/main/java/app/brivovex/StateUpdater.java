/*
 * Callback that writes one fixed value into a single state holder, with the integer kind chosen at
 * construction selecting which write invoke performs. Most kinds set null, Boolean.TRUE or
 * Boolean.FALSE directly; kinds 2 and 4 go through FinanceiroSections.setFlagValue, kinds 13 and
 * 14 go through FinanceiroScreenKt.setFlag, and kind 19 flips the stored value. Each call returns
 * B_2.a, and the instance keeps no other state.
 */
package app.brivovex;

import app.albetro.ui4.FinanceiroScreenKt;
import app.albetro.ui4.FinanceiroSections;

import C0.e0_2;

import d7.B_2;

import r7.a_2;

public final class StateUpdater implements a_2 {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default, which stores Boolean.FALSE.
     */
    public final int kind;
    /**
     * The one state holder that every branch writes; it is final, so it is never replaced after
     * construction.
     */
    public final e0_2 state;

    /**
     * The argument order is state first and kind second, the reverse of the field order.
     */
    public StateUpdater(e0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        e0_2 mutableState = this.state;
        switch (i) {
            // Kinds 0, 1, 7, 22, 23, 26 and 27 all store null, so swapping one of them for another
            // changes nothing in this class.
            case 0:
                mutableState.setValue(null);
                break;
            case 1:
                mutableState.setValue(null);
                break;
            // Kind 2 passes false and kind 4 passes true to the same FinanceiroSections helper.
            case 2:
                FinanceiroSections.setFlagValue(mutableState, false);
                break;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 4:
                FinanceiroSections.setFlagValue(mutableState, true);
                break;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 6:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 7:
                mutableState.setValue(null);
                break;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 9:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 10:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 11:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 12:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 13:
                FinanceiroScreenKt.setFlag(mutableState, true);
                break;
            case 14:
                FinanceiroScreenKt.setFlag(mutableState, false);
                break;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 17:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 18:
                mutableState.setValue(Boolean.TRUE);
                break;
            // Unboxes the current value, so the holder must already contain a non-null Boolean;
            // null here would throw a NullPointerException. Example: TRUE becomes FALSE, and FALSE
            // becomes TRUE.
            case 19:
                // Toggles the current flag
                mutableState.setValue(!((Boolean) mutableState.getValue()));
                break;
            case 20:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 21:
                mutableState.setValue(Boolean.TRUE);
                break;
            case 22:
                mutableState.setValue(null);
                break;
            case 23:
                mutableState.setValue(null);
                break;
            case 24:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 25:
                mutableState.setValue(Boolean.FALSE);
                break;
            case 26:
                mutableState.setValue(null);
                break;
            case 27:
                mutableState.setValue(null);
                break;
            case 28:
                mutableState.setValue(Boolean.TRUE);
                break;
            default:
                mutableState.setValue(Boolean.FALSE);
                break;
        }
        return B_2.a;
    }
}
