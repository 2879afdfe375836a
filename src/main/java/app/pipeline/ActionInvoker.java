/*
 * Holds the arguments for one row and draws that row when invoked with a composer and an Integer.
 * The constructor used fixes kind. The (name, label, flag) order gives 0, which calls
 * PromoComponentsKt.labeledActionRow. The (name, flag, label) order gives 1, which calls
 * SupportComponentsKt.supportActionRow. Both branches forward the same six values in the same
 * order.
 */
package app.pipeline;

import app.albetro.promo.PromoComponentsKt;
import app.albetro.support2.SupportComponentsKt;

public final class ActionInvoker implements t7.e_2 {
    public final int kind;

    public final String name;

    public final String label;

    public final boolean flag;

    public final t7.a_2 onClick;

    public final int flags;

    public ActionInvoker(String name, String label, boolean flag, t7.a_2 onClick, int flags) {
        this.kind = 0;
        this.name = name;
        this.label = label;
        this.flag = flag;
        this.onClick = onClick;
        this.flags = flags;
    }

    /**
     * The parameter types match the first constructor with flag moved before label, so Java picks
     * a constructor from argument order alone. Swapping those two arguments at a call site still
     * compiles but switches which row is drawn.
     */
    public ActionInvoker(String name, boolean flag, String label, t7.a_2 onClick, int flags) {
        this.kind = 1;
        this.name = name;
        this.flag = flag;
        this.label = label;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch(kind) {
            case 0:
            {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o1).intValue();
                // The second argument is only cast and unboxed, so a null or non-Integer fails at
                // that point and its value is never used. flags has its lowest bit forced on
                // before it goes to C0.d_2.c0.
                int changed = C0.d_2.c0(flags | 1);
                String name = this.name;
                String label = this.label;
                boolean flag = this.flag;
                PromoComponentsKt.labeledActionRow(changed, composer, name, label, onClick, flag);
                return f7.B_2.a;
            }
            default:
            {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o1).intValue();
                int changed = C0.d_2.c0(flags | 1);
                String name = this.name;
                boolean flag = this.flag;
                SupportComponentsKt.supportActionRow(changed, composer, name, this.label, onClick, flag);
                return f7.B_2.a;
            }
        }
    }
}
