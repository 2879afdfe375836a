/*
 * Draws one of two things. While showProgress is true it calls o2_2.a with a value that c_2.m
 * builds from O0.n_2.Y and 22. Otherwise it calls f1_2.m with the enabled flag,
 * ProfileComposableCache.snackbarLambda and a ConfirmClickAction that is kept in the composer and
 * built from both callbacks, the option flag and both states.
 */
package profile;

import C0.e0_2;

import app.ui.f1_2;
import app.ui.o2_2;

public final class ProfileLoadingContent implements r7.e_2 {
    public final boolean showProgress;
    public final r7.a_2 onClick;
    public final r7.e_2 onResult;
    public final boolean option;
    public final boolean enabled;
    public final e0_2 firstState;
    public final e0_2 secondState;

    public ProfileLoadingContent(boolean showProgress, r7.a_2 onClick, r7.e_2 onResult, boolean option, boolean enabled, e0_2 firstState, e0_2 secondState) {
        this.showProgress = showProgress;
        this.onClick = onClick;
        this.onResult = onResult;
        this.option = option;
        this.enabled = enabled;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        C0.p_2 composer = (C0.p_2) composerObj;
        // Drawing is skipped, with only composer.Q() called, when the low two bits of changedObj
        // are 2 and composer.D() is true. A value of 6 can skip; a value of 5 never does.
        if ((((Number) changedObj).intValue() & 3) != 2 || !composer.D()) {
            if (this.showProgress) {
                composer.W(194213425);
                o2_2.a(androidx.compose.foundation.layout.c_2.m(O0.n_2.Y, 22), 0L, 0.0F, 0L, 0, composer, 6, 30);
                composer.q(false);
            } else {
                composer.W(194314888);
                // Opens an inner group that the next composer.q(false) closes; the outer group
                // closes after f1_2.m, so each composer.W call in this branch has its own
                // q(false).
                composer.W(-132276031);
                // The click handler is remembered until one of its inputs changes
                boolean changed = composer.g(this.onClick) | composer.g(this.onResult) | composer.h(this.option);
                Object remembered = composer.M();
                // firstState and secondState are not part of this test, so replacing only them
                // keeps the earlier action and the states it captured. A stored value equal to
                // C0.l_2.a also leads to a new action.
                if (changed || remembered == C0.l_2.a) {
                    remembered = new ConfirmClickAction(this.onClick, this.onResult, this.option, this.firstState, this.secondState);
                    composer.g0(remembered);
                }
                r7.a_2 action = (r7.a_2) remembered;
                composer.q(false);
                f1_2.m(action, null, this.enabled, null, null, null, null, null, null, ProfileComposableCache.snackbarLambda, composer, 805306368, 506);
                composer.q(false);
            }
        } else {
            composer.Q();
        }
        return d7.B_2.a;
    }
}
