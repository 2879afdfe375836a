/*
 * Replays a ClientPickerKt.ClientPicker call with the stored client, content and change mask when
 * invoked with a C0.p_2 and an Integer.
 */
package app.albetro.ui5;

import app.albetro.ui4.ClientPickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    // Selects the lambda body to run.
    public final int variant;
    public final SelectedClient owner;
    public final r7.c_2 content;
    public final int changed;

    public ContentWrapper(SelectedClient selectedClient, r7.c_2 function1, int i, int i2) {
        this.variant = i2;
        this.owner = selectedClient;
        this.content = function1;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches make the same call, so the variant value does not change the result.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // The second argument is only unboxed, so it must be a non-null Integer; changed
                // is passed with its lowest bit set.
                int c0 = C0.d_2.c0(this.changed | 1);
                ClientPickerKt.ClientPicker(this.owner, this.content, (C0.p_2) obj, c0);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int c02 = C0.d_2.c0(this.changed | 1);
                ClientPickerKt.ClientPicker(this.owner, this.content, (C0.p_2) obj, c02);
                return Unit.INSTANCE;
        }
    }
}
