/*
 * Holds the arguments of AmbassadorScreenKt.FormField and calls it with them whenever invoked as a
 * (Composer, Int) function, so the field can be recomposed on its own. The Int argument is unboxed
 * but unused. What reaches FormField is the captured changed mask, with bit 0 added, together with
 * defaults.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.AmbassadorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmbassadorContentRenderer implements Function2 {
    public final String firstText;
    public final String secondText;
    public final boolean firstFlag;
    public final String thirdText;
    public final boolean secondFlag;
    public final r7.c_2 onChange;
    public final int changed;
    public final int defaults;

    /**
     * Argument order matches FormField's own parameter order, which invoke relies on when it
     * forwards the fields.
     */
    public AmbassadorContentRenderer(String firstText, String secondText, boolean firstFlag, String thirdText, boolean secondFlag, r7.c_2 onChange, int changed, int defaults) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstFlag = firstFlag;
        this.thirdText = thirdText;
        this.secondFlag = secondFlag;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        AmbassadorScreenKt.FormField(this.firstText, this.secondText, this.firstFlag, this.thirdText, this.secondFlag, this.onChange, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
