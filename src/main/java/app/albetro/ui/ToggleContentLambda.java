/*
 * Renders a Material3 Button whose enabled state comes from a boolean and whose content is picked
 * by an integer id from nine branches. Both constructors store the same three values and differ
 * only in argument order, so callers can pass the boolean first or second. On invoke, Compose
 * supplies a Composer and a change mask. The lambda then either emits the button with $label as
 * its onClick callback or skips the group. Any id other than 0 to 7 takes its content from
 * app.inventory's ComposableLambdas.
 */
package app.albetro.ui;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import app.inventory.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.albetro.posto.PostoComposables;
import profile.ProfileComposableCache;
import app.albetro.ui6.ScreenLambdaKeys;
import storefront.StorefrontComposableCache;

public final class ToggleContentLambda implements Function2 {
    /**
     * Chooses the switch branch; negative ids and ids above 7 all fall to the default.
     */
    public final int id;
    /**
     * Passed to Button as onClick, so it runs on a tap rather than being shown.
     */
    public final Function0 $label;
    /**
     * Final and captured once per instance, so the button's enabled state only changes when a new
     * instance is built with a different value.
     */
    public final boolean $enabled;
    public ToggleContentLambda(Function0 label, boolean enabled, int i) {
        this.id = i;
        this.$label = label;
        this.$enabled = enabled;
    }
    /**
     * Sets the same fields as the other constructor but takes the boolean first. The two overloads
     * cannot be confused because their first parameter types differ.
     */
    public ToggleContentLambda(boolean enabled, Function0 label, int i) {
        this.id = i;
        this.$enabled = enabled;
        this.$label = label;
    }
    /**
     * Casts obj to Composer and obj2 to Number, so any other argument types throw; the result is
     * Unit for every id.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // id selects the button content; the button is enabled while $enabled is false.
        // Recomposition is skipped when the arguments are unchanged and the composer allows it.
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // As in the other button lambdas, only the mask's low two bits matter: 2 with a
                // skipping composer skips, and any other value draws.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The trailing ints are shared by all nine branches here and differ from
                    // ButtonLabelLambda's, which passes a constant false for enabled. Keep them
                    // paired with the !$enabled argument when adding a case.
                    ButtonKt.Button(this.$label, null, !this.$enabled, null, null, null, null, null, null, ComposeKeys.toggleButtonLabel, composer, 805306368, 506);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ButtonKt.Button(this.$label, null, !this.$enabled, null, null, null, null, null, null, ScreenLambdaKeys.firstToggleLabel, composer2, 805306368, 506);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Ids 1 and 2 take ScreenLambdaKeys' first and second toggle label fields.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ButtonKt.Button(this.$label, null, !this.$enabled, null, null, null, null, null, null, ScreenLambdaKeys.secondToggleLabel, composer3, 805306368, 506);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            // Ids 3 to 5 are ProfileComposableCache's three toggle labels in order.
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    ButtonKt.Button(this.$label, null, !this.$enabled, null, null, null, null, null, null, ProfileComposableCache.firstToggleLabel, composer4, 805306368, 506);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    ButtonKt.Button(this.$label, null, !this.$enabled, null, null, null, null, null, null, ProfileComposableCache.secondToggleLabel, composer5, 805306368, 506);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ButtonKt.Button(this.$label, null, !this.$enabled, null, null, null, null, null, null, ProfileComposableCache.thirdToggleLabel, composer6, 805306368, 506);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            // Ids 6 and 7 each use a single toggleButtonLabel field, from PostoComposables and
            // StorefrontComposableCache respectively.
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    ButtonKt.Button(this.$label, null, !this.$enabled, null, null, null, null, null, null, PostoComposables.toggleButtonLabel, composer7, 805306368, 506);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    ButtonKt.Button(this.$label, null, !this.$enabled, null, null, null, null, null, null, StorefrontComposableCache.toggleButtonLabel, composer8, 805306368, 506);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            // Reached by id 8 and every unlisted id.
            default:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ButtonKt.Button(this.$label, null, !this.$enabled, null, null, null, null, null, null, ComposableLambdas.toggleButtonLabel, composer9, 805306368, 506);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
        }
        // Both paths break to this return, so nothing from the button's tap handling comes back
        // through invoke.
        return Unit.INSTANCE;
    }
}
