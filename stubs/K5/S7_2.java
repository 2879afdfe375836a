// Stands for androidx.compose.ui.draw.ClipKt: b clip(shape).
package K5;

import O0.q_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

public final class S7_2 {
    private S7_2() {}

    public static q_2 b(Modifier modifier, Shape shape) {
        return q_2.of(ClipKt.clip(modifier, shape));
    }
}
