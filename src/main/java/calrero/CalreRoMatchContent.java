/*
 * Captures every argument of ErrorEvent.MatchContent for one match so the composition can call it
 * again later with a new Composer. invoke ignores the integer it receives, sets the lowest bit of
 * the stored change flags through updateChangedFlags, and passes the match, locations, confirmed
 * flag, note, callbacks and read-only flag in the order MatchContent takes them.
 */
package calrero;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.albetro.feature.wmscrossdock.WmsCalreRoMatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import promo.ErrorEvent;

import java.util.List;

public final class CalreRoMatchContent implements Function2 {
    public final WmsCalreRoMatch match;
    public final String note;
    public final List locations;
    public final boolean confirmed;
    public final Function0 onConfirm;
    public final boolean readOnly;
    public final Function1 onReasonChange;
    public final Function0 onCancel;
    public final int changedFlags;

    /**
     * Parameters follow MatchContent's order, with locations before note, while the fields declare
     * note first; each is assigned by name, so the declaration order has no effect.
     */
    public CalreRoMatchContent(WmsCalreRoMatch wmsCalreRoMatch, List locations, boolean confirmed, String note, Function0 onConfirm, boolean readOnly, Function1 onReasonChange, Function0 onCancel, int changedFlags) {
        this.onCancel = onCancel;
        this.match = wmsCalreRoMatch;
        this.locations = locations;
        this.confirmed = confirmed;
        this.note = note;
        this.onConfirm = onConfirm;
        this.readOnly = readOnly;
        this.onReasonChange = onReasonChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 onCancel = this.onCancel;
        WmsCalreRoMatch wmsCalreRoMatch = this.match;
        ErrorEvent.MatchContent(wmsCalreRoMatch, this.locations, this.confirmed, this.note, this.onConfirm, this.readOnly, this.onReasonChange, onCancel, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
