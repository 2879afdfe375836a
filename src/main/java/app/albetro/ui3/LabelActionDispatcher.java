/*
 * Holds a label, a value, a modifier and flags for one of three composables that all take this
 * same shape. When invoked with a composer, it replays the call that opcode selects.
 */
package app.albetro.ui3;

import app.albetro.ui4.ContactDetailKt;
import app.albetro.ui4.MarketingComponents2;
import app.albetro.ui4.ScreenComposablesKt;

public final class LabelActionDispatcher implements r7.e_2 {

    // Selects which composable is re-invoked.
    public final int opcode;

    public final String label;

    public final String value;

    public final O0.q_2 modifier;

    public final int flags;

    /**
     * The constructor takes flags before opcode, which is the reverse of their field order.
     */
    public LabelActionDispatcher(String str, String str2, O0.q_2 modifier, int i, int i2) {
        this.opcode = i2;
        this.label = str;
        this.value = str2;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int op = this.opcode;
        C0.p_2 composer = (C0.p_2) obj;
        Integer num = (Integer) obj2;
        switch (op) {
            case 0:
                // The Integer is only read, so a null there throws before anything is rendered.
                // flags is OR-ed with 1, so 0 becomes 1.
                num.intValue();
                int rowChanged = C0.d_2.c0(this.flags | 1);
                MarketingComponents2.LabelValueRow(this.label, this.value, this.modifier, composer, rowChanged);
                return d7.B_2.a;
            case 1:
                num.getClass();
                int tileChanged = C0.d_2.c0(this.flags | 1);
                ScreenComposablesKt.MetricTile(this.label, this.value, this.modifier, composer, tileChanged);
                return d7.B_2.a;
            // Opcode 2 and any other value outside 0 and 1 show an info line.
            default:
                num.getClass();
                int lineChanged = C0.d_2.c0(this.flags | 1);
                ContactDetailKt.showInfoLine(this.label, this.value, this.modifier, composer, lineChanged);
                return d7.B_2.a;
        }
    }
}
