// Stand-in for ColumnScopeInstance.weight(modifier, 1f, true) (androidx.compose.foundation.layout).
package g0;

import O0.q_2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class C_2 {
    private C_2() {}

    public static q_2 c(Modifier modifier) {
        return q_2.of(ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true));
    }
}
