/*
 * Recomposition callback that redraws CouponScreen.GenerateCouponSection with a captured nullable
 * id, cart source body and callback. Both kinds make the same call, with the low change bit set on
 * the captured flags.
 */
package app.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.albetro.feature.cart.CartSourceBody;
import app.pelverix.ui.CouponScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CartSourceContent implements Function2 {
    public final int kind;
    public final Integer id;
    public final CartSourceBody body;
    public final Function1 callback;
    public final int changed;

    /**
     * Arguments arrive as id, body, callback, change flags, then kind, so the last int picks the
     * branch and the one before it is the flags.
     */
    public CartSourceContent(Integer id, CartSourceBody cartSourceBody, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.id = id;
        this.body = cartSourceBody;
        this.callback = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CouponScreen.GenerateCouponSection(this.id, this.body, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                CouponScreen.GenerateCouponSection(this.id, this.body, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
