/*
 * A composable content lambda used by two screens, with the variant fixed by whichever constructor
 * ran. Variant 0 draws a message bubble through ChatUi.messageBubble, and variant 1 draws a
 * carrier form through CarrierFormComposables.CarrierForm. The fields are typed loosely as Object
 * and Function so both shapes fit, and invoke casts them back according to the variant.
 */
package chat;

import app.albetro.feature.carriers.ShippingCarrier;
import app.albetro.support2.CarrierFormComposables;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CarrierFormLambda implements Function2 {
    public final int variant;
    public final Object item;
    public final boolean checked;
    public final Object payload;
    public final boolean enabled;
    public final Function firstAction;
    public final Function secondAction;
    /**
     * An integer captured at construction. Before each call, invoke sets its bit 0 (flags | 1) and
     * passes it through C0.d_2.c0.
     */
    public final int changed;

    public CarrierFormLambda(Message item, Function1 payload, Function1 firstAction, Function1 secondAction, boolean checked, boolean enabled, int changed) {
        this.variant = 0;
        this.item = item;
        this.payload = payload;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.checked = checked;
        this.enabled = enabled;
        this.changed = changed;
    }

    /**
     * The casts succeed only because each constructor fixes variant together with matching field
     * types. A variant-0 object carries a Message and three Function1 callbacks; a variant-1
     * object carries a ShippingCarrier, a String, a Function0 and a Function2.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.variant;
        Composer composer = (Composer) composerArg;
        int flags = this.changed;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        Object item = this.item;
        Function secondAction = this.secondAction;
        Function firstAction = this.firstAction;
        Object payload = this.payload;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((Integer) changedArg).getClass();
                // changedArg is only cast and null-checked, and its value is dropped. The flags
                // come only from the stored value, so a stored 4 becomes 5 before C0.d_2.c0.
                int updatedFlags = C0.d_2.c0(flags | 1);
                ChatUi.messageBubble((Message) item, (Function1) payload, (Function1) firstAction, (Function1) secondAction, checked, enabled, composer, updatedFlags);
                return unit;
            default:
                ((Integer) changedArg).intValue();
                int updatedFlags2 = C0.d_2.c0(flags | 1);
                CarrierFormComposables.CarrierForm((ShippingCarrier) item, checked, (String) payload, enabled, (Function0) firstAction, (Function2) secondAction, composer, updatedFlags2);
                return unit;
        }
    }

    /**
     * Parameters come in CarrierForm's order, which differs from the first constructor. Here
     * payload is the String that CarrierForm receives as its third argument.
     */
    public CarrierFormLambda(ShippingCarrier item, boolean checked, String payload, boolean enabled, Function0 firstAction, Function2 secondAction, int changed) {
        this.variant = 1;
        this.item = item;
        this.checked = checked;
        this.payload = payload;
        this.enabled = enabled;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
    }
}
