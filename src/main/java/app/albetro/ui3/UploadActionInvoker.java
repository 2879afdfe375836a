/*
 * Forwards stored text-field arguments to one of two functions chosen by index: 0 calls
 * MarketingUiKt.LabeledTextField and any other index calls PaymentsComposablesKt.MaskedValueRow.
 * Both get label, value, placeholder, enabled and onValueChange in that order, then the C0.p_2
 * cast from the first invoke argument and C0.d_2.c0(changed | 1).
 */
package app.albetro.ui3;

import app.albetro.ui4.PaymentsComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class UploadActionInvoker implements Function2 {
    public final int index;
    public final String label;
    public final String value;
    public final String placeholder;
    public final boolean enabled;
    /**
     * Passed through unchanged; this class never calls it.
     */
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final int changed;

    public UploadActionInvoker(String label, String value, String placeholder, boolean enabled, kotlin.jvm.functions.Function1 onValueChange, int changed, int index) {
        this.index = index;
        this.label = label;
        this.value = value;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (index) {
            case 0:
                C0.p_2 composer = (C0.p_2) scope;
                ((Integer) continuation).intValue();
                // changed | 1 sets bit 0, so 2 becomes 3, while 3 stays 3.
                int flags = C0.d_2.c0(changed | 1);
                MarketingUiKt.LabeledTextField(label, value, placeholder, enabled, onValueChange, composer, flags);
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) scope;
                ((Integer) continuation).intValue();
                // The second invoke argument is dereferenced just above only to reject null with
                // NullPointerException; its number is not used.
                int flags2 = C0.d_2.c0(changed | 1);
                PaymentsComposablesKt.MaskedValueRow(label, value, placeholder, enabled, onValueChange, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
