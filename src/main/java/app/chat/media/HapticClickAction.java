/*
 * Gives haptic feedback and opens a menu when invoked, but only if both captured flags are false;
 * otherwise invoke does nothing.
 */
package app.chat.media;

import androidx.compose.runtime.MutableState;
import app.haptics.HapticFeedbackHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HapticClickAction implements Function0 {
    public final boolean $reread;
    public final boolean $useDarkTheme;
    public final HapticFeedbackHelper $binding;
    public final MutableState $open;

    public HapticClickAction(boolean z, boolean z2, HapticFeedbackHelper helper, MutableState mutableState) {
        this.$reread = z;
        this.$useDarkTheme = z2;
        this.$binding = helper;
        this.$open = mutableState;
    }

    @Override
    public final Object invoke() {
        // For example, $reread false with $useDarkTheme true skips both steps. When both are
        // false, feedback comes before setMenuOpen changes the state.
        if (!this.$reread && !this.$useDarkTheme) {
            this.$binding.view.performHapticFeedback(0);
            ChatComposablesKt.setMenuOpen(this.$open, true);
        }
        return Unit.INSTANCE;
    }
}
