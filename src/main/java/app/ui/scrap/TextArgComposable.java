/*
 * Restart function for thirty single-string calls. An instance holds a string, change flags and a
 * variant index. Invoking it calls the composable that the variant selects, passing the string,
 * the composer and the captured flags. Indices 0 to 28 map to named calls across many screen
 * packages, and any other index, negatives included, falls to SettingsScreenKt.NicheRow. The
 * untyped invoke only converts its arguments and hands them to the typed invoke, which does the
 * dispatch.
 */
package app.ui.scrap;

import app.tordavel.ui.TordaVelChatScreenKt;
import profile.ProfileComposablesKt;
import app.albetro.strings.BillingComposablesKt;
import app.albetro.ui4.PostoButton;
import app.albetro.ui6.InventoryComposables;
import app.albetro.ui7.ProspectingComponents;
import app.albetro.ui9.SettingsScreenKt;
import app.pelverix.ui.BookingScreenKt;
import app.pelverix.ui.CadenceScreens;
import app.pelverix.ui.CameraRuleScreensKt;
import app.pelverix.ui.CameraScreenKt;
import app.pelverix.ui.CandidateStagePicker;
import app.pelverix.ui.CarrierScreens;
import app.pelverix.ui.ProductionComposablesKt;
import app.pelverix.ui.ReceivingScreensKt;
import app.chat.media.ChatComposablesKt;
import app.returns.ui.ReturnsScreensKt;
import d7.Unit;
import r7.Function2;

public final class TextArgComposable implements Function2 {
    // Selects which text composable this instance restarts.
    public final int variant;
    /**
     * The only value forwarded to the chosen callee besides the composer and flags; it is never
     * read or changed here.
     */
    public final String $text;
    /**
     * Change flags captured at construction. Each call ORs in bit 0 before passing the value
     * through C0.d_2.c0, so a stored 4 reaches c0 as 5.
     */
    public final int $$changed;

    /**
     * The argument order (text, changed, variant) differs from the field order. The variant is not
     * range-checked, so a value outside 0 to 28 selects the default call.
     */
    public TextArgComposable(String text, int changed, int variant) {
        this.variant = variant;
        this.$text = text;
        this.$$changed = changed;
    }

    /**
     * Every branch of this switch, default included, does the same cast of composer to C0.p_2 and
     * the same unboxing of flags. The variant makes no difference at this level; the choice
     * happens in the typed overload.
     */
    @Override // r7.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.variant) {
            case 0:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 1:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 2:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 3:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 4:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 5:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 6:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 7:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 8:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 9:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 10:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 11:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 12:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 13:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 14:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 15:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 16:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 17:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 18:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 19:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 20:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 21:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 22:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 23:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 24:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 25:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 26:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 27:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            case 28:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
            default:
                invoke((C0.p_2) composer, ((Number) flags).intValue());
                break;
        }
        // The result is Unit.INSTANCE in every case.
        return Unit.INSTANCE;
    }

    /**
     * The flags argument is not used; only $$changed decides the flags the callee gets. Each
     * branch returns right after its single call, so exactly one composable runs per invocation.
     */
    public final void invoke(C0.p_2 composer, int flags) {
        switch (this.variant) {
            // Variants 0 and 18 both call a StatusBadge, but on ProductionComposablesKt and
            // CameraScreenKt respectively, so swapping the indices changes which one runs.
            case 0:
                ProductionComposablesKt.StatusBadge(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            // Four variants call a method named SectionHeader, namely 1, 6, 8 and 28, each on a
            // different class; the index, not the method name, decides which one runs.
            case 1:
                ProductionComposablesKt.SectionHeader(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 2:
                InventoryComposables.showCaption(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            // Variant 3 is the only call into ProfileComposablesKt.
            case 3:
                ProfileComposablesKt.SectionLabel(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            // Variants 4 and 5 both go to BillingComposablesKt, to FeatureItem and
            // SubscriptionStatusBadge.
            case 4:
                BillingComposablesKt.FeatureItem(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 5:
                BillingComposablesKt.SubscriptionStatusBadge(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 6:
                ProspectingComponents.SectionHeader(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            // Variants 7 and 8 both target BookingScreenKt, while 19 calls a SectionTitle on
            // CarrierScreens instead.
            case 7:
                BookingScreenKt.SectionTitle(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 8:
                BookingScreenKt.SectionHeader(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            // Cases 9 to 11 all pass the text to TordaVelChatScreenKt, each to a different
            // renderer.
            case 9:
                TordaVelChatScreenKt.MarkdownContent(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 10:
                TordaVelChatScreenKt.MarkdownLine(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 11:
                TordaVelChatScreenKt.DiffView(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            // Variants 12 and 13 go to ReceivingScreensKt, and 15 and 16 go to
            // CameraRuleScreensKt.
            case 12:
                ReceivingScreensKt.HelperText(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 13:
                ReceivingScreensKt.SmallCaption(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 14:
                CadenceScreens.showSectionCaption(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 15:
                CameraRuleScreensKt.HintText(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 16:
                CameraRuleScreensKt.SecondaryText(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 17:
                CandidateStagePicker.StageText(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 18:
                CameraScreenKt.StatusBadge(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 19:
                CarrierScreens.SectionTitle(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            // Variants 20 to 22 all call into ReturnsScreensKt, and 23 to 25 into
            // ChatComposablesKt. Renumbering existing cases changes what every existing
            // constructor call with that index shows.
            case 20:
                ReturnsScreensKt.StatusStepper(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 21:
                ReturnsScreensKt.StatusChip(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 22:
                ReturnsScreensKt.UpperCaseLabel(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 23:
                ChatComposablesKt.InfoText(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 24:
                ChatComposablesKt.dateSeparator(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 25:
                ChatComposablesKt.MessageStatusIcon(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            // Variant 26 is the single call into PostoButton.
            case 26:
                PostoButton.Label(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            // Variants 27, 28 and the default all target SettingsScreenKt, so an out-of-range
            // index still lands in that class.
            case 27:
                SettingsScreenKt.LoadingIndicator(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            case 28:
                SettingsScreenKt.SectionHeader(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
            // Reached for 29 and above and for any negative index; for example, variant 40 or -1
            // calls NicheRow.
            default:
                SettingsScreenKt.NicheRow(this.$text, composer, C0.d_2.c0(this.$$changed | 1));
                return;
        }
    }
}
