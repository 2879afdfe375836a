/*
 * Replays one of many clickable composables that share a label, enabled flag and click callback,
 * storing those arguments and picking the target from an integer kind at invoke time. Each invoke
 * forwards the stored values with the supplied Composer and a changed value derived from flags.
 * Targets here take changed and Composer first, then label, onClick and enabled, an order unlike
 * the label/value bridge.
 */
package app.approval;

import androidx.compose.runtime.Composer;

import app.albetro.ui4.ApontarContent;

import auth.LoginNotices;
import app.auth.ui.LoginScreen;

import app.pelverix.ui.CadenceScreens;
import automation.QuickActions;
import app.chat.media.WhatsAppTemplateScreensKt;

import filters.FilterChips;

import app.albetro.ui4.FeatureScreens2;
import app.albetro.ui6.InventoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import profile.ProfileComposablesKt;

import app.albetro.ui7.ProspectingComponents;

import app.albetro.ui4.ActivitiesScreenKt;
import ai.chat.AiChatUiKt;
import screens.BannerComposables;
import screens.ChipComposables;
import app.albetro.ui4.ComposeScreensKt;
import app.albetro.ui4.ContactsComposablesKt;
import app.albetro.ui4.CustomFieldsKt;
import app.albetro.ui4.CycleCountScreensKt;
import screens.DoorCards;
import app.albetro.ui4.GateScreens;
import screens.ItemComposables;
import app.albetro.ui4.MmScreensKt;
import app.albetro.ui4.ProductIntelComposablesKt;
import app.albetro.ui4.UiComponents;

import widgets.OptionRows;

// Restart lambda for label/enabled/click composables; kind picks the composable to recompose.
public final class ComposableBridgeSwitch implements Function2<Composer, Integer, Unit> {
    /**
     * Kinds 0 through 28 each have a branch; any value outside that range runs
     * CustomFieldsKt.selectableLabel.
     */
    public final int kind;
    public final String label;
    public final boolean enabled;
    /**
     * Forwarded unchanged to the target; this class never invokes it itself.
     */
    public final Function0<Unit> onClick;
    public final int flags;

    /**
     * General constructor: the caller supplies kind explicitly, and an unknown kind is not
     * rejected but reaches the default branch.
     */
    public ComposableBridgeSwitch(String label, boolean enabled, Function0<Unit> onClick, int flags, int kind) {
        this.kind = kind;
        this.label = label; this.enabled = enabled; this.onClick = onClick; this.flags = flags;
    }

    /**
     * Shortcut with enabled before label and no kind parameter; it always sets kind 27, so invoke
     * routes to LoginNotices.NoticeWithAction.
     */
    public ComposableBridgeSwitch(boolean enabled, String label, Function0<Unit> onClick, int flags) {
        this.kind = 27;
        this.enabled = enabled; this.label = label; this.onClick = onClick; this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Forcing the low bit means a flags value of 0 still passes 1 into C0.d_2.c0; the result
        // is shared by every branch.
        int changed = C0.d_2.c0(flags | 1);
        switch (kind) {
            // Every branch passes the same five values in the same order, so adding a kind only
            // needs a new case whose target has this signature.
            case 0: CycleCountScreensKt.ActionButton(changed, composer, label, onClick, enabled); break;
            case 1: ContactsComposablesKt.renderTextLink(changed, composer, label, onClick, enabled); break;
            case 2: MmScreensKt.LojaChip(changed, composer, label, onClick, enabled); break;
            case 3: ActivitiesScreenKt.renderActivityRow(changed, composer, label, onClick, enabled); break;
            case 4: ComposeScreensKt.FilterChip(changed, composer, label, onClick, enabled); break;
            case 5: ChipComposables.selectableChip(changed, composer, label, onClick, enabled); break;
            case 6: ItemComposables.renderItem(changed, composer, label, onClick, enabled); break;
            case 7: DoorCards.DoorCard(changed, composer, label, onClick, enabled); break;
            case 8: BannerComposables.renderBanner(changed, composer, label, onClick, enabled); break;
            case 9: AiChatUiKt.SelectableTab(changed, composer, label, onClick, enabled); break;
            case 10: GateScreens.HomeTile(changed, composer, label, onClick, enabled); break;
            case 11: ProductIntelComposablesKt.PeriodChip(changed, composer, label, onClick, enabled); break;
            case 12: ApontarContent.EmptyState(changed, composer, label, onClick, enabled); break;
            case 13: UiComponents.clickableText(changed, composer, label, onClick, enabled); break;
            case 14: QuickActions.QuickAction(changed, composer, label, onClick, enabled); break;
            case 15: FeatureScreens2.toggleChip(changed, composer, label, onClick, enabled); break;
            case 16: InventoryComposables.ClickableText(changed, composer, label, onClick, enabled); break;
            // Kinds 17 and 18 both call DismissibleChip with identical arguments, so choosing
            // either gives the same output.
            case 17: InventoryComposables.DismissibleChip(changed, composer, label, onClick, enabled); break;
            case 18: InventoryComposables.DismissibleChip(changed, composer, label, onClick, enabled); break;
            case 19: InventoryComposables.ClickableLabel(changed, composer, label, onClick, enabled); break;
            case 20: InventoryComposables.SectionHeader(changed, composer, label, onClick, enabled); break;
            case 21: OptionRows.showOptionRow(changed, composer, label, onClick, enabled); break;
            case 22: ProfileComposablesKt.ProfileAction(changed, composer, label, onClick, enabled); break;
            case 23: FilterChips.selectableChip(changed, composer, label, onClick, enabled); break;
            case 24: CadenceScreens.showCounterButton(changed, composer, label, onClick, enabled); break;
            case 25: WhatsAppTemplateScreensKt.showWindowNotice(changed, composer, label, onClick, enabled); break;
            case 26: LoginScreen.renderTextButton(changed, composer, label, onClick, enabled); break;
            case 27: LoginNotices.NoticeWithAction(changed, composer, label, onClick, enabled); break;
            case 28: ProspectingComponents.SourceTab(changed, composer, label, onClick, enabled); break;
            // Reached for negative kinds and for anything above 28.
            default: CustomFieldsKt.selectableLabel(changed, composer, label, onClick, enabled); break;
        }
        // Unit is returned whichever branch ran.
        return Unit.INSTANCE;
    }
}
