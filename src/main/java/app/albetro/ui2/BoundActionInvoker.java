/*
 * Stores every argument of FormActions.Form together with two int flag words, and replays that
 * call whenever invoke runs. The first invoke argument is passed through as a C0.p_2; the second
 * must be an Integer.
 */
package app.albetro.ui2;

import app.albetro.promo.FormActions;

public final class BoundActionInvoker implements t7.e_2 {
    public final String label;

    public final b1.e_2 model;
    public final String kind;
    public final String detail;
    public final boolean enabled;
    public final t7.a_2 onClick;
    public final int flags;
    public final int changed;

    public BoundActionInvoker(
        String label,
        b1.e_2 model,
        String kind,
        String detail,
        boolean enabled,
        boolean visible,
        t7.a_2 onClick,
        int flags,
        int changed
    ) {
        this.label = label;
        this.model = model;
        this.kind = kind;
        this.detail = detail;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
        this.changed = changed;
    }

    public final boolean visible;

    @Override
    public Object invoke(Object o, Object o2) {
        // The second argument is cast but never read. A non-Integer throws ClassCastException, and
        // null throws NullPointerException from getClass.
        C0.p_2 composer = (C0.p_2) o;
        ((Integer) o2).getClass();
        // Forces the lowest bit of flags on, so flags 4 becomes 5 while 5 stays 5; changed is
        // passed on unaltered.
        int changedFlags = C0.d_2.c0(flags | 1);
        FormActions.Form(label, model, kind, detail, enabled, visible, onClick, composer, changedFlags, changed);
        return f7.B_2.a;
    }
}
