/*
 * Captures every argument of AmbassadorScreenKt.AmbassadorForm so the form can be re-run as a
 * (Composer, Int) function. invoke ignores the Int it receives and replays the stored values. It
 * passes changed, with bit 0 set, through updateChangedFlags, and passes defaults unchanged.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.feature.marketing.Ambassador;
import app.albetro.ui4.AmbassadorScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmbassadorContentInvoker implements Function2 {
    public final Ambassador ambassador;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String firstText;
    public final String secondText;
    public final r7.c_2 onChange;
    public final String thirdText;
    public final r7.j_2 onSave;
    /**
     * Compose change mask from the original call; bit 0 is ORed in on replay, which Compose reads
     * as a forced recomposition.
     */
    public final int changed;
    /**
     * Passed as the last argument of AmbassadorForm exactly as captured and never altered here.
     */
    public final int defaults;

    public AmbassadorContentInvoker(Ambassador ambassador, boolean firstFlag, boolean secondFlag, String firstText, String secondText, r7.c_2 onChange, String thirdText, r7.j_2 onSave, int changed, int defaults) {
        this.ambassador = ambassador;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.onChange = onChange;
        this.thirdText = thirdText;
        this.onSave = onSave;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        AmbassadorScreenKt.AmbassadorForm(this.ambassador, this.firstFlag, this.secondFlag, this.firstText, this.secondText, this.onChange, this.thirdText, this.onSave, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
