/*
 * Holds one row's name, timestamp, column and click callback, and draws that row when invoked with
 * a composer and an Integer. kind comes from the caller. Kind 0 calls
 * PromoComponentsKt.timestampRow and any other value calls InstagramAmbassadorKt.ambassadorRow,
 * both with the same arguments in the same order.
 */
package app.pipeline;

import app.albetro.promo.InstagramAmbassadorKt;
import app.albetro.promo.PromoComponentsKt;

public final class ScopedActionInvoker implements t7.e_2 {
    public final int kind;

    public final String name;

    public final long timestamp;

    public final O0.q_2 column;

    public final t7.a_2 onClick;

    public final int flags;

    public ScopedActionInvoker(String name, long timestamp, O0.q_2 column, t7.a_2 onClick, int flags, int kind) {
        this.kind = kind;
        this.name = name;
        this.timestamp = timestamp;
        this.column = column;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch(kind) {
            case 0:
            {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o1).getClass();
                // The getClass call above only forces the Integer cast, which throws on a null or
                // non-Integer argument, and the int itself is ignored. flags gets bit 0 set before
                // it goes to C0.d_2.c0, and the result is passed on as changed.
                int changed = C0.d_2.c0(flags | 1);
                String name = this.name;
                O0.q_2 column = this.column;
                t7.a_2 onClick = this.onClick;
                PromoComponentsKt.timestampRow(name, timestamp, column, onClick, composer, changed);
                return f7.B_2.a;
            }
            default:
            {
                C0.p_2 composer = (C0.p_2) o;
                ((Integer) o1).getClass();
                int changed = C0.d_2.c0(flags | 1);
                String name = this.name;
                O0.q_2 column = this.column;
                t7.a_2 onClick = this.onClick;
                InstagramAmbassadorKt.ambassadorRow(name, timestamp, column, onClick, composer, changed);
                return f7.B_2.a;
            }
        }
    }
}
