/*
 * One Function2 type serves three Compose calls. Each constructor fixes variant and stores its
 * arguments in shared untyped fields. invoke casts those fields back and calls
 * ContactDetailKt.showStatBox for variant 0, TrackingUi.statCard for variant 1, or the
 * IncomingCallActivity's CallActionButton for variant 2. The fields hold different types per
 * variant, so they must only be read in the branch matching the constructor that set them.
 */
package app.contacts.memory;

import app.albetro.feature.internalcalls.IncomingCallActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.functional.Modifier2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.ContactDetailKt;
import app.albetro.ui4.TrackingUi;
import vectors.ImageVector;

public final class IncomingCallAction implements Function2 {
    public final int variant;
    /**
     * Holds a Modifier2 for variants 0 and 1, and the IncomingCallActivity for variant 2.
     */
    public final Object target;
    public final String title;
    public final long color;
    /**
     * Holds the ImageVector icon for variants 0 and 2 and the value String for variant 1; extra is
     * a Function0 for 0 and 2 and the icon description String for 1.
     */
    public final Object detail;
    public final Object extra;
    public final int changed;

    public IncomingCallAction(IncomingCallActivity target, String title, long labelColor, ImageVector icon, Function0 function, int i) {
        this.variant = 2;
        this.target = target;
        this.title = title;
        this.color = labelColor;
        this.detail = icon;
        this.extra = function;
        this.changed = i;
    }

    public IncomingCallAction(String title, ImageVector icon, long containerColor, Modifier2 modifier, Function0 function, int i) {
        this.variant = 0;
        this.title = title;
        this.detail = icon;
        this.color = containerColor;
        this.target = modifier;
        this.extra = function;
        this.changed = i;
    }

    /**
     * Variant 1 has no click function, so extra holds a String here and is cast to String in
     * invoke.
     */
    public IncomingCallAction(String title, String value, String iconDescription, long iconTint, Modifier2 modifier, int i) {
        this.variant = 1;
        this.title = title;
        this.detail = value;
        this.extra = iconDescription;
        this.color = iconTint;
        this.target = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer)obj;
        // The constructors set variant only to 0, 1 or 2, so the default branch runs only for
        // instances from the activity constructor.
        switch (variant) {
            case 0: {
                ((Integer)obj2).intValue();
                ContactDetailKt.showStatBox(this.title, (ImageVector)this.detail, this.color, (Modifier2)this.target, (Function0)this.extra, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Integer)obj2).intValue();
                TrackingUi.statCard(this.title, (String)this.detail, (String)this.extra, this.color, (Modifier2)this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                ((Integer)obj2).intValue();
                int stableFlags = IncomingCallActivity.stableFlags;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((IncomingCallActivity)this.target).CallActionButton(updatedFlags, this.color, composer, (ImageVector)this.detail, this.title, (Function0)this.extra);
                return Unit.INSTANCE;
            }
        }
    }
}
