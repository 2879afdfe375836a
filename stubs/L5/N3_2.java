// Stands for androidx.compose.runtime.EffectsKt's SideEffect (j), merged by the minifier into an icons
// class: runs the effect after every successful composition.
package L5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class N3_2 {
    private N3_2() {
    }

    public static void j(Function0<Unit> effect, Composer composer, int changed) {
        EffectsKt.SideEffect(effect, composer, changed & 14);
    }
}
