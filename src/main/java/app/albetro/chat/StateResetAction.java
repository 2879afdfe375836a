/*
 * Zero-argument action that writes one fixed value into a shared mutable state, chosen by the
 * variant given at construction. Most variants store null, true or false. Variants 4, 5 and 10 go
 * through ComposeActions helpers, 21 increments an integer, and 24 and 25 store 0 and 1. Many
 * variants make identical writes, so the effect depends only on the number each caller passes.
 */
package app.albetro.chat;

import java.util.List;

// Function0
public final class StateResetAction implements t7.a_2 {
    public final C0.e0_2 state;
    /**
     * Values 0 to 28 have their own cases; any other value, negative ones included, falls to
     * default and stores true.
     */
    public final int variant;

    public StateResetAction(C0.e0_2 state, int variant) {
        this.state = state;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        f7.B_2 result = f7.B_2.a;
        C0.e0_2 state = this.state;
        switch (this.variant) {
            // Variants 0, 1, 2, 20, 22 and 23 store null, so the state they are given must accept
            // null.
            case 0:
                state.setValue(null);
                break;
            case 1:
                state.setValue(null);
                break;
            case 2:
                state.setValue(null);
                break;
            case 3:
                state.setValue(Boolean.FALSE);
                break;
            case 4:
                // The toggle goes through ComposeActions.setToggle instead of a direct write; 4
                // passes true and 5 passes false.
                ComposeActions.setToggle(state, true);
                break;
            case 5:
                ComposeActions.setToggle(state, false);
                break;
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            case 7:
                state.setValue(Boolean.FALSE);
                break;
            case 8:
                state.setValue(Boolean.FALSE);
                break;
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                // Visibility is cleared through the ComposeActions helper, not by setting the
                // state directly.
                ComposeActions.setVisible(state, false);
                break;
            case 11:
                state.setValue(Boolean.FALSE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            case 13:
                state.setValue(Boolean.FALSE);
                break;
            case 14:
                {
                    // Garante a inicialização de ComposeActions.
                    List items = ComposeActions.items;
                    state.setValue(Boolean.TRUE);
                    break;
                }
            case 15:
                {
                    List items = ComposeActions.items;
                    state.setValue(Boolean.TRUE);
                    break;
                }
            case 16:
                {
                    List items = ComposeActions.items;
                    state.setValue(Boolean.TRUE);
                    break;
                }
            case 17:
                {
                    List items = ComposeActions.items;
                    state.setValue(Boolean.TRUE);
                    break;
                }
            case 18:
                {
                    List items = ComposeActions.items;
                    state.setValue(Boolean.TRUE);
                    break;
                }
            case 19:
                {
                    List items = ComposeActions.items;
                    state.setValue(Boolean.TRUE);
                    break;
                }
            case 20:
                {
                    List items = ComposeActions.items;
                    state.setValue(null);
                    break;
                }
            case 21:
                // The state must hold a Number: null throws NullPointerException and a Boolean
                // throws ClassCastException. For example, 3 becomes 4, and Integer.MAX_VALUE wraps
                // to Integer.MIN_VALUE.
                int count = ((Number) state.getValue()).intValue();
                state.setValue(count + 1);
                break;
            case 22:
                state.setValue(null);
                break;
            case 23:
                state.setValue(null);
                break;
            case 24:
                // 24 and 25 store Integers, the same kind of value that 21 reads back.
                state.setValue(0);
                break;
            case 25:
                state.setValue(1);
                break;
            case 26:
                state.setValue(Boolean.FALSE);
                break;
            case 27:
                state.setValue(Boolean.TRUE);
                break;
            case 28:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.TRUE);
        }

        return result;
    }
}
