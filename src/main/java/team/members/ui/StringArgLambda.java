/*
 * Forwards a stored label, kind and flags to TeamComposablesKt.Avatar, after casting the first
 * argument to C0.p_2 and checking that the second is an Integer.
 */
package team.members.ui;

import app.albetro.ui4.TeamComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StringArgLambda implements Function2 {
    public final int changedBits;
    public final int flags;
    public final int kind;
    public final String label;

    public StringArgLambda(String label, int kind, int changedBits, int flags) {
        this.label = label;
        this.kind = kind;
        this.changedBits = changedBits;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object arg) {
        C0.p_2 composer = (C0.p_2) p0;
        ((Integer) arg).getClass();
        // changedBits with its lowest bit set goes through C0.d_2.c0: 6 becomes 7, and 7 stays 7.
        int changed = C0.d_2.c0(changedBits | 1);
        TeamComposablesKt.Avatar(label, kind, composer, changed, flags);
        return Unit.INSTANCE;
    }
}
