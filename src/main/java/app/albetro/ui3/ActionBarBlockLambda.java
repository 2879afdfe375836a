/*
 * Replays a call to StorefrontComposablesKt.TargetActions as a function of a Composer and an int.
 * The constructor keeps the target, the view model, nine callbacks and two flag words. invoke
 * recomputes the flags and passes everything else on unchanged, so each rerun gets the same
 * arguments as the first call.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.StorefrontComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionBarBlockLambda implements Function2 {
    public final MediaActionTarget arg$1;
    public final PecaCurationViewModel arg$2;
    public final Function3 arg$3;
    public final Function1 arg$4;
    public final Function2 arg$5;
    public final Function2 arg$6;
    public final Function0 arg$7;
    public final Function0 arg$8;
    public final Function0 arg$9;
    public final Function0 arg$10;
    public final Function0 arg$11;
    /**
     * arg$12 is the first changed-flags word for TargetActions and arg$13 is the second. Only
     * arg$12 gets bit 0 forced on in invoke.
     */
    public final int arg$12;
    public final int arg$13;

    public ActionBarBlockLambda(MediaActionTarget mediaActionTarget, PecaCurationViewModel pecaCurationViewModel, Function3 function3, Function1 function1, Function2 function2, Function2 function22, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i10) {
        this.arg$1 = mediaActionTarget;
        this.arg$2 = pecaCurationViewModel;
        this.arg$3 = function3;
        this.arg$4 = function1;
        this.arg$5 = function2;
        this.arg$6 = function22;
        this.arg$7 = function0;
        this.arg$8 = function02;
        this.arg$9 = function03;
        this.arg$10 = function04;
        this.arg$11 = function05;
        this.arg$12 = i;
        this.arg$13 = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The int argument is only cast; its value is never used, and a non-Number there throws
        // ClassCastException. Setting bit 0 with | 1 marks the first flags word as forced. For
        // example, a stored 0b100 becomes 0b101 before updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.arg$12 | 1);
        // The second flags word goes through updateChangedFlags without | 1, so only the first
        // word carries the forced bit.
        StorefrontComposablesKt.TargetActions(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, this.arg$7, this.arg$8, this.arg$9, this.arg$10, this.arg$11, composer, iUpdateChangedFlags, RecomposeScopeImplKt.updateChangedFlags(this.arg$13));
        return Unit.INSTANCE;
    }
}
