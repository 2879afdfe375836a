// Stand-in for androidx.compose.foundation.layout.RowScope (the scope of a Row's content);
// b is weight.
package g0;

import O0.q_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public interface Z_2 extends RowScope {
    default q_2 b(Modifier modifier, float weight, boolean fill) {
        return q_2.of(weight(modifier, weight, fill));
    }
}
