package app.albetro.flow;

import app.albetro.feature.internalcalls.InternalCall;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import promo.PromoScreens;

/**
 * Renders one internal call row. The kind is stored, but both branches make the same call, so
 * every value gives the same output.
 */
public final class InternalCallRenderer implements Function2 {
    public final int kind;
    public final InternalCall call;
    public final int flags;

    public InternalCallRenderer(InternalCall call, int flags, int kind) {
        this.kind = kind;
        this.call = call;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        switch (this.kind) {
            case 0:
                ((Integer) ignored).intValue();
                int updated0 = C0.d_2.c0(flags | 1);
                C0.p_2 c0 = (C0.p_2) composer;
                InternalCall call0 = this.call;
                PromoScreens.internalCallRow(call0, c0, updated0);
                return Unit.INSTANCE;
            default:
                ((Integer) ignored).intValue();
                int updated1 = C0.d_2.c0(flags | 1);
                C0.p_2 c1 = (C0.p_2) composer;
                InternalCall call1 = this.call;
                PromoScreens.internalCallRow(call1, c1, updated1);
                return Unit.INSTANCE;
        }
    }
}
