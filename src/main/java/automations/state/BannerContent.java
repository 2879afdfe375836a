/*
 * Composable content in two variants chosen by selector, both drawn through y0.x2_2.o. Selector 0
 * wraps onAction in a remembered ToggleAction and shows the automationsFooter content. Any other
 * selector passes onAction directly, with CheckoutContentLambda content and a third argument
 * derived from enabledState.
 */
package automations.state;

import app.albetro.ui2.CheckoutContentLambda;
import f7.Unit;
import t7.Function0;
import t7.Function2;

public final class BannerContent implements Function2 {
    public final int selector;
    public final Function0 onAction;
    public final C0.e0_2 enabledState;
    public final C0.e0_2 visibleState;

    public BannerContent(int selector, C0.e0_2 mutableState, C0.e0_2 mutableState2, Function0 onAction) {
        this.selector = selector;
        this.onAction = onAction;
        this.enabledState = mutableState;
        this.visibleState = mutableState2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.selector;
        switch (mode) {
            default: {
                C0.p_2 composer = (C0.p_2) composerArg;
                // A changed value of 2 or 6 masks to 2; in that case a true composer.D() leads to
                // composer.Q() and nothing else.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Negated, so a true enabledState gives false.
                    boolean enabled = !((Boolean) this.enabledState.getValue()).booleanValue();
                    K0.e_2 content = K0.f_2.b(-228013991, new CheckoutContentLambda(this.visibleState, 18), composer);
                    y0.x2_2.o(this.onAction, null, enabled, null, null, null, null, null, null, content, composer, 805306368, 506);
                }
                return Unit.a;
            }
            case 0:
        }
        C0.p_2 composer = (C0.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            composer.W(463782177);
            Function0 action = this.onAction;
            boolean changed = composer.g(action);
            Object remembered = composer.M();
            // Reuse the remembered click handler unless the action changed.
            if (changed || remembered == C0.l_2.a) {
                // Selector 0 of ToggleAction sets enabledState and visibleState to false and then
                // calls onAction.
                remembered = new ToggleAction(action, this.enabledState, this.visibleState);
                composer.g0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer.q(false);
            // Unlike the other branch, the third argument here is always false.
            y0.x2_2.o(onClick, null, false, null, null, null, null, null, null, AutomationComposables.automationsFooter, composer, 805306368, 510);
        }
        return Unit.a;
    }
}
