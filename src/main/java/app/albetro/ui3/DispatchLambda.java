/*
 * Stores an enabled flag, a callback and changed flags, and on invoke uses tag to pick one of five
 * composables and calls it again with them, casting the composer to C0.p_2.
 */
package app.albetro.ui3;

import app.albetro.ui4.ComposeScreensKt;
import app.albetro.ui4.OnboardingScreens;
import app.albetro.ui4.ScreenComposablesKt;
import app.screens.storefront.StorefrontEditorScreens;

public final class DispatchLambda implements r7.e_2 {
    public final r7.a_2 callback;
    public final int changed;
    public final boolean enabled;
    public final int tag;

    /**
     * The constructor takes tag last while the body assigns it first; every field is final, so the
     * composable chosen by an instance never changes.
     */
    public DispatchLambda(boolean enabled, r7.a_2 callback, int changed, int tag) {
        super();
        this.tag = tag;
        this.enabled = enabled;
        this.callback = callback;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        Object result;
        // Tags 0 to 3 pick RefreshButton, SkipHint, SoundSwitch and AddSectionButton in that
        // order; each case unboxes the second argument without using it and passes changed | 1,
        // the stored flags with the lowest bit set, through C0.d_2.c0.
        switch(this.tag) {
            case 0: {
                ((Integer)changedArgument).intValue();
                ScreenComposablesKt.RefreshButton(this.enabled, this.callback, ((C0.p_2)composer), C0.d_2.c0(this.changed | 1));
                result = d7.B_2.a;
                break;
            }
            case 1: {
                ((Integer)changedArgument).intValue();
                OnboardingScreens.SkipHint(this.enabled, this.callback, ((C0.p_2)composer), C0.d_2.c0(this.changed | 1));
                result = d7.B_2.a;
                break;
            }
            case 2: {
                ((Integer)changedArgument).intValue();
                ComposeScreensKt.SoundSwitch(this.enabled, this.callback, ((C0.p_2)composer), C0.d_2.c0(this.changed | 1));
                result = d7.B_2.a;
                break;
            }
            case 3: {
                ((Integer)changedArgument).intValue();
                StorefrontEditorScreens.AddSectionButton(this.enabled, this.callback, ((C0.p_2)composer), C0.d_2.c0(this.changed | 1));
                result = d7.B_2.a;
                break;
            }
            // Any other tag lands here, including 4, negatives and values above 4: tag 9 still
            // calls PublishButton.
            default: {
                ((Integer)changedArgument).intValue();
                StorefrontEditorScreens.PublishButton(this.enabled, this.callback, ((C0.p_2)composer), C0.d_2.c0(this.changed | 1));
                result = d7.B_2.a;
            }
        }
        return result;
    }
}
