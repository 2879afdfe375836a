/*
 * Writes one fixed value into a state holder when invoked, chosen by kind: a Boolean, null, an
 * ArmazenarApi constant or the current number plus one. Each kind maps to exactly one write. Only
 * the increment kinds read the holder first.
 */
package app.albetro.model;

import java.util.List;

import account.profile.OrganizationActions;
import listing.ListHolder;

public final class ResetStateAction implements t7.a_2 {
    public final int kind;
    public final C0.e0_2 state;

    public ResetStateAction(C0.e0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        C0.e0_2 state = this.state;
        f7.B_2 unit = f7.B_2.a;
        // Kinds 0, 3, 9, 13, 14, 15, 17, 22 and 28 write false; kinds 2, 6, 10, 11, 12, 16, 19,
        // 21, 23 and 27 write true.
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                return unit;
            case 1:
                // Kinds 1, 7, 8, 24, 25 and 26 write null, as does default, which also catches 29
                // and above and all negatives.
                state.setValue(null);
                return unit;
            case 2:
                state.setValue(Boolean.TRUE);
                return unit;
            case 3:
                state.setValue(Boolean.FALSE);
                return unit;
            case 4:
                // Kinds 4 and 5 choose between ArmazenarApi.AJUSTAR and ArmazenarApi.HISTORICO.
                state.setValue(ArmazenarApi.AJUSTAR);
                return unit;
            case 5:
                state.setValue(ArmazenarApi.HISTORICO);
                return unit;
            case 6:
                state.setValue(Boolean.TRUE);
                return unit;
            case 7:
                state.setValue(null);
                return unit;
            case 8:
                state.setValue(null);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10: {
                n0.e_2 organizationRef = OrganizationActions.INSTANCE;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 11: {
                n0.e_2 organizationRef = OrganizationActions.INSTANCE;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 12: {
                n0.e_2 organizationRef = OrganizationActions.INSTANCE;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 13: {
                n0.e_2 organizationRef = OrganizationActions.INSTANCE;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18: {
                List items = ListHolder.INSTANCE;
                // The holder must contain a Number: null throws NullPointerException and any other
                // type throws ClassCastException. For example, 3 becomes 4, Integer.MAX_VALUE
                // wraps to Integer.MIN_VALUE, and a Long or Double is cut to int before adding.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return unit;
            }
            case 19: {
                List items = ListHolder.INSTANCE;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 20: {
                List items = ListHolder.INSTANCE;
                // Kind 20 performs the same increment as kind 18, with the same preconditions.
                state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                return unit;
            }
            case 21: {
                List items = ListHolder.INSTANCE;
                state.setValue(Boolean.TRUE);
                return unit;
            }
            case 22: {
                List items = ListHolder.INSTANCE;
                state.setValue(Boolean.FALSE);
                return unit;
            }
            case 23:
                state.setValue(Boolean.TRUE);
                return unit;
            case 24:
                state.setValue(null);
                return unit;
            case 25:
                state.setValue(null);
                return unit;
            case 26:
                state.setValue(null);
                return unit;
            case 27:
                state.setValue(Boolean.TRUE);
                return unit;
            case 28:
                state.setValue(Boolean.FALSE);
                return unit;
            default:
                state.setValue(null);
                return unit;
        }
    }
}
