/*
 * Turns a MutableState and a one-argument callback into a no-argument action, with the variant
 * choosing how the state's value reaches the callback. Most variants cast the current value to the
 * type the callback expects and pass it on; some first change other state through helpers, some
 * pass a constant string or number, and several reset the state to an empty string. In those, the
 * callback always reads the value before it is reset. Every branch returns Unit.
 */
package calrero;

import androidx.compose.runtime.MutableState;

import app.albetro.feature.team.OrganizationRoleSummary;

import catalog.CatalogScreenHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.albetro.model.FeedAuditKt;
import app.albetro.model.ProductGalleryState;

import profile.PermissionInformation2;

import app.albetro.promo.PipelineScreensKt;
import app.albetro.promo.PontoComposables;

import app.returns.SyncActions;

import routing.RouteStatus;

import app.albetro.support2.CadenceStepActions;

import ui.ChipSelection;

import java.util.List;
import java.util.Map;

public final class StateCallbackAction implements Function0 {
    public final Function1 callback;
    /**
     * Chooses the branch in invoke; each branch assumes the state holds the type it casts to, and
     * any other type throws ClassCastException.
     */
    public final int variant;
    public final MutableState state;

    public StateCallbackAction(Function1 callback, MutableState state, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        String nonBlank = null;
        Unit unit = Unit.INSTANCE;
        Function1 callback = this.callback;
        MutableState state = this.state;
        switch (this.variant) {
            case 0:
                // The cast lets a null value through, so the callback can receive null here.
                callback.invoke((Long) state.getValue());
                return unit;
            case 1:
                callback.invoke((String) state.getValue());
                return unit;
            case 2:
                // Sends null first and then sets the state to false, so this state holds a Boolean
                // rather than the value sent.
                callback.invoke(null);
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // Sends the result of g7.m.Q on the selection's labels with " · ", not the
                // selection object itself.
                callback.invoke(g7.m.Q(((ChipSelection) state.getValue()).labels(), " · ", null, null, null, 62));
                return unit;
            case 4:
                callback.invoke((String) state.getValue());
                return unit;
            case 5:
                // An empty string skips the callback; a string of spaces has a length above zero
                // and is still sent.
                if (((String) state.getValue()).length() > 0) {
                    callback.invoke((String) state.getValue());
                }
                return unit;
            case 6:
                callback.invoke((String) state.getValue());
                return unit;
            case 7:
                // This and the next branch both set expanded to false before sending -1 or 1
                // respectively.
                PipelineScreensKt.setExpanded(state, false);
                callback.invoke(-1);
                return unit;
            case 8:
                PipelineScreensKt.setExpanded(state, false);
                callback.invoke(1);
                return unit;
            case 9:
                // The callback receives the toString of what B7.n_2.j0 returns for the value, not
                // the raw value.
                callback.invoke(B7.n_2.j0((String) state.getValue()).toString());
                return unit;
            case 10:
                PontoComposables.updateState(state, false);
                // The state is changed only through updateState; the callback gets this constant
                // path, not the state's value.
                callback.invoke("/rh/ponto/kiosk");
                return unit;
            case 11:
                callback.invoke((String) state.getValue());
                return unit;
            case 12:
                // Sends the changed field of the ProductGalleryState in the state; case 13 does
                // the same.
                callback.invoke(((ProductGalleryState) state.getValue()).changed);
                return unit;
            case 13:
                callback.invoke(((ProductGalleryState) state.getValue()).changed);
                return unit;
            case 14:
                callback.invoke(null);
                List entries = FeedAuditKt.entries;
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                callback.invoke((Map) state.getValue());
                return unit;
            case 16:
                RouteStatus routeStatus = PermissionInformation2.status;
                callback.invoke((String) state.getValue());
                // Reset only after the callback has read the value; swapping the two steps would
                // send an empty string.
                state.setValue("");
                return unit;
            case 17:
                RouteStatus routeStatus2 = PermissionInformation2.status;
                callback.invoke(B7.n_2.j0((String) state.getValue()).toString());
                return unit;
            case 18:
                // Cases 18 to 20 close the menu first, then send the constant command "pause",
                // "resume" or "cancel".
                CadenceStepActions.setMenuOpen(state, false);
                callback.invoke("pause");
                return unit;
            case 19:
                CadenceStepActions.setMenuOpen(state, false);
                callback.invoke("resume");
                return unit;
            case 20:
                CadenceStepActions.setMenuOpen(state, false);
                callback.invoke("cancel");
                return unit;
            case 21:
                // Only a value for which B7.n_2.J is false is sent and then reset; otherwise the
                // state keeps its text.
                if (!B7.n_2.J((String) state.getValue())) {
                    callback.invoke(B7.n_2.j0((String) state.getValue()).toString());
                    state.setValue("");
                }
                return unit;
            case 22:
                // Sends the new map built by toMap, so unlike case 15 the receiver does not hold
                // the state's own map instance.
                callback.invoke(kotlin.collections.MapsKt.toMap((Map) state.getValue()));
                return unit;
            case 23:
                callback.invoke(B7.n_2.j0((String) state.getValue()).toString());
                return unit;
            case 24:
                int screenId = CatalogScreenHost.screenId;
                if (!B7.n_2.J((String) state.getValue())) {
                    // Unlike case 21, the untransformed value is sent after the same J check.
                    callback.invoke((String) state.getValue());
                    state.setValue("");
                }
                return unit;
            case 25:
                List items = SyncActions.items;
                String str = (String) state.getValue();
                // A blank value is passed on as null
                if (!B7.n_2.J(str)) {
                    nonBlank = str;
                }
                // The callback is called exactly once here, with either the string or null.
                callback.invoke(nonBlank);
                return unit;
            case 26:
                callback.invoke((String) state.getValue());
                return unit;
            case 27:
                callback.invoke((OrganizationRoleSummary) state.getValue());
                return unit;
            case 28:
                callback.invoke((String) state.getValue());
                // The value is sent first and then reset to an empty string.
                state.setValue("");
                return unit;
            default:
                // Covers 29 and any larger variant: the j0 result is sent only when its string is
                // non-empty, and the state is then reset; for an empty result nothing is sent and
                // the state stays as it is.
                String trimmed = B7.n_2.j0((String) state.getValue()).toString();
                if (trimmed.length() > 0) {
                    callback.invoke(trimmed);
                    state.setValue("");
                }
                return unit;
        }
    }
}
