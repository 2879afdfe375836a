/*
 * Reruns one of two row composables with two captured strings, a boolean and a Function1 callback.
 * $r8$classId 0 calls AttributionScreens.renderSettingRow, and any other value calls
 * WebhookScreens.renderToggleRow.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.WebhookScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockLambda implements Function2 {
    public final int $r8$classId;
    public final Function1 arg$4;
    public final String arg$1;
    public final String arg$2;
    public final boolean arg$3;
    /**
     * Changed flags kept from the original call. invoke sets bit 0 on them before passing them
     * through updateChangedFlags.
     */
    public final int arg$6;

    public ComposeBlockLambda(String str, String str2, boolean z, Function1 function1, int i, int i10) {
        // The last constructor argument is the branch selector and the one before it is the flags
        // word. Swapping them would pick the wrong composable.
        this.$r8$classId = i10;
        this.arg$1 = str;
        this.arg$2 = str2;
        this.arg$3 = z;
        this.arg$4 = function1;
        this.arg$6 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.arg$6 | 1);
                // Both branches pass the same four captured values in the same order; only the
                // target composable differs.
                AttributionScreens.renderSettingRow(this.arg$1, this.arg$2, this.arg$3, this.arg$4, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.arg$6 | 1);
                WebhookScreens.renderToggleRow(this.arg$1, this.arg$2, this.arg$3, this.arg$4, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
