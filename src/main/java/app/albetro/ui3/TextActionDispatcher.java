/*
 * Replays one of four composables chosen by opcode. Each takes a text, an int and a composer, and
 * every target receives the text as its last argument.
 */
package app.albetro.ui3;

import app.albetro.ui4.ScreenComposablesKt;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.ComposeScreensKt;

public final class TextActionDispatcher implements r7.e_2 {

    // Selects which composable is re-invoked.
    public final int opcode;

    public final String text;

    public final int number;

    public final int flags;

    public TextActionDispatcher(String str, int i, int i2, int i3) {
        this.opcode = i3;
        this.text = str;
        this.number = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int op = this.opcode;
        C0.p_2 composer = (C0.p_2) obj;
        Integer num = (Integer) obj2;
        switch (op) {
            case 0:
                // Branches 0 to 2 OR flags with 1 for the changed value and pass number through as
                // the first argument. The Integer is only read, so a null there throws.
                num.intValue();
                int textChanged = C0.d_2.c0(this.flags | 1);
                ContentHost.text(this.number, textChanged, composer, this.text);
                return d7.B_2.a;
            case 1:
                num.getClass();
                int iconChanged = C0.d_2.c0(this.flags | 1);
                ScreenComposablesKt.IconPlaceholder(this.number, iconChanged, composer, this.text);
                return d7.B_2.a;
            case 2:
                num.intValue();
                int badgeChanged = C0.d_2.c0(this.flags | 1);
                ComposeScreensKt.countBadge(this.number, badgeChanged, composer, this.text);
                return d7.B_2.a;
            // Opcode 3 and any other value land here, and the roles swap: number is OR-ed with 1,
            // so 4 gives 5, and flags goes in as the second argument.
            default:
                num.getClass();
                int headerChanged = C0.d_2.c0(this.number | 1);
                GateScreens.SectionHeader(headerChanged, this.flags, composer, this.text);
                return d7.B_2.a;
        }
    }
}
