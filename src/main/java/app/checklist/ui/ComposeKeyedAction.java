/*
 * Stores the arguments of a text-input composable so it can be called again with exactly those
 * values. invoke takes the composer as its first argument and ignores the second. It forwards
 * text, onChange, modifier and the adjusted flags to the TextInput that variant selects. Variant 0
 * uses the fulfillment version, 1 the phone-screen version, and any other value the pipeline board
 * version.
 */
package app.checklist.ui;

import app.albetro.ui4.FulfillmentComposablesKt;
import app.albetro.ui4.PhoneScreens;
import app.albetro.ui4.PipelineBoardKt;

/** Reexecuta um campo de texto na recomposição. */
public final class ComposeKeyedAction implements r7.e_2 {
    public final int variant;
    public final String text;
    public final r7.c_2 onChange;
    public final O0.q_2 modifier;
    public final int changed;

    public ComposeKeyedAction(String text, r7.c_2 onChange, O0.q_2 modifier, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.onChange = onChange;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        switch (variant) {
            case 0:
                {
                    // Bit 0 is forced on in the saved changed mask before c0 is applied, and all
                    // three branches do the same. For example, a stored changed of 4 becomes 5
                    // first.
                    int flags = C0.d_2.c0(changed | 1);
                    FulfillmentComposablesKt.TextInput(text, onChange, modifier, composer, flags);
                    return d7.B_2.a;
                }
            case 1:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    PhoneScreens.TextInput(text, onChange, modifier, composer, flags);
                    return d7.B_2.a;
                }
            default:
                {
                    int flags = C0.d_2.c0(changed | 1);
                    PipelineBoardKt.TextInput(text, onChange, modifier, composer, flags);
                    return d7.B_2.a;
                }
        }
    }
}
