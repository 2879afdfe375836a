/*
 * Routes a label and value pair to one of many two-string composables spread over the app's
 * screens, picked by kind, so one class can stand in for each of them as a (Composer, Int)
 * function. The constructor stores the kind, the two strings and the Compose change mask. invoke
 * reads label and value once and ignores its Int argument. In every branch it passes the mask,
 * with bit 0 set, through updateChangedFlags before the call. Every branch returns Unit; kinds 0
 * to 25 have their own case, and every other value takes the webhook field.
 */
package app.albetro.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.tordavel.ui.TordaVelChatScreenKt;
import app.albetro.ui4.AmbassadorScreenKt;
import app.albetro.ui4.BrandKitScreenKt;
import app.albetro.ui4.DispatchPanelsKt;
import app.albetro.ui4.FreightTableUi;
import app.albetro.ui4.FulfillmentComposablesKt;
import app.albetro.ui4.MarketingComponents2;
import app.albetro.ui4.OnboardingScreens;
import app.albetro.ui4.PhoneScreens;
import app.albetro.ui4.PipelineComposables;
import app.albetro.ui4.PosVendaScreens;
import app.albetro.ui4.StorefrontScreensKt;
import app.albetro.ui4.StudioScreens;
import app.albetro.ui4.TrackingUi;
import app.albetro.ui4.WebhookScreens;
import app.albetro.ui6.InventoryComposables;
import app.albetro.ui7.ProspectingComponents;
import app.pelverix.ui.CameraScreenKt;
import app.pelverix.ui.ReceivingScreensKt;
import app.brivovex.ComposeComponents;
import app.email.ui.EmailComposables;
import app.returns.ui.ReturnsScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentDispatcher implements Function2 {
    /**
     * Selects the target composable; the mapping lives only in the switch in invoke, so a call
     * site and its case must agree on the number.
     */
    public final int kind;
    /**
     * Passed as the first String argument of whichever composable is chosen.
     */
    public final String label;
    /**
     * Passed unchanged as the second String argument of every target.
     */
    public final String value;
    /**
     * Change mask from the original composition; bit 0 is added on every replay, which Compose
     * treats as a forced recomposition.
     */
    public final int changed;

    /**
     * Parameters come as changed, kind, label, value, unlike the field order; callers must keep
     * this order, because swapping the two ints or the two Strings still compiles.
     */
    public ScreenContentDispatcher(int changed, int kind, String label, String value) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Fields are copied to locals once, so every branch forwards the same pair.
        int i = this.kind;
        String value = this.value;
        String label = this.label;
        switch (i) {
            // kind is a plain int, so renumbering or removing a case reroutes every caller that
            // uses that number without any compile error.
            case 0: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AmbassadorScreenKt.StatItem(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BrandKitScreenKt.LabeledValue(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MarketingComponents2.TitleDescription(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kind 3 targets StrategyScreenContent in this package; the other cases go to screen
            // classes in other packages.
            case 3: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StrategyScreenContent.renderLabelValue(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 4 and 5 both use StudioScreens but call different composables, TitleBodyText
            // and TitleSubtitleHeader.
            case 4: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StudioScreens.TitleBodyText(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StudioScreens.TitleSubtitleHeader(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OnboardingScreens.LabeledValue(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // FulfillmentComposablesKt is reached by two kinds: 7 calls showLabelValue and 24
            // calls labeledValue, which are separate functions.
            case 7: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FulfillmentComposablesKt.showLabelValue(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PhoneScreens.TitleWithSubtitle(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PipelineComposables.LabeledField(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PosVendaScreens.HeaderText(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 11 and 12 reach the same InventoryComposables.LabelValueRow, so either number
            // renders identically.
            case 11: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InventoryComposables.LabelValueRow(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                InventoryComposables.LabelValueRow(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Several classes define a LabelValueRow (kinds 11 to 13 and 15); the qualifying
            // class, not the name, decides which one runs.
            case 13: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProspectingComponents.LabelValueRow(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 14 to 17, 21 and 22 call composables outside the app.albetro packages.
            case 14: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TordaVelChatScreenKt.LabeledRow(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReceivingScreensKt.LabelValueRow(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 16: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CameraScreenKt.InfoRow(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReturnsScreensKt.HeaderText(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 18 and 19 both go to StorefrontScreensKt, calling TitleDescriptionRow and
            // TitleSubtitle in that order.
            case 18: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StorefrontScreensKt.TitleDescriptionRow(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 19: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StorefrontScreensKt.TitleSubtitle(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 20: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DispatchPanelsKt.CaptionedText(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 21: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EmailComposables.TagChip(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 22: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComposeComponents.sectionTitle(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 23: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FreightTableUi.drawLabeledValue(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 24: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FulfillmentComposablesKt.labeledValue(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 25: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TrackingUi.titleWithSubtitle(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Every kind not matched above, 26 or any other value including negatives, lands here,
            // so a mistyped kind renders a webhook field instead of failing.
            default: {
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WebhookScreens.renderField(label, value, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
