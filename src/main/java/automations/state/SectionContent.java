/*
 * A two-argument callback that calls AutomationsContent.Content again with the captured uiState,
 * two actions, two handlers, and flags derived from changed. All three variant branches make the
 * same call, so variant has no effect on behaviour. The incoming int is unboxed but never used.
 */
package automations.state;

import screens.AutomationsContent;

public final class SectionContent implements t7.e_2 {
    public final int variant;
    public final AutomationsUiState uiState;
    public final t7.a_2 firstAction;
    public final t7.c_2 firstHandler;
    public final t7.c_2 secondHandler;
    public final t7.a_2 secondAction;
    public final int changed;

    /**
     * The parameter order matches the order forwarded to Content. Swapping the two actions or the
     * two handlers here swaps them in that call as well.
     */
    public SectionContent(AutomationsUiState uiState, t7.a_2 firstAction, t7.c_2 firstHandler, t7.c_2 secondHandler, t7.a_2 secondAction, int changed, int variant) {
        this.variant = variant;
        this.uiState = uiState;
        this.firstAction = firstAction;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.secondAction = secondAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    ((Integer) o1).intValue();
                    // changed | 1 forces the low bit on before the value goes to C0.d_2.c0. For
                    // example, changed 6 becomes 7, and 7 stays 7.
                    int flags = C0.d_2.c0(changed | 1);
                    AutomationsContent.Content(uiState, firstAction, firstHandler, secondHandler, secondAction, composer, flags);
                    return f7.B_2.a;
                }
            case 1:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    ((Integer) o1).intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    AutomationsContent.Content(uiState, firstAction, firstHandler, secondHandler, secondAction, composer, flags);
                    return f7.B_2.a;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) o;
                    ((Integer) o1).intValue();
                    int flags = C0.d_2.c0(changed | 1);
                    AutomationsContent.Content(uiState, firstAction, firstHandler, secondHandler, secondAction, composer, flags);
                    return f7.B_2.a;
                }
        }
    }
}
