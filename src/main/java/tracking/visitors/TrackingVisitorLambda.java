/*
 * Function2 callback that calls a visitor composable again with the captured visitor and action
 * when invoked with a composer. The kind field chooses the target: 0 calls VisitorRow and any
 * other value calls VisitorCard.
 */
package tracking.visitors;

import app.albetro.promo.InvitesComposables;

import app.albetro.feature.tracking.TrackingVisitor;

import f7.Unit;

import t7.Function0;
import t7.Function2;

public final class TrackingVisitorLambda implements Function2 {
    public final TrackingVisitor visitor;
    public final Function0 onAction;
    public final int flags;
    public final int kind;

    public TrackingVisitorLambda(TrackingVisitor trackingVisitor, Function0 onAction, int flags, int kind) {
        this.kind = kind;
        this.visitor = trackingVisitor;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override // t7.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // The low bit is set on a copy of flags before it is passed through c0, so
                // repeated invocations always send the same value.
                int updatedFlags = C0.d_2.c0(this.flags | 1);
                InvitesComposables.VisitorRow(this.visitor, this.onAction, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = C0.d_2.c0(this.flags | 1);
                InvitesComposables.VisitorCard(this.visitor, this.onAction, composer, updatedFlags2);
                break;
        }
        return Unit.a;
    }
}
