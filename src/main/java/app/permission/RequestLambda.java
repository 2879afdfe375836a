/*
 * Defers a call to PermissionViews.RequestContent with the captured modifier and result callback,
 * as a function of a Composer and an Integer. Both kinds make exactly the same call.
 */
package app.permission;

import app.pelverix.ui.PermissionViews;

import app.functional.Modifier2;

import C0.Composer;

import C0.ComposerOps;

import d7.Unit;

import r7.Function1;

import r7.Function2;

public final class RequestLambda implements Function2 {
    public final Modifier2 modifier;
    public final Function1 onResult;
    public final int changed;
    public final int kind;

    public RequestLambda(Modifier2 modifier, Function1 onResult, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The stored changed value is passed on with its lowest bit set.
                int flags = ComposerOps.changedFlags(this.changed | 1);
                PermissionViews.RequestContent(this.modifier, this.onResult, composer, flags);
                return Unit.a;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags2 = ComposerOps.changedFlags(this.changed | 1);
                PermissionViews.RequestContent(this.modifier, this.onResult, composer2, flags2);
                return Unit.a;
        }
    }
}
