/*
 * Captures an action and a content lambda so an ActionContent composable can be called again with
 * the same arguments. invoke casts its first argument to the composer, ignores the second, and
 * dispatches on variant. Variant 0 goes to the fulfillment version, 1 to the cadence screens, and
 * 2 to the storefront. Any other value falls through to the gate screens version.
 */
package app.checklist.ui;

import app.pelverix.ui.CadenceScreens;
import app.albetro.ui4.FulfillmentComposablesKt;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.StorefrontScreensKt;

/** Reexecuta um composable com os mesmos argumentos na recomposição. */
public final class ComposeRecomposeAction implements r7.e_2 {
    public final int variant;
    public final r7.a_2 action;
    public final r7.e_2 content;
    public final int changed;

    public ComposeRecomposeAction(r7.a_2 action, r7.e_2 content, int changed, int variant) {
        this.variant = variant;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        switch (variant) {
            case 0:
                {
                    // The flags passed on are the stored changed value with bit 0 set and then run
                    // through c0. The same derivation is repeated in every branch, so the variants
                    // differ only in their target.
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentComposablesKt.ActionContent(action, content, composer, flags);
                    return d7.B_2.a;
                }
            case 1:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    CadenceScreens.ActionContent(action, content, composer, flags);
                    return d7.B_2.a;
                }
            case 2:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    StorefrontScreensKt.ActionContent(action, content, composer, flags);
                    return d7.B_2.a;
                }
            default:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    GateScreens.ActionContent(action, content, composer, flags);
                    return d7.B_2.a;
                }
        }
    }
}
