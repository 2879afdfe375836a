/*
 * Function2 callback that calls a tracking composable again with the captured state when invoked
 * with a composer. The kind field chooses the target: 0 calls TrackingSummary and any other value
 * calls TrackingContent.
 */
package tracking.visitors;

import app.albetro.promo.InvitesComposables;

import f7.Unit;

import t7.Function2;

public final class TrackingScreenLambda implements Function2 {
    public final InvitesState state;
    public final int changedFlags;
    public final int kind;

    public TrackingScreenLambda(InvitesState invitesState, int changedFlags, int kind) {
        this.kind = kind;
        this.state = invitesState;
        this.changedFlags = changedFlags;
    }

    @Override // t7.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        C0.p_2 composer = (C0.p_2) composerArg;
        ((Integer) changedArg).intValue();
        switch (i) {
            case 0:
                // The low bit is set on a copy of changedFlags before it is passed through c0; the
                // stored field is never modified.
                int updatedFlags = C0.d_2.c0(this.changedFlags | 1);
                InvitesComposables.TrackingSummary(this.state, composer, updatedFlags);
                break;
            default:
                int updatedFlags2 = C0.d_2.c0(this.changedFlags | 1);
                InvitesComposables.TrackingContent(this.state, composer, updatedFlags2);
                break;
        }
        return Unit.a;
    }
}
