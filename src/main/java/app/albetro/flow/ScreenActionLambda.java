/*
 * Dispatches many composables that each take exactly one argument. One instance stores the
 * argument, the changed flags and a numeric switchId; invoke receives a Composer and an Integer,
 * casts the stored argument to the type that id expects, and calls the matching screen, row or
 * card with the composer and the flags. Each case returns Unit, so the only effect is the
 * composable call itself.
 */
package app.albetro.flow;

import androidx.compose.runtime.Composer;

import calrero.CalreRoCounts;
import calrero.WmsCalreRoViewModel;

import dashboard.WmsDashboardState;

import docks.DockViewModel;

import forms.FormViewModel;

import inbox.InboxState;
import inbox.InboxViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lucro.LucroViewModel;

import marketplace.MarketplaceViewModel;

import picking.PickingViewModel;

import promo.AdVisitorsScreenKt;
import promo.BrandScreenKt;
import promo.CampaignsScreenKt;
import promo.CrossDockScreenKt;
import app.albetro.promo.CycleCountScreensKt;
import promo.DockScreenKt;
import promo.FormScreenKt;
import promo.InboxContentKt;
import promo.InboxScreenKt;
import promo.InternalCallsScreenKt;
import promo.LucroScreenKt;
import promo.MadeiraMadeiraScreenKt;
import promo.MarketingInsightsKt;
import promo.MarketingOverviewKt;
import promo.MarketplaceScreenKt;
import promo.PickingScreenKt;
import promo.PromoteScreenKt;
import promo.WebhooksScreenKt;
import promo.WmsDashboardScreenKt;

import ui2.MarketingInsightsState;
import ui2.MarketingOverviewState;
import ui2.MarketingViewModel;
import ui2.MetricsPanelKt;
import ui2.MetricsState;
import ui2.ReportPanelKt;
import ui2.ReportState;

import app.access.screen.WebhookViewModel;
import app.access.screen.WebhooksUiState;

import app.albetro.feature.lucro.MargemPorCanal;
import app.albetro.feature.tortatix.LancamentoMm;
import app.albetro.feature.tortatix.ProdutoMm;
import app.albetro.feature.marketing.AdVisitorsRow;
import app.albetro.feature.marketing.BrandCompleteness;
import app.albetro.feature.marketing.BrandProof;
import app.albetro.feature.marketing.BrandVoice;
import app.albetro.feature.marketing.PromoteCandidate;
import app.albetro.feature.webhooks.IncomingWebhookLog;
import app.albetro.feature.wmscyclecounts.WmsVarianceApproval;
import app.albetro.feature.wmsdashboard.FulfillmentOrder;
import app.albetro.feature.wmsdashboard.ReturnItem;

// Restart lambda: re-invokes a composable with its single captured argument, the composer and the changed flags.
public final class ScreenActionLambda implements Function2 {
    /**
     * Must match the type cast in the case chosen by switchId, or invoke throws
     * ClassCastException; a null value passes the cast and reaches the composable as null.
     */
    public final Object capturedArg;
    /**
     * Passed on as changedFlags | 1 through C0.d_2.c0, so the lowest bit is always set: 6 becomes
     * 7 and 7 stays 7.
     */
    public final int changedFlags;
    /**
     * Ids 0 to 28 each map to one composable; any other value, negative or above 28, falls to the
     * default case.
     */
    public final int switchId;

