/*
 * Packages the arguments of one of two form-field composables so they can be replayed later as a
 * Compose (Composer, Int) function. The constructor chosen fixes kind, and kind decides both how
 * payload is cast and which composable invoke calls. Kind 0 goes to
 * StudioScreens.LabeledOptionField with a String payload, and kind 1 goes to
 * ProspectingComponents.TextInputField with an O0.q_2 payload. Fields are final, so each instance
 * replays the same arguments on every call.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.ui4.StudioScreens;
import app.albetro.ui7.ProspectingComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionContentDispatcher implements Function2 {
    public final r7.c_2 callbackRef;
    public final int count;
    public final int flags;
    public final int kind;
    /**
     * Declared as Object because it holds a String for kind 0 and an O0.q_2 for kind 1; invoke
     * casts it back according to kind.
     */
    public final Object payload;
    public final int position;
    public final String text;
    public final String title;

    public ActionContentDispatcher(String title, String text, String payload, int count, r7.c_2 callbackRef, int position, int flags) {
        this.kind = 0;
        this.title = title;
        this.text = text;
        this.payload = payload;
        this.count = count;
        this.callbackRef = callbackRef;
        this.position = position;
        this.flags = flags;
    }

    /**
     * Parameters come in the order TextInputField takes them, which differs from the first
     * constructor's order; callers must match it.
     */
    public ActionContentDispatcher(String title, r7.c_2 callbackRef, String text, int count, O0.q_2 payload, int position, int flags) {
        this.kind = 1;
        this.title = title;
        this.callbackRef = callbackRef;
        this.text = text;
        this.count = count;
        this.payload = payload;
        this.position = position;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        int updateChangedFlags2;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.position | 1);
                StudioScreens.LabeledOptionField(this.title, this.text, (String) this.payload, this.count, this.callbackRef, composer, updateChangedFlags2, this.flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.position | 1);
                ProspectingComponents.TextInputField(this.title, this.callbackRef, this.text, this.count, (O0.q_2) this.payload, composer2, updateChangedFlags, this.flags);
                return Unit.INSTANCE;
        }
    }
}
