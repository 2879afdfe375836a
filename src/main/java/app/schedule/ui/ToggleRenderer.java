/*
 * A Compose content lambda that forwards a checked flag, a label, a click callback and an r7.g_2
 * action to one of two GateScreens composables. Id 0 selects ExpiryPicker and any other id selects
 * TextInputRow. Both receive the same arguments in the same order, plus the composer and changed
 * with bit 0 set, e.g. 0 becomes 1.
 */
package app.schedule.ui;

import app.albetro.ui4.GateScreens;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleRenderer implements Function2 {
    public final int id;
    public final boolean checked;
    public final String label;
    public final Function0 onClick;
    public final r7.g_2 action;
    public final int changed;

    public ToggleRenderer(boolean checked, String label, Function0 onClick, r7.g_2 action, int changed, int id) {
        this.id = id;
        this.checked = checked;
        this.label = label;
        this.onClick = onClick;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the picker; 1, -1 and every other value render the text input row.
        if (this.id == 0) {
            GateScreens.ExpiryPicker(this.checked, this.label, this.onClick, this.action, (Composer) obj, C0.d_2.c0(this.changed | 1));
        } else {
            GateScreens.TextInputRow(this.checked, this.label, this.onClick, this.action, (Composer) obj, C0.d_2.c0(this.changed | 1));
        }
        return Unit.INSTANCE;
    }
}