    /**
     * Parameters come as (capturedArg, changedFlags, switchId) though fields are assigned in
     * another order; swapping the two ints selects a different case without any error.
     */
    public ScreenActionLambda(Object obj, int i, int i2) {
        this.switchId = i2;
        this.capturedArg = obj;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both invoke arguments are cast before the switch, so a first argument that is not a
        // Composer fails for every id.
        int i = this.switchId;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            // Ids 0 to 3 cover internal calls and webhooks: 0 takes a SearchViewModel, 1 a
            // WebhookViewModel, 2 a single IncomingWebhookLog, 3 a WebhooksUiState.
            case 0:
                // getClass() and intValue() are only there to dereference num: a null Integer
                // throws NullPointerException before the composable runs, and its value never
                // reaches the call.
                num.getClass();
                InternalCallsScreenKt.InternalCallsScreen((SearchViewModel) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                num.getClass();
                WebhooksScreenKt.WebhooksScreen((WebhookViewModel) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                WebhooksScreenKt.IncomingWebhookLogRow((IncomingWebhookLog) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                num.intValue();
                WebhooksScreenKt.WebhooksContent((WebhooksUiState) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // 4 and 5 render the inbox, first from its view model, then from a plain InboxState.
            case 4:
                num.getClass();
                InboxScreenKt.InboxScreen((InboxViewModel) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                num.getClass();
                InboxContentKt.InboxContent((InboxState) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // 6 to 9 are warehouse views: CalreRoScreen and its counts row both live in
            // CrossDockScreenKt, 8 is DockScreen and 9 a variance approval row.
            case 6:
                num.getClass();
                CrossDockScreenKt.CalreRoScreen((WmsCalreRoViewModel) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                CrossDockScreenKt.CalreRoCountsRow((CalreRoCounts) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                num.getClass();
                DockScreenKt.DockScreen((DockViewModel) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                CycleCountScreensKt.VarianceApprovalRow((WmsVarianceApproval) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // 10 to 13 cover picking from its view model and the WMS dashboard from a
            // WmsDashboardState, plus its ReturnItem and FulfillmentOrder rows.
            case 10:
                num.getClass();
                PickingScreenKt.PickingScreen((PickingViewModel) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                num.intValue();
                WmsDashboardScreenKt.WmsDashboardScreen((WmsDashboardState) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 12:
                num.intValue();
                WmsDashboardScreenKt.ReturnItemRow((ReturnItem) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                num.intValue();
                WmsDashboardScreenKt.FulfillmentOrderRow((FulfillmentOrder) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // 14 and 15 are the Lucro screen and one MargemPorCanal row; 16 is FormScreen from its
            // view model.
            case 14:
                num.getClass();
                LucroScreenKt.LucroScreen((LucroViewModel) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                num.intValue();
                LucroScreenKt.MargemPorCanalRow((MargemPorCanal) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 16:
                num.getClass();
                FormScreenKt.FormScreen((FormViewModel) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 17:
                // 17 and 18 are single-item rows from MadeiraMadeiraScreenKt, taking a ProdutoMm
                // and a LancamentoMm.
                num.intValue();
                MadeiraMadeiraScreenKt.ProdutoMmRow((ProdutoMm) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                num.intValue();
                MadeiraMadeiraScreenKt.LancamentoMmRow((LancamentoMm) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // 19 takes a MarketplaceViewModel; 20 and 21 render panels from ReportState and
            // MetricsState.
            case 19:
                num.getClass();
                MarketplaceScreenKt.MarketplaceScreen((MarketplaceViewModel) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                num.getClass();
                ReportPanelKt.ReportPanel((ReportState) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                num.getClass();
                MetricsPanelKt.MetricsPanel((MetricsState) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // 22 to 24 are brand cards, each with its own model type; 25 is one promote candidate
            // row.
            case 22:
                num.intValue();
                BrandScreenKt.BrandProofCard((BrandProof) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                num.intValue();
                BrandScreenKt.BrandVoiceCard((BrandVoice) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                num.intValue();
                BrandScreenKt.BrandCompletenessCard((BrandCompleteness) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                num.intValue();
                PromoteScreenKt.PromoteCandidateRow((PromoteCandidate) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // 26 and 27 render marketing overview and insights from their state objects, 28 a
            // single ad visitors row.
            case 26:
                num.getClass();
                MarketingOverviewKt.MarketingOverview((MarketingOverviewState) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 27:
                num.intValue();
                MarketingInsightsKt.MarketingInsights((MarketingInsightsState) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 28:
                num.intValue();
                AdVisitorsScreenKt.AdVisitorsRowView((AdVisitorsRow) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for every id outside 0 to 28, so capturedArg must then be a
            // MarketingViewModel; renumbering any case above changes what an existing id renders.
            default:
                num.intValue();
                CampaignsScreenKt.CampaignsScreen((MarketingViewModel) this.capturedArg, composer, C0.d_2.c0(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
