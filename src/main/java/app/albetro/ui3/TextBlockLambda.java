/*
 * Reruns one of two composables with a captured icon, string, long and callback. The branch
 * depends on which constructor was used. Both targets take the flags first, then the long and the
 * Composer, then the icon, the string and the callback.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.albetro.ui4.MarketingComponents2;
import app.pelverix.ui.CameraScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextBlockLambda implements Function2 {
    public final int $r8$classId;
    public final ImageVector arg$1;
    public final String arg$2;
    public final long arg$3;
    public final Function0 arg$4;
    public final int arg$7;

    public TextBlockLambda(ImageVector imageVector, String str, long j, Function0 function0, int i) {
        // This constructor, which takes the icon before the string, always selects branch 1,
        // ExpensePicker.
        this.$r8$classId = 1;
        this.arg$1 = imageVector;
        this.arg$2 = str;
        this.arg$3 = j;
        this.arg$4 = function0;
        this.arg$7 = i;
    }

    public TextBlockLambda(String str, ImageVector imageVector, long j, Function0 function0, int i) {
        // This constructor, which takes the string before the icon, always selects branch 0,
        // MarketingMetaline. Swapping argument order at a call site changes which composable runs.
        this.$r8$classId = 0;
        this.arg$2 = str;
        this.arg$1 = imageVector;
        this.arg$3 = j;
        this.arg$4 = function0;
        this.arg$7 = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is forced on the captured flags before updateChangedFlags, in both
                // branches.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.arg$7 | 1);
                MarketingComponents2.MarketingMetaline(iUpdateChangedFlags, this.arg$3, composer, this.arg$1, this.arg$2, this.arg$4);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.arg$7 | 1);
                CameraScreenKt.ExpensePicker(iUpdateChangedFlags2, this.arg$3, composer2, this.arg$1, this.arg$2, this.arg$4);
                return Unit.INSTANCE;
        }
    }
}
