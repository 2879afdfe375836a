/*
 * Recomposition callback that redraws CartScreens.QuantityStepper with the value, enabled flag and
 * change handler it captured.
 */
package app.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.pelverix.ui.CartScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CartAmountContent implements Function2 {
    public final double value;
    public final boolean enabled;
    public final Function1 onChange;
    public final int changed;

    public CartAmountContent(double d, boolean z, Function1 function1, int i) {
        this.value = d;
        this.enabled = z;
        this.onChange = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The composer arrives as the first argument and the second is ignored. The low bit set on
        // the captured flags makes Compose treat the call as forced before updateChangedFlags
        // adjusts them.
        CartScreens.QuantityStepper(this.value, this.enabled, this.onChange, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
