/*
 * Renders one Material3 Button whose content is picked by an integer id from thirty branches, each
 * tied to a static content field on another class. The constructor stores the click callback and
 * the id. Compose later calls invoke with a Composer and a change mask, and invoke either emits
 * the button or skips the whole group. Every branch passes $label as the onClick argument, so the
 * visible label text or icon lives in those other classes, not here. Ids 0 to 28 map to fixed
 * fields, and any other id falls to the checklist content.
 */
package app.albetro.ui;

import aftersales.AfterSalesComposables;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import app.approval.ApprovalComposables;
import ai.chat.ChatComposableLambdas;
import checklist.ChecklistComposables;
import app.albetro.ui5.ColumnMenuLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import move.MoveLambdaCache;
import app.phone.viewmodel.PhoneComposableSingletons;
import app.albetro.ui5.PipelineScreenLambdas;
import profile.ProfileComposableCache;
import app.fenvalin.ui.PutawayComposableCache;
import app.checklist.ui.SaleScreenComposables;
import app.ui.state.ScreenComposables;
import app.albetro.ui6.ScreenLambdaKeys;
import state.StateComposables;
import app.albetro.ui2.ZoneLambdaCache;
import zone.ZoneScreenComposables;

/**
 * Implements Function2 so it can be passed wherever Compose expects a content lambda taking a
 * Composer and an int change mask; both arrive as Object and are cast inside invoke.
 */
