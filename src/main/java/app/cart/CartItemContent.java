/*
 * Recomposition callback for CartScreens.ItemPrice with a captured cart item. Whatever kind it
 * holds, each branch makes the same call, passing the composer from the first argument and the
 * stored flags with the low bit set through updateChangedFlags.
 */
package app.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.albetro.feature.cart.CartDTOItem;
import app.pelverix.ui.CartScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CartItemContent implements Function2 {
    public final int kind;
    public final CartDTOItem item;
    public final int changed;

    /**
     * The constructor takes the change flags before the kind, the reverse of field order, so its
     * third argument is the kind.
     */
    public CartItemContent(CartDTOItem cartDTOItem, int i, int i2) {
        this.kind = i2;
        this.item = cartDTOItem;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CartScreens.ItemPrice(this.item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                CartScreens.ItemPrice(this.item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CartScreens.ItemPrice(this.item, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
