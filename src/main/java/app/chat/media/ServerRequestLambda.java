/*
 * Redraw callback for an action button. It keeps the text, the $vector value, the text color, the
 * enabled flag and the click handler, and passes them unchanged to ActionButton each time it is
 * called with a Composer.
 */
package app.chat.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ServerRequestLambda implements Function2 {
    public final boolean $enabled;
    public final Function0<Unit> $onClick;
    public final String $text;
    /**
     * Passed to ActionButton as a long without conversion.
     */
    public final long $textColor;
    public final b1.d_2 $vector;
    public final int $$changed;

    public ServerRequestLambda(String str, b1.d_2 icon, long j, boolean z, Function0<Unit> onClick, int i) {
        this.$text = str;
        this.$vector = icon;
        this.$textColor = j;
        this.$enabled = z;
        this.$onClick = onClick;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The lowest bit is set on the stored flags before they are normalized for the restarted
        // call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ClaimChatScreens.ActionButton(this.$text, this.$vector, this.$textColor, this.$enabled, this.$onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
