/*
 * Composable callback that draws the orders body or its overlays from a captured OrdersScreenState
 * and the view model, with kind choosing which.
 */
package app.ui;

import app.albetro.promo.OrdersComponentsKt;
import C0.Composer;
import f7.Unit;
import t7.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final OrdersScreenState state;
    public final OrdersViewModel viewModel;
    public final int flags;

    public ScreenContentLambda(OrdersScreenState state, OrdersViewModel viewModel, int flags, int packetKind) {
        this.kind = packetKind;
        this.state = state;
        this.viewModel = viewModel;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int i = this.kind;
        Composer composer2 = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Kind 0 draws OrdersBody. Kind 1 and every other value draw OrdersOverlays, so any kind
        // other than 0 produces the same output.
        switch (i) {
            case 0:
                OrdersComponentsKt.OrdersBody(this.state, this.viewModel, composer2, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                OrdersComponentsKt.OrdersOverlays(this.state, this.viewModel, composer2, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
            default:
                OrdersComponentsKt.OrdersOverlays(this.state, this.viewModel, composer2, C0.d_2.c0(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