public final class ButtonLabelLambda implements Function2 {
    /**
     * Fixed at construction and read only by the switch in invoke. Values outside 0 to 28,
     * including negative ones, all select the default branch.
     */
    public final int id;
    /**
     * Despite its name, this is handed to Button as the onClick callback rather than drawn as
     * text; Button runs it on a tap, and this class never calls it itself.
     */
    public final Function0 $label;
    /**
     * Takes the callback first and the id second. Nothing is validated, so an unknown id silently
     * renders the checklist content instead of failing.
     */
    public ButtonLabelLambda(Function0 function0, int i) {
        this.id = i;
        this.$label = function0;
    }
    /**
     * Compose calls this each time the button slot composes. obj must be a Composer and obj2 a
     * Number, or the casts throw ClassCastException; the result is Unit for every id.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // id selects the button content.
        // Recomposition is skipped when the arguments are unchanged and the composer allows it.
        switch (this.id) {
            // Every case repeats the same three steps with its own Composer local: cast obj, test
            // the change mask, then either emit Button or skip. Only the static content field
            // differs, so a new case must copy the whole pattern to keep its skipping behaviour
            // the same as the rest.
            case 0:
                Composer composer = (Composer) obj;
                // Only the low two bits of the mask are read. For mask 2, 2 & 3 is 2, so the
                // button is skipped when the composer is skipping. For mask 0 or 3 the result is
                // not 2, so the button is always emitted. Mask 6 also gives 2 and can skip.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // Arguments after the callback are null or false placeholders, and the
                    // trailing two ints are identical in every case of this class. Changing them
                    // in one branch alone would make that branch pass different flags to Button
                    // than all the others.
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ComposeKeys.buttonLabel, composer, 805306368, 510);
                    break;
                } else {
                    // Tells the composer to keep what it recorded last time for this group instead
                    // of calling Button. Without this call in the skip path, the composer would
                    // not move past this group.
                    composer.skipToGroupEnd();
                    break;
                }
            // Case 1 is the only one drawing from ApprovalComposables; everything else matches
            // case 0.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ApprovalComposables.buttonLabel, composer2, 805306368, 510);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            // Cases 2, 3 and 4 all read from ChatComposableLambdas, taking its first, second and
            // third label field in that order, so these three ids stay tied to the order of those
            // fields.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ChatComposableLambdas.firstButtonLabel, composer3, 805306368, 510);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ChatComposableLambdas.secondButtonLabel, composer4, 805306368, 510);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ChatComposableLambdas.thirdButtonLabel, composer5, 805306368, 510);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            // Ids 5 and 6 use ColumnMenuLambdas' first and second label fields.
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ColumnMenuLambdas.firstButtonLabel, composer6, 805306368, 510);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ColumnMenuLambdas.secondButtonLabel, composer7, 805306368, 510);
                    break;
                } else {
                    composer7.skipToGroupEnd();
                    break;
                }
            // Ids 7 and 8 pair with PipelineScreenLambdas in the same first-then-second order.
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, PipelineScreenLambdas.firstButtonLabel, composer8, 805306368, 510);
                    break;
                } else {
                    composer8.skipToGroupEnd();
                    break;
                }
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, PipelineScreenLambdas.secondButtonLabel, composer9, 805306368, 510);
                    break;
                } else {
                    composer9.skipToGroupEnd();
                    break;
                }
            // Ids 9 and 10 take PhoneComposableSingletons' two label fields.
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, PhoneComposableSingletons.firstButtonLabel, composer10, 805306368, 510);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, PhoneComposableSingletons.secondButtonLabel, composer11, 805306368, 510);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            // Ids 11 and 12 take PutawayComposableCache's two label fields.
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, PutawayComposableCache.firstButtonLabel, composer12, 805306368, 510);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, PutawayComposableCache.secondButtonLabel, composer13, 805306368, 510);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            // Id 13 is the single SaleScreenComposables entry.
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, SaleScreenComposables.buttonLabel, composer14, 805306368, 510);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            // Ids 14 and 15 take ZoneLambdaCache's two fields. ZoneScreenComposables, used next,
            // is a separate class with its own fields.
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ZoneLambdaCache.firstButtonLabel, composer15, 805306368, 510);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ZoneLambdaCache.secondButtonLabel, composer16, 805306368, 510);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            // Ids 16 through 20 are the longest run, covering ZoneScreenComposables' first to
            // fifth label fields in order.
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ZoneScreenComposables.firstButtonLabel, composer17, 805306368, 510);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ZoneScreenComposables.secondButtonLabel, composer18, 805306368, 510);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer19.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ZoneScreenComposables.thirdButtonLabel, composer19, 805306368, 510);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer20.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ZoneScreenComposables.fourthButtonLabel, composer20, 805306368, 510);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer21.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ZoneScreenComposables.fifthButtonLabel, composer21, 805306368, 510);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            // Id 21 is the only MoveLambdaCache entry.
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer22.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, MoveLambdaCache.buttonLabel, composer22, 805306368, 510);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            // Ids 22 to 24 cover AfterSalesComposables' first, second and third label fields.
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer23.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, AfterSalesComposables.firstButtonLabel, composer23, 805306368, 510);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer24.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, AfterSalesComposables.secondButtonLabel, composer24, 805306368, 510);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer25.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, AfterSalesComposables.thirdButtonLabel, composer25, 805306368, 510);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            // Ids 25, 26, 27 and 28 each draw from a different class with a single buttonLabel
            // field: StateComposables, ScreenComposables, ScreenLambdaKeys and
            // ProfileComposableCache.
            case 25:
                Composer composer26 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer26.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, StateComposables.buttonLabel, composer26, 805306368, 510);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer27.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ScreenComposables.buttonLabel, composer27, 805306368, 510);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer28.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ScreenLambdaKeys.buttonLabel, composer28, 805306368, 510);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer29.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ProfileComposableCache.buttonLabel, composer29, 805306368, 510);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Catches id 29 and every other value not listed above. A mistyped or out-of-range id
            // therefore still runs, but shows ChecklistComposables' content.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer30.getSkipping()) {
                    ButtonKt.Button(this.$label, null, false, null, null, null, null, null, null, ChecklistComposables.buttonLabel, composer30, 805306368, 510);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // Both the draw path and the skip path break out of the switch to here, so invoke returns
        // Unit whatever the id or mask.
        return Unit.INSTANCE;
    }
}
