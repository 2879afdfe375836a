/*
 * Draws a submit button in one of two variants, picked by which constructor built the instance,
 * both sharing an action and four state holders. Each call works out from the current state values
 * whether the button is enabled. It then reuses or rebuilds a FormAction click handler stored
 * through the composer. That handler is keyed only on action, so it keeps the state holders it was
 * first built with. Variant 0 validates text and amount; variant 1 only needs text.
 */
package app.albetro.model;

import app.albetro.format.CurrencyFormatter;
import app.albetro.ui3.FormAction;
import app.team.ui.SubmitButtonLabel;
import inventory.ui.InventoryLambda;

public final class PollJobTimeout implements t7.e_2 {
    public final t7.g_2 action;
    public final boolean busy;
    public final int kind;
    public final C0.e0_2 textState;
    public final C0.e0_2 amountState;
    public final C0.e0_2 auxState;
    public final C0.e0_2 extraState;

    /**
     * Putting action before busy selects kind 1; the other constructor, with busy first, selects
     * kind 0.
     */
    public PollJobTimeout(t7.g_2 action, boolean busy, C0.e0_2 textState, C0.e0_2 amountState, C0.e0_2 auxState, C0.e0_2 extraState) {
        this.kind = 1;
        this.action = action;
        this.busy = busy;
        this.textState = textState;
        this.amountState = amountState;
        this.auxState = auxState;
        this.extraState = extraState;
    }

    public PollJobTimeout(boolean busy, t7.g_2 action, C0.e0_2 textState, C0.e0_2 amountState, C0.e0_2 auxState, C0.e0_2 extraState) {
        this.kind = 0;
        this.busy = busy;
        this.action = action;
        this.textState = textState;
        this.amountState = amountState;
        this.auxState = auxState;
        this.extraState = extraState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) composerObj;
                // When the low two bits are 2 and composer.D() is true, Q is called and the button
                // is not drawn.
                if ((((Number) changedObj).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                    return f7.B_2.a;
                }
                // All three conditions must hold: not busy, B7.n_2.J false for the text, and no
                // message from validateDecimalInput for the amount. For example, busy true gives
                // false whatever the other values are.
                boolean enabled = !this.busy && !B7.n_2.J((String) this.textState.getValue()) && CurrencyFormatter.validateDecimalInput((String) this.amountState.getValue()) == null;
                composer.W(1332836247);
                boolean changed = composer.g(this.action);
                Object onClick = composer.M();
                if (changed || onClick == C0.l_2.a) {
                    // FormAction variant 1 takes the states in the order text, aux, extra, amount,
                    // while the kind 1 branch passes text, amount, aux, extra with variant 3, so
                    // keep each order as it is.
                    onClick = new FormAction(this.action, this.textState, this.auxState, this.extraState, this.amountState, 1);
                    composer.g0(onClick);
                }
                composer.q(false);
                y0.x2_2.o((t7.a_2) onClick, null, enabled, null, null, null, null, null, null, K0.f_2.b(57303708, new InventoryLambda(this.busy, 17), composer), composer, 805306368, 506);
                return f7.B_2.a;
            default:
                C0.p_2 composer2 = (C0.p_2) composerObj;
                if ((((Number) changedObj).intValue() & 3) == 2 && composer2.D()) {
                    composer2.Q();
                    return f7.B_2.a;
                }
                composer2.W(1425004768);
                boolean changed2 = composer2.g(this.action);
                Object onClick2 = composer2.M();
                if (changed2 || onClick2 == C0.l_2.a) {
                    onClick2 = new FormAction(this.action, this.textState, this.amountState, this.auxState, this.extraState, 3);
                    composer2.g0(onClick2);
                }
                composer2.q(false);
                // This variant is enabled when the text is non-empty and not busy, with no amount
                // check, so "" disables it while " " enables it.
                y0.x2_2.o((t7.a_2) onClick2, null, ((String) this.textState.getValue()).length() > 0 && !this.busy, null, null, null, null, null, null, K0.f_2.b(-909902599, new SubmitButtonLabel(this.busy, 1), composer2), composer2, 805306368, 506);
                return f7.B_2.a;
        }
    }
}
