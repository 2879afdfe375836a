/*
 * Function2 that calls one of three composables again with a captured title, click handler and two
 * booleans, chosen by $r8$classId. 0 is InventoryComposables.OptionChip, 1 is
 * LoginScreen.renderActionButton, and any other value is ProspectingComponents.ImportButton. The
 * five-argument constructor fixes the id at 2 and so always reaches ImportButton, while the
 * six-argument one takes the id from its caller.
 */
package app.albetro.ui6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.auth.ui.LoginScreen;
import app.albetro.ui7.ProspectingComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PanelLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean selected;
    public final String title;
    public final int $$changed;
    public final int $r8$classId;

    public PanelLambda(boolean enabled, boolean selected, String title, Function0 onClick, int changed) {
        this.$r8$classId = 2;
        this.enabled = enabled;
        this.selected = selected;
        this.title = title;
        this.onClick = onClick;
        this.$$changed = changed;
    }

    /**
     * Argument order differs from the other constructor: flags and id come first and the two
     * booleans come last.
     */
    public PanelLambda(int changed, int classId, String title, Function0 onClick, boolean enabled, boolean selected) {
        this.$r8$classId = classId;
        this.title = title;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int classId = this.$r8$classId;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg was only cast to Integer, which throws for any other type; the stored
        // $$changed is used instead.
        switch (classId) {
            case 0:
                // Each branch passes the same values in the same order: the flags with the lowest
                // bit set through updateChangedFlags, the composer, then title, onClick, enabled
                // and selected.
                InventoryComposables.OptionChip(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.title, this.onClick, this.enabled, this.selected);
                return Unit.INSTANCE;
            case 1:
                LoginScreen.renderActionButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.title, this.onClick, this.enabled, this.selected);
                return Unit.INSTANCE;
            default:
                ProspectingComponents.ImportButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.title, this.onClick, this.enabled, this.selected);
                return Unit.INSTANCE;
        }
    }
}
