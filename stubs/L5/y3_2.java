// Stands for androidx.compose.foundation.ScrollKt: b horizontalScroll, c rememberScrollState(0),
// d verticalScroll (the other arguments at their defaults).
package L5;

import O0.q_2;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class y3_2 {
    private y3_2() {}

    public static q_2 b(Modifier modifier, ScrollState state) {
        return q_2.of(ScrollKt.horizontalScroll(modifier, state, true, null, false));
    }

    public static ScrollState c(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static q_2 d(Modifier modifier, ScrollState state) {
        return q_2.of(ScrollKt.verticalScroll(modifier, state, true, null, false));
    }
}
