/*
 * Composable callback that draws either the orders scaffold or the orders sheet from the same
 * state, view model and action callback.
 */
package app.ui;

import app.albetro.promo.OrdersComponentsKt;
import C0.Composer;
import f7.Unit;
import t7.Function0;
import t7.Function2;

public final class ScreenActionLambda implements Function2 {
    public final int kind;
    public final OrdersScreenState state;
    public final OrdersViewModel viewModel;
    public final Function0 onAction;
    public final int flags;

    public ScreenActionLambda(OrdersScreenState state, OrdersViewModel viewModel, Function0 onAction, int flags, int packetKind) {
        this.kind = packetKind;
        this.state = state;
        this.viewModel = viewModel;
        this.onAction = onAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int i = this.kind;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Kind 0 draws OrdersScaffold and every other kind draws OrdersSheet; both receive the
        // captured state as it was when this object was built, with flags adjusted the same way.
        switch (i) {
            case 0:
                OrdersComponentsKt.OrdersScaffold(this.state, this.viewModel, this.onAction, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                OrdersComponentsKt.OrdersSheet(this.state, this.viewModel, this.onAction, composer, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
