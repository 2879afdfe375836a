/*
 * A no-argument action that writes to one ObservableState, with caseIndex choosing what it writes:
 * null, TRUE, FALSE, a toggle of the current Boolean, or a value through BooleanStates.set. The
 * index is fixed at construction, so one class serves many actions that each set a single piece of
 * state.
 */
package app.ui.state;

import app.common.BooleanStates;

import app.defaults.DefaultLists;

import app.runtime.ObservableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Ações sem argumentos que gravam um valor fixo (ou alternam) um estado observável.
 */
public final class SetFlagAction implements Function0 {

    public final int caseIndex;
    public final ObservableState state;

    public SetFlagAction(ObservableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every branch returns Unit, as Function0 callers expect.
        Unit unit = Unit.INSTANCE;
        ObservableState target = state;
        // Index mapping: 0, 1, 4, 7, 9, 18 and 20 write null; 2, 5, 11, 13, 16, 22 and 25 to 28
        // write TRUE; 3, 6, 12, 14, 17, 19, 21, 23 and any index outside 0 to 28 write FALSE.
        switch (caseIndex) {
            case 0:
                target.setValue(null);
                return unit;
            case 1:
                target.setValue(null);
                return unit;
            case 2:
                target.setValue(Boolean.TRUE);
                return unit;
            case 3:
                target.setValue(Boolean.FALSE);
                return unit;
            case 4:
                target.setValue(null);
                return unit;
            case 5:
                target.setValue(Boolean.TRUE);
                return unit;
            case 6:
                target.setValue(Boolean.FALSE);
                return unit;
            case 7: {
                List defaults = DefaultLists.items;
                target.setValue(null);
                return unit;
            }
            case 8:
                // For the toggle, the current value is unboxed, so the state must hold a non-null
                // Boolean or a NullPointerException or ClassCastException is thrown; otherwise
                // TRUE becomes FALSE and FALSE becomes TRUE.
                target.setValue(!(Boolean) target.getValue());
                return unit;
            case 9:
                target.setValue(null);
                return unit;
            case 10:
                // Indexes 10 and 15 go through BooleanStates.set with true and false instead of
                // calling setValue directly.
                BooleanStates.set(target, true);
                return unit;
            case 11:
                target.setValue(Boolean.TRUE);
                return unit;
            case 12:
                target.setValue(Boolean.FALSE);
                return unit;
            case 13:
                target.setValue(Boolean.TRUE);
                return unit;
            case 14:
                target.setValue(Boolean.FALSE);
                return unit;
            case 15:
                BooleanStates.set(target, false);
                return unit;
            case 16:
                target.setValue(Boolean.TRUE);
                return unit;
            case 17:
                target.setValue(Boolean.FALSE);
                return unit;
            case 18:
                target.setValue(null);
                return unit;
            case 19:
                target.setValue(Boolean.FALSE);
                return unit;
            case 20:
                target.setValue(null);
                return unit;
            case 21:
                target.setValue(Boolean.FALSE);
                return unit;
            case 22:
                target.setValue(Boolean.TRUE);
                return unit;
            case 23:
                target.setValue(Boolean.FALSE);
                return unit;
            case 24:
                target.setValue(!(Boolean) target.getValue());
                return unit;
            case 25:
                target.setValue(Boolean.TRUE);
                return unit;
            case 26:
                target.setValue(Boolean.TRUE);
                return unit;
            case 27:
                target.setValue(Boolean.TRUE);
                return unit;
            case 28:
                target.setValue(Boolean.TRUE);
                return unit;
            // The default catches 29 and above as well as negative indexes, so an unexpected index
            // writes FALSE rather than failing.
            default:
                target.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
