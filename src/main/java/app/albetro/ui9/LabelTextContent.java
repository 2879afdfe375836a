/*
 * Draws the label of a single PickerOption as text content for a picker entry.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelTextContent implements Function2 {
    public final int variant;
    public final PickerOption option;

    public LabelTextContent(PickerOption pickerOption, int variant) {
        this.variant = variant;
        this.option = pickerOption;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        PickerOption pickerOption = this.option;
        C0.p_2 composer = (C0.p_2) composerArg;
        if ((((Number) intValue).intValue() & 3) == 2 && composer.D()) {
            composer.Q();
        } else {
            // Only the label is passed; every other argument to y0.d4_2.b is null or zero, apart
            // from the trailing 131070. Drawing is skipped under the same low-two-bit rule as the
            // other content lambdas.
            y0.d4_2.b(pickerOption.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
