/*
 * Reruns one of two composables with a captured int and two Function0 callbacks. $r8$classId 0
 * calls MarketingComponents2.MarketingSectionHeader, and any other value calls
 * AiChatUiKt.RecordingIndicator.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import ai.chat.AiChatUiKt;
import app.albetro.ui4.MarketingComponents2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProgressBlockLambda implements Function2 {
    public final int $r8$classId;
    public final Function0 arg$1;
    public final Function0 arg$2;
    public final int arg$3;
    /**
     * The changed-flags word. Bit 0 is forced on in both branches before updateChangedFlags.
     */
    public final int arg$4;

    public ProgressBlockLambda(int i, Function0 function0, Function0 function02, int i10, int i11) {
        // The last constructor argument selects the branch, and the first is the value passed
        // first to either composable.
        this.$r8$classId = i11;
        this.arg$1 = function0;
        this.arg$2 = function02;
        this.arg$3 = i;
        this.arg$4 = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.arg$4 | 1);
                // The two Function0 callbacks keep their constructor order in both branches.
                MarketingComponents2.MarketingSectionHeader(this.arg$3, this.arg$1, this.arg$2, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.arg$4 | 1);
                AiChatUiKt.RecordingIndicator(this.arg$3, this.arg$1, this.arg$2, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
