/*
 * Keeps a title, subtitle, action and content lambda so a TitledSection can be invoked again on
 * recomposition. Variant 0 targets the fulfillment composables, and every other value targets the
 * cadence screens version. The second argument of invoke is never read.
 */
package app.checklist.ui;

import app.pelverix.ui.CadenceScreens;
import app.albetro.ui4.FulfillmentComposablesKt;

/** Reexecuta uma seção com título, subtítulo, ação e conteúdo na recomposição. */
public final class ComposeStepAction implements r7.e_2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final r7.a_2 action;
    public final r7.e_2 content;
    public final int changed;

    public ComposeStepAction(String title, String subtitle, r7.a_2 action, r7.e_2 content, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch does its own composer cast, so a non-composer first argument fails only
        // inside the chosen branch. The cast still happens on every path.
        switch (variant) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentComposablesKt.TitledSection(title, subtitle, action, content, composer, flags);
                    return d7.B_2.a;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) obj;
                    int flags = C0.d_2.c0(changed | 1);
                    CadenceScreens.TitledSection(title, subtitle, action, content, composer, flags);
                    return d7.B_2.a;
                }
        }
    }
}
