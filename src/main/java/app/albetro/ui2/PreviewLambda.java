/*
 * Packs one argument and a changed-flags int so that any of thirty screen or row functions can be
 * called later with only a composer. kind picks the function, and value is cast to that function's
 * parameter type only at call time. A value of the wrong type for its kind therefore fails with
 * ClassCastException when invoked, not when built. Every branch sets bit 1 of the flags, passes
 * them through C0.d_2.c0 and returns f7.B_2.a.
 */
package app.albetro.ui2;

import app.ai.ApiScopes;
import app.ai.AssistantViewModel;
import app.ai.ChatMessage;
import app.attributes.AttributesViewModel;
import app.albetro.feature.activities.CalendarEvent;
import app.albetro.feature.marketing.DiagDimension;
import app.albetro.feature.marketing.MarketingAlert;
import app.albetro.feature.marketing.MarketingOverview;
import app.albetro.feature.marketing.MetaAdsMetrics;
import app.albetro.feature.marketing.PlanPilar;
import app.albetro.feature.marketing.ProductIntelRow;
import app.albetro.feature.marketing.StudioPrompt;
import app.albetro.feature.onboarding.OnboardingProgressResponse;
import app.albetro.feature.payments.WebhookNoPainel;
import app.albetro.feature.phone.CallRecord;
import app.albetro.feature.phone.PhoneContact;
import app.albetro.feature.production.apontar.model.WoLaborEntry;
import app.albetro.promo.CampaignActions;
import app.albetro.promo.DeleteActions;
import app.albetro.promo.OnboardingCards;
import app.albetro.promo.OrdersScreens;
import app.albetro.promo.PanelScreens;
import app.albetro.promo.PaymentsScreens;
import app.albetro.promo.PipelineScreensKt;
import app.albetro.promo.ProductIntelCards;
import app.albetro.promo.RouteScreens;
import app.albetro.promo.StudioCampaignKt;
import app.albetro.support2.ActivityScreens;
import app.albetro.support2.CatalogActions;
import app.albetro.support2.ContentBlockKt;
import app.albetro.support2.FilterContent;
import app.albetro.support2.PricingScreens;
import app.albetro.support2.WarehouseScreens;
import app.albetro.ui3.ActivityViewModel;
import app.kiosk.DeviceRegistrationViewModel;
import app.kiosk.QuiosqueScreens;
import app.panel.PanelViewModel;
import app.phone.PhoneViewModel;
import app.pipeline.PipelineViewModel;
import app.pricing.PricingRulesViewModel;
import app.realtime.RouteSession;
import app.ui.OrdersViewModel;
import app.ui.queue.QueueViewModel;
import app.warehouse.ItemKind;
import java.util.ArrayList;
import login.flow.LoginOption;
import login.flow.LoginScreens;

public final class PreviewLambda implements t7.e_2 {
    /**
     * Values 0 to 28 each have their own case; any other value, such as 29 or a negative, falls to
     * the default LaborEntryRow call.
     */
    public final int kind;
    /**
     * Stored as Object and cast per branch; nothing here checks it for null.
     */
    public final Object value;
    public final int changed;

