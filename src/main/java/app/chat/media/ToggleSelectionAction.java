/*
 * Toggles one tag in a set held by a MutableState, after giving long-press haptic feedback.
 */
package app.chat.media;

import androidx.compose.runtime.MutableState;
import status.HapticFeedbackHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class ToggleSelectionAction implements Function0 {
    public final HapticFeedbackHelper $binding;
    public final boolean $value;
    public final String $value$delegate;
    public final MutableState $values;

    public ToggleSelectionAction(HapticFeedbackHelper helper, boolean z, String str, MutableState mutableState) {
        this.$binding = helper;
        this.$value = z;
        this.$value$delegate = str;
        this.$values = mutableState;
    }

    @Override
    public final Object invoke() {
        this.$binding.hapticLongPress();
        String tag = this.$value$delegate;
        boolean z = this.$value;
        // When $value is true the tag is taken out of the set, and when it is false the tag is put
        // in. The Kotlin set operators return new sets, so the state receives a fresh value rather
        // than a mutated one. Adding a tag already present, or removing one that is absent, leaves
        // the contents unchanged.
        MutableState tags = this.$values;
        // Add the tag when selected, remove it otherwise
        tags.setValue(z ? kotlin.collections.SetsKt.minus((Set) tags.getValue(), tag) : kotlin.collections.SetsKt.plus((Set) tags.getValue(), tag));
        return Unit.INSTANCE;
    }
}
