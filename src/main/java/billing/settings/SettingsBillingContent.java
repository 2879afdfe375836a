/*
 * Forwards one two-argument call to one of nineteen distinct targets, chosen by kind, spread
 * across the billing, inbox, support, promo, settings, shell and finance packages. Each branch
 * unboxes the second argument only as a type check, and casts the first argument to C0.p_2. Every
 * target receives C0.d_2.c0 of changedFlags with bit 0 set, whatever the second argument holds.
 */
package billing.settings;

import app.albetro.promo.PromoSection;
import app.albetro.promo.PromoContent;
import app.albetro.promo.InboxComposables;
import app.albetro.promo.PromoPanel;
import app.albetro.promo.SanitizerSource;

import app.albetro.support2.CadenceStepActions;
import app.albetro.support2.LeadActions;
import app.albetro.support2.SupportScreen;
import app.albetro.support2.ShareActions;
import app.albetro.support2.GasStationSource;
import app.albetro.support2.SupportPanel;

import settings.SettingsMenuKt;

import shell.AppShell;

import app.albetro.finance.ContactNameLabel;

public final class SettingsBillingContent implements t7.e_2 {
    /**
     * Stored unchanged; bit 0 is ORed in at call time, so 6 becomes 7 and 7 stays 7 before
     * reaching C0.d_2.c0.
     */
    public final int changedFlags;
    /**
     * Values 0 through 17 pick a named target; anything else reaches InboxComposables.inboxContent
     * in the default branch.
     */
    public final int kind;

    public SettingsBillingContent(int changedFlags, int kind) {
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        f7.B_2 unit = f7.B_2.a;
        switch (kind) {
            case 0:
                ((Integer) obj2).intValue();
                // Kinds 0 to 2 cover the billing screen and its header and footer, all three in
                // InboxApi.
                InboxApi.billingScreen(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                InboxApi.billingHeader(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 2:
                ((Integer) obj2).intValue();
                InboxApi.billingFooter(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 3:
                ((Integer) obj2).intValue();
                // Kinds 3 to 10 call support2 package entries. Kinds 4 and 5 are two entries of
                // ShareActions, and kinds 8 and 9 are two entries of GasStationSource.
                SupportScreen.content(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 4:
                ((Integer) obj2).intValue();
                ShareActions.actionsContent(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 5:
                ((Integer) obj2).intValue();
                ShareActions.actionsPreview(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 6:
                ((Integer) obj2).intValue();
                CadenceStepActions.content(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 7:
                ((Integer) obj2).intValue();
                LeadActions.content(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 8:
                ((Integer) obj2).intValue();
                GasStationSource.listContent(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 9:
                ((Integer) obj2).intValue();
                GasStationSource.emptyContent(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 10:
                ((Integer) obj2).intValue();
                SupportPanel.content(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 11:
                ((Integer) obj2).intValue();
                // Kinds 11, 12, 15 and 17 call promo package entries.
                SanitizerSource.content(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 12:
                ((Integer) obj2).intValue();
                PromoContent.content(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 13:
                ((Integer) obj2).intValue();
                // Kinds 13 and 14 reach the settings menu and AppShell.
                SettingsMenuKt.settingsMenu(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 14:
                ((Integer) obj2).intValue();
                AppShell.content(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 15:
                ((Integer) obj2).intValue();
                PromoPanel.content(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 16:
                ((Integer) obj2).intValue();
                // Kind 16 calls the finance package's ContactNameLabel.
                ContactNameLabel.content(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            case 17:
                ((Integer) obj2).intValue();
                PromoSection.content(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
            default:
                ((Integer) obj2).intValue();
                InboxComposables.inboxContent(C0.d_2.c0(this.changedFlags | 1), (C0.p_2) obj);
                return unit;
        }
    }
}
