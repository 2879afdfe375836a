// Stand-in for androidx.compose.foundation.layout.SpacerKt.Spacer (b), merged with the window
// insets paddings of WindowInsetsPadding_androidKt (h imePadding, j navigationBarsPadding,
// k statusBarsPadding).
package g0;

import O0.q_2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class f_2 {
    private f_2() {}

    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static q_2 h(Modifier modifier) {
        return q_2.of(WindowInsetsPadding_androidKt.imePadding(modifier));
    }

    public static q_2 j(Modifier modifier) {
        return q_2.of(WindowInsetsPadding_androidKt.navigationBarsPadding(modifier));
    }

    public static q_2 k(Modifier modifier) {
        return q_2.of(WindowInsetsPadding_androidKt.statusBarsPadding(modifier));
    }
}
