/*
 * Function2 content lambda that shows the label of one PickerOption through y5_2.b, passing the
 * composer and otherwise fixed arguments. The branches for kind 0, 1, 2 and any other value run
 * the same code, so kind does not change the output. When the int argument's two low bits equal 2
 * and composer.D() returns true, only composer.Q() runs; for example 6 & 3 is 2.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import y0.y5_2;

public final class SettingsTopBarContent implements Function2 {
    public final int kind;
    public final PickerOption option;

    public SettingsTopBarContent(PickerOption pickerOption, int kind) {
        this.kind = kind;
        this.option = pickerOption;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // Apart from the label and the composer, every argument is a constant zero,
                    // null or false, and the last int is 131070.
                    y5_2.b(this.option.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                if ((iIntValue2 & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    y5_2.b(this.option.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer3 = (C0.p_2) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                if ((iIntValue3 & 3) == 2 && composer3.D()) {
                    composer3.Q();
                } else {
                    y5_2.b(this.option.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer4 = (C0.p_2) obj;
                int iIntValue4 = ((Number) obj2).intValue();
                if ((iIntValue4 & 3) == 2 && composer4.D()) {
                    composer4.Q();
                } else {
                    y5_2.b(this.option.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
