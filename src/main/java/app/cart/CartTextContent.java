/*
 * Recomposition callback that redraws CartScreens.ActionRow with a captured text, two long values,
 * an enabled flag, a modifier and a click handler.
 */
package app.cart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.pelverix.ui.CartScreens;
import app.functional.ElementModifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CartTextContent implements Function2 {
    public final String text;
    public final long firstValue;
    public final long secondValue;
    public final boolean enabled;
    public final ElementModifier modifier;
    public final Function0 onClick;
    public final int changed;

    public CartTextContent(String str, long firstValue, long secondValue, boolean enabled, ElementModifier modifier, Function0 onClick, int changed) {
        this.text = str;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Setting the low bit marks this redraw as forced. updateChangedFlags then adjusts the
        // remaining stored bits before they go to ActionRow with the composer from the first
        // argument; the second argument is not read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CartScreens.ActionRow(this.text, this.firstValue, this.secondValue, this.enabled, this.modifier, this.onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