    /**
     * Parameter order differs from field order: obj becomes value, i becomes changed and i2
     * becomes kind, so swapping the two ints at a call site selects a different branch.
     */
    public PreviewLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.value = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // obj must be a C0.p_2 and obj2 an Integer, or the casts throw; the Integer's value is
        // read and dropped.
        C0.p_2 composer = (C0.p_2) obj;
        ((Integer) obj2).intValue();
        // Copied once, so each branch builds its flags from the same captured int.
        int i2 = this.changed;
        switch (i) {
            // Cases 0 to 3 go to DeleteActions cards and expect, in order, a MarketingOverview, a
            // MarketingAlert, a MetaAdsMetrics and a RetratoDaMesa.
            case 0:
                int newChanged = C0.d_2.c0(i2 | 1);
                DeleteActions.OverviewCard((MarketingOverview) this.value, composer, newChanged);
                return f7.B_2.a;
            case 1:
                int newChanged2 = C0.d_2.c0(i2 | 1);
                DeleteActions.AlertCard((MarketingAlert) this.value, composer, newChanged2);
                return f7.B_2.a;
            case 2:
                int newChanged3 = C0.d_2.c0(i2 | 1);
                DeleteActions.MetaAdsCard((MetaAdsMetrics) this.value, composer, newChanged3);
                return f7.B_2.a;
            case 3:
                int newChanged4 = C0.d_2.c0(i2 | 1);
                DeleteActions.RetratoCard((RetratoDaMesa) this.value, composer, newChanged4);
                return f7.B_2.a;
            // Case 4 expects a ProductIntelRow.
            case 4:
                int newChanged5 = C0.d_2.c0(i2 | 1);
                ProductIntelCards.ProductIntelItem((ProductIntelRow) this.value, composer, newChanged5);
                return f7.B_2.a;
            // Cases 5 to 7 go to DashboardScreen. Case 5 casts to Double, so it needs a boxed
            // Double or null; an Integer or Float stored here throws.
            case 5:
                int newChanged6 = C0.d_2.c0(i2 | 1);
                DashboardScreen.ScoreBadge((Double) this.value, composer, newChanged6);
                return f7.B_2.a;
            case 6:
                int newChanged7 = C0.d_2.c0(i2 | 1);
                DashboardScreen.PilarCard((PlanPilar) this.value, composer, newChanged7);
                return f7.B_2.a;
            case 7:
                int newChanged8 = C0.d_2.c0(i2 | 1);
                DashboardScreen.DimensionRow((DiagDimension) this.value, composer, newChanged8);
                return f7.B_2.a;
            // Case 8 expects a StudioPrompt.
            case 8:
                int newChanged9 = C0.d_2.c0(i2 | 1);
                StudioCampaignKt.StudioPromptCard((StudioPrompt) this.value, composer, newChanged9);
                return f7.B_2.a;
            // Case 9 passes a whole PanelViewModel rather than a data row; cases 11, 14, 17, 18,
            // 21, 22, 24, 26 and 27 also take view models.
            case 9:
                int newChanged10 = C0.d_2.c0(i2 | 1);
                PanelScreens.PanelScreen((PanelViewModel) this.value, composer, newChanged10);
                return f7.B_2.a;
            case 10:
                int newChanged11 = C0.d_2.c0(i2 | 1);
                OnboardingCards.OnboardingProgressCard((OnboardingProgressResponse) this.value, composer, newChanged11);
                return f7.B_2.a;
            case 11:
                int newChanged12 = C0.d_2.c0(i2 | 1);
                OrdersScreens.OrdersScreen((OrdersViewModel) this.value, composer, newChanged12);
                return f7.B_2.a;
            // Cases 12 and 13 both go to PaymentsScreens: 12 takes a single WebhookNoPainel, and
            // 13 takes the whole list.
            case 12:
                int newChanged13 = C0.d_2.c0(i2 | 1);
                PaymentsScreens.WebhookCard((WebhookNoPainel) this.value, composer, newChanged13);
                return f7.B_2.a;
            // Case 13 casts to java.util.ArrayList, so lists from Arrays.asList, List.of or
            // Collections.emptyList throw here even when they hold the same items.
            case 13:
                int newChanged14 = C0.d_2.c0(i2 | 1);
                PaymentsScreens.WebhookList((ArrayList) this.value, composer, newChanged14);
                return f7.B_2.a;
            case 14:
                int newChanged15 = C0.d_2.c0(i2 | 1);
                CampaignActions.PhoneScreen((PhoneViewModel) this.value, composer, newChanged15);
                return f7.B_2.a;
            // Cases 14 to 16 all go to CampaignActions: first the phone screen, then a
            // PhoneContact row and a CallRecord row.
            case 15:
                int newChanged16 = C0.d_2.c0(i2 | 1);
                CampaignActions.ContactRow((PhoneContact) this.value, composer, newChanged16);
                return f7.B_2.a;
            case 16:
                int newChanged17 = C0.d_2.c0(i2 | 1);
                CampaignActions.CallRow((CallRecord) this.value, composer, newChanged17);
                return f7.B_2.a;
            case 17:
                int newChanged18 = C0.d_2.c0(i2 | 1);
                PipelineScreensKt.PipelineScreen((PipelineViewModel) this.value, composer, newChanged18);
                return f7.B_2.a;
            // Case 18 expects a DeviceRegistrationViewModel, and case 19 expects a RouteSession.
            case 18:
                int newChanged19 = C0.d_2.c0(i2 | 1);
                QuiosqueScreens.DeviceRegistrationScreen((DeviceRegistrationViewModel) this.value, composer, newChanged19);
                return f7.B_2.a;
            case 19:
                int newChanged20 = C0.d_2.c0(i2 | 1);
                RouteScreens.RouteSessionCard((RouteSession) this.value, composer, newChanged20);
                return f7.B_2.a;
            // Cases 20 and 21 both go to ActivityScreens, one with a CalendarEvent row and one
            // with the full ActivityViewModel.
            case 20:
                int newChanged21 = C0.d_2.c0(i2 | 1);
                ActivityScreens.CalendarEventRow((CalendarEvent) this.value, composer, newChanged21);
                return f7.B_2.a;
            case 21:
                int newChanged22 = C0.d_2.c0(i2 | 1);
                ActivityScreens.ActivityScreen((ActivityViewModel) this.value, composer, newChanged22);
                return f7.B_2.a;
            // Cases 22 and 23 go to ApiScopes: the assistant screen, then a single ChatMessage
            // bubble.
            case 22:
                int newChanged23 = C0.d_2.c0(i2 | 1);
                ApiScopes.AssistantScreen((AssistantViewModel) this.value, composer, newChanged23);
                return f7.B_2.a;
            case 23:
                int newChanged24 = C0.d_2.c0(i2 | 1);
                ApiScopes.MessageBubble((ChatMessage) this.value, composer, newChanged24);
                return f7.B_2.a;
            case 24:
                int newChanged25 = C0.d_2.c0(i2 | 1);
                CatalogActions.QueueScreen((QueueViewModel) this.value, composer, newChanged25);
                return f7.B_2.a;
            // Case 25 expects an ItemKind.
            case 25:
                int newChanged26 = C0.d_2.c0(i2 | 1);
                WarehouseScreens.ItemKindChip((ItemKind) this.value, composer, newChanged26);
                return f7.B_2.a;
            case 26:
                int newChanged27 = C0.d_2.c0(i2 | 1);
                PricingScreens.PricingRulesScreen((PricingRulesViewModel) this.value, composer, newChanged27);
                return f7.B_2.a;
            case 27:
                int newChanged28 = C0.d_2.c0(i2 | 1);
                FilterContent.AttributesScreen((AttributesViewModel) this.value, composer, newChanged28);
                return f7.B_2.a;
            // Case 28 expects a LoginOption.
            case 28:
                int newChanged29 = C0.d_2.c0(i2 | 1);
                LoginScreens.LoginOptionRow((LoginOption) this.value, composer, newChanged29);
                return f7.B_2.a;
            // Reached by kind 29 and by every unlisted value, and always casts to WoLaborEntry.
            default:
                int newChanged30 = C0.d_2.c0(i2 | 1);
                ContentBlockKt.LaborEntryRow((WoLaborEntry) this.value, composer, newChanged30);
                return f7.B_2.a;
        }
    }
}
