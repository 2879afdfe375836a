/*
 * Writes into one C0.e0_2 holder fixed at construction, with the branch number choosing the
 * effect. The effect is TRUE, FALSE, null, zero or an increment, or a call into LandingStates or
 * ToggleActions that receives the holder itself.
 */
package app.albetro.ui2;

import app.albetro.feature.newentity.NewEntityDefaults;
import app.albetro.promo.ToggleActions;
import app.menu.LandingStates;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int branch;
    /**
     * The holder's value type is not fixed: most branches store a Boolean or null, while 17, 18
     * and the default treat it as a number.
     */
    public final C0.e0_2 state;

    public StateResetAction(C0.e0_2 state, int branch) {
        this.branch = branch;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Branches 1, 3, 13, 15, 21 and 25 store TRUE. Branches 2, 4, 5, 7, 9, 10, 11, 12, 16, 19,
        // 20 and 26 store FALSE. Branches 0, 6, 14, 22, 27 and 28 store null.
        switch (branch) {
            case 0:
                Unit unit = Unit.INSTANCE;
                List list = MediaAssetScreens.ITEMS;
                state.setValue(null);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                // Branch 8 passes the holder and false to LandingStates.setLandingStatus instead
                // of calling setValue here.
                LandingStates.setLandingStatus(state, false);
                return Unit.INSTANCE;
            case 9:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 10: {
                C0.d1_2 defaultState = LandingStates.DEFAULT_STATE;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                C0.d1_2 defaultState = LandingStates.DEFAULT_STATE;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 12: {
                C0.d1_2 defaultState = LandingStates.DEFAULT_STATE;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                C0.d1_2 defaultState = LandingStates.DEFAULT_STATE;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 14: {
                C0.d1_2 defaultState = LandingStates.DEFAULT_STATE;
                state.setValue(null);
                return Unit.INSTANCE;
            }
            case 15: {
                C0.d1_2 defaultState = LandingStates.DEFAULT_STATE;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                C0.d1_2 defaultState = LandingStates.DEFAULT_STATE;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 17:
                // Reads the current value as any Number, truncates it with intValue, and stores
                // the boxed int plus one. A Long 4 becomes Integer 5, Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE, a null value throws NullPointerException, and a Boolean
                // throws ClassCastException.
                state.setValue(((Number) state.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 18:
                state.setValue(((Number) state.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            case 19: {
                List entityList = NewEntityDefaults.EMPTY_LIST;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 20: {
                List entityList = NewEntityDefaults.EMPTY_LIST;
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 21: {
                List entityList = NewEntityDefaults.EMPTY_LIST;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 22:
                state.setValue(null);
                return Unit.INSTANCE;
            case 23:
                // Branches 23 and 24 pass the holder to ToggleActions.setToggle with true and
                // false respectively, rather than writing it here.
                ToggleActions.setToggle(state, true);
                return Unit.INSTANCE;
            case 24:
                ToggleActions.setToggle(state, false);
                return Unit.INSTANCE;
            case 25:
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 27:
                state.setValue(null);
                return Unit.INSTANCE;
            case 28:
                state.setValue(null);
                return Unit.INSTANCE;
            default:
                // Any branch outside 0 to 28, negatives included, stores Integer 0, so a following
                // increment through 17 or 18 on the same holder yields 1.
                state.setValue(0);
                return Unit.INSTANCE;
        }
    }
}
