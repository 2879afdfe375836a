/*
 * Carries the arguments of one of two text-field composables so the composition can call it again
 * with a new Composer. The constructor used sets the variant: the String-value constructor gives
 * variant 0, which calls ErrorEvent.ValueField, and the Function1 constructor gives variant 1,
 * which calls PromoFields.CallbackField. In both, the stored change flags gain their lowest bit
 * through updateChangedFlags, while flags is passed through unchanged.
 */
package calrero;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import promo.ErrorEvent;
import promo.PromoFields;

public final class TextFieldContent implements Function2 {
    public final int variant;
    public final String label;
    // Holds a String for variant 0 and a Function1 callback otherwise
    public final Object value;
    public final boolean singleLine;
    public final boolean enabled;
    /**
     * Change flags from the caller; invoke ORs in 1 before passing them on.
     */
    public final int changed;
    /**
     * Passed as the last argument untouched, unlike changed.
     */
    public final int flags;

    public TextFieldContent(String label, String value, boolean singleLine, boolean enabled, int changed, int flags) {
        this.variant = 0;
        this.label = label;
        this.value = value;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    /**
     * Argument order differs from the other constructor: the callback comes after the two booleans
     * rather than right after the label.
     */
    public TextFieldContent(String label, boolean singleLine, boolean enabled, Function1 value, int changed, int flags) {
        this.variant = 1;
        this.label = label;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.value = value;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Object value = this.value;
                boolean singleLine = this.singleLine;
                boolean enabled = this.enabled;
                // The cast to String holds because only the first constructor sets variant 0, and
                // it stores a String in value.
                ErrorEvent.ValueField(this.label, (String) value, singleLine, enabled, composer, updatedFlags, this.flags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                String label = this.label;
                // The cast holds because variant 1 comes only from the second constructor, which
                // stores a Function1 in value.
                Function1 callback = (Function1) this.value;
                int flags = this.flags;
                PromoFields.CallbackField(label, this.singleLine, this.enabled, callback, composer, updatedFlags, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
