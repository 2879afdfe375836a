/*
 * Reruns StorefrontComposablesKt.InfoRow with the captured strings, icon, two booleans and
 * callback. When invoked it takes a Composer and an int that is cast but not used.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.albetro.ui4.StorefrontComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DraftEditorLambda implements Function2 {
    public final Function0 arg$10;
    public final ImageVector arg$2;
    public final boolean arg$4;
    public final boolean arg$5;
    public final int arg$7;
    public final int arg$8;
    public final String arg$9;
    public final String arg$1;
    public final String arg$3;

    public DraftEditorLambda(String str, ImageVector imageVector, String str2, String str3, boolean z, boolean z10, Function0 function0, int i, int i10) {
        this.arg$1 = str;
        this.arg$2 = imageVector;
        this.arg$3 = str2;
        // The third string is kept in arg$9 and is passed fourth to InfoRow, after arg$3. The
        // field numbers do not follow constructor order.
        this.arg$9 = str3;
        this.arg$4 = z;
        this.arg$5 = z10;
        this.arg$10 = function0;
        this.arg$7 = i;
        this.arg$8 = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on the first flags word only. arg$8 goes to InfoRow as given, without
        // updateChangedFlags.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.arg$7 | 1);
        StorefrontComposablesKt.InfoRow(this.arg$1, this.arg$2, this.arg$3, this.arg$9, this.arg$4, this.arg$5, this.arg$10, composer, iUpdateChangedFlags, this.arg$8);
        return Unit.INSTANCE;
    }
}
