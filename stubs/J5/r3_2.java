// Stands for androidx.compose.foundation.ScrollKt: a horizontalScroll, b rememberScrollState(0),
// c verticalScroll (the other arguments at their defaults).
package J5;

import O0.q_2;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class r3_2 {
    private r3_2() {}

    public static q_2 a(Modifier modifier, ScrollState state) {
        return q_2.of(ScrollKt.horizontalScroll(modifier, state, true, null, false));
    }

    public static ScrollState b(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static q_2 c(Modifier modifier, ScrollState state) {
        return q_2.of(ScrollKt.verticalScroll(modifier, state, true, null, false));
    }
}
