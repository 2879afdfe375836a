/*
 * Routes one captured payload to one of thirty rendering functions chosen by kind, spanning
 * cross-dock, legal, cycle-count, WMS dashboard, profit, inventory, brand-kit, marketing and
 * strategy screens. The payload is stored as Object and cast to the expected type only when invoke
 * runs, so a kind paired with the wrong payload fails with ClassCastException at call time, not at
 * construction. Each branch casts the first argument to Composer, rejects a null second argument,
 * sets bit 0 of the stored changed flags, passes that through d_2.c0, calls its target and returns
 * Unit.INSTANCE.
 */
package app.albetro.ui;

import app.albetro.feature.lucro.MargemPorCanal;
import app.albetro.feature.tortatix.LancamentoMm;
import app.albetro.feature.tortatix.ProdutoMm;
import app.albetro.feature.marketing.AdVisitorsRow;
import app.albetro.feature.marketing.BrandCompleteness;
import app.albetro.feature.marketing.BrandProof;
import app.albetro.feature.marketing.BrandVoice;
import app.albetro.feature.marketing.MarketingAlert;
import app.albetro.feature.marketing.MarketingOverview;
import app.albetro.feature.marketing.MetaAdsMetrics;
import app.albetro.feature.marketing.ProductIntelRow;
import app.albetro.feature.marketing.PromoteCandidate;
import app.albetro.feature.wmscyclecounts.WmsVarianceApproval;
import app.albetro.feature.wmsdashboard.FulfillmentOrder;
import app.albetro.feature.wmsdashboard.ReturnItem;

import app.albetro.ui2.ItemActions;

import app.albetro.ui3.AdsScreensKt;
import app.albetro.ui3.AdsViewModel;
import app.albetro.ui3.AutopilotViewModel;
import app.albetro.ui3.MarketingUi;
import app.albetro.ui3.Rejection;
import app.albetro.ui3.Seal;
import app.albetro.ui3.StatCard;
import app.albetro.ui3.StatefulViewModel;
import app.albetro.ui3.StrategyScreenContent;

import app.albetro.ui4.ContactsComposablesKt;
import app.albetro.ui4.CalreRoScreensKt;
import app.albetro.ui4.CycleCountScreensKt;
import app.albetro.ui4.DispatchPanelsKt;
import app.albetro.ui4.FeatureScreens;
import app.albetro.ui4.FinanceCards;
import app.albetro.ui4.LegalScreens;
import app.albetro.ui4.LocationsScreenKt;
import app.albetro.ui4.MachineReadinessKt;
import app.albetro.ui4.MarketingComponents2;
import app.albetro.ui4.MarketingScreens;
import app.albetro.ui4.MmScreensKt;
import app.albetro.ui4.ProductIntelComposablesKt;
import app.albetro.ui4.WmsDashboardComposablesKt;
import app.albetro.ui4.BrandKitScreenKt;
import app.albetro.ui4.ComposeScreensKt;

import C4.Kpi;
import valdedex.LucroStateHolder;
import ui.composable.lambda.ChannelSettingsViewModel;

import app.bridge.ReaceiteViewModel;

import app.tortatix.move.LpnListViewModel;

import C0.Composer;
import C0.d_2;

import d7.Unit;

import r7.Function2;

/**
 * Instances hold no mutable state; invoking one again repeats the same call with the same payload
 * and flags.
 */
public final class ItemActionLambda implements Function2 {
    /**
     * Read only in invoke: 0 to 28 map to specific targets, and every other value, negatives
     * included, reaches the default branch, which expects a Double.
     */
    public final int kind;
    /**
     * Argument for the target function; its type depends on kind, ranging over view models,
     * counts, WMS records, marketing rows and a Double. A null passes every cast and reaches the
     * target as null.
     */
    public final Object $buttonLabel;
    /**
     * Flag word given to every target after bit 0 is set, so 0 becomes 1 and 6 becomes 7 before
     * d_2.c0 sees it.
     */
    public final int changed;

    /**
     * Parameters come as payload, flags, kind while kind is assigned first; the order makes no
     * difference because nothing reads the fields during construction.
     */
    public ItemActionLambda(Object obj, int i, int i2) {
        this.kind = i2;
        this.$buttonLabel = obj;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branches 0, 2, 4, 8, 10, 13, 14, 15 and 20 check the second argument with getClass and
        // all others use intValue; both throw NullPointerException on null, and neither result is
        // kept.
        switch (this.kind) {
            // The payload must be a CalreRoViewModel, the same type ViewModelAction drives through
            // reset, reload and state updates.
            case 0:
                Composer c = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags = d_2.c0(this.changed | 1);
                CalreRoScreensKt.calreRoScreen((CalreRoViewModel) this.$buttonLabel, c, changedFlags);
                return Unit.INSTANCE;
            // Takes a CalreRoCounts record rather than a view model, so this branch unboxes the
            // second argument with intValue.
            case 1:
                CalreRoCounts calreRoCounts = (CalreRoCounts) this.$buttonLabel;
                Composer c2 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags2 = d_2.c0(this.changed | 1);
                CalreRoScreensKt.priorityCounts(calreRoCounts, c2, changedFlags2);
                return Unit.INSTANCE;
            // Expects a ReaceiteViewModel; any other payload type fails at the cast on this line.
            case 2:
                ReaceiteViewModel receiteViewModel = (ReaceiteViewModel) this.$buttonLabel;
                Composer c3 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags3 = d_2.c0(this.changed | 1);
                LegalScreens.showAcceptanceScreen(receiteViewModel, c3, changedFlags3);
                return Unit.INSTANCE;
            // Expects a single WmsVarianceApproval record, which is handed through unchanged.
            case 3:
                WmsVarianceApproval wmsVarianceApproval = (WmsVarianceApproval) this.$buttonLabel;
                Composer c4 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags4 = d_2.c0(this.changed | 1);
                CycleCountScreensKt.VarianceApprovalDetails(wmsVarianceApproval, c4, changedFlags4);
                return Unit.INSTANCE;
            // Expects a ChannelSettingsViewModel, even though the target lives in FinanceCards.
            case 4:
                ChannelSettingsViewModel channelSettingsViewModel = (ChannelSettingsViewModel) this.$buttonLabel;
                Composer c5 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags5 = d_2.c0(this.changed | 1);
                FinanceCards.content(channelSettingsViewModel, c5, changedFlags5);
                return Unit.INSTANCE;
            case 5:
                Kpi kpi = (Kpi) this.$buttonLabel;
                Composer c6 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags6 = d_2.c0(this.changed | 1);
                WmsDashboardComposablesKt.showStatCard(kpi, c6, changedFlags6);
                return Unit.INSTANCE;
            // Kinds 5, 6 and 7 all call WmsDashboardComposablesKt, expecting a Kpi, a ReturnItem
            // and a FulfillmentOrder in that order.
            case 6:
                ReturnItem returnItem = (ReturnItem) this.$buttonLabel;
                Composer c7 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags7 = d_2.c0(this.changed | 1);
                WmsDashboardComposablesKt.showReturnItemCard(returnItem, c7, changedFlags7);
                return Unit.INSTANCE;
            case 7:
                FulfillmentOrder fulfillmentOrder = (FulfillmentOrder) this.$buttonLabel;
                Composer c8 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags8 = d_2.c0(this.changed | 1);
                WmsDashboardComposablesKt.showOrderCard(fulfillmentOrder, c8, changedFlags8);
                return Unit.INSTANCE;
            // Kinds 8 and 9 both call ContactsComposablesKt: 8 takes the whole LucroStateHolder, 9
            // a single MargemPorCanal value.
            case 8:
                LucroStateHolder lucroStateHolder = (LucroStateHolder) this.$buttonLabel;
                Composer c9 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags9 = d_2.c0(this.changed | 1);
                ContactsComposablesKt.renderProfitScreen(lucroStateHolder, c9, changedFlags9);
                return Unit.INSTANCE;
            case 9:
                MargemPorCanal margemPorCanal = (MargemPorCanal) this.$buttonLabel;
                Composer c10 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags10 = d_2.c0(this.changed | 1);
                ContactsComposablesKt.renderChannelTotals(margemPorCanal, c10, changedFlags10);
                return Unit.INSTANCE;
            // Expects an ItemActions payload and renders LocationsScreen with it.
            case 10:
                ItemActions itemActions = (ItemActions) this.$buttonLabel;
                Composer c11 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags11 = d_2.c0(this.changed | 1);
                LocationsScreenKt.LocationsScreen(itemActions, c11, changedFlags11);
                return Unit.INSTANCE;
            // Kinds 11 and 12 both call MmScreensKt, with ProdutoMm and LancamentoMm payloads
            // respectively; swapping the payloads fails with ClassCastException.
            case 11:
                ProdutoMm produtoMm = (ProdutoMm) this.$buttonLabel;
                Composer c12 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags12 = d_2.c0(this.changed | 1);
                MmScreensKt.ProdutoItem(produtoMm, c12, changedFlags12);
                return Unit.INSTANCE;
            case 12:
                LancamentoMm lancamentoMm = (LancamentoMm) this.$buttonLabel;
                Composer c13 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags13 = d_2.c0(this.changed | 1);
                MmScreensKt.LancamentoItem(lancamentoMm, c13, changedFlags13);
                return Unit.INSTANCE;
            // Kinds 13, 14 and 15 each take a view model payload: LpnListViewModel, AdsViewModel
            // and AutopilotViewModel in turn.
            case 13:
                LpnListViewModel lpnListViewModel = (LpnListViewModel) this.$buttonLabel;
                Composer c14 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags14 = d_2.c0(this.changed | 1);
                ComposeScreensKt.LpnScreen(lpnListViewModel, c14, changedFlags14);
                return Unit.INSTANCE;
            case 14:
                AdsViewModel adsViewModel = (AdsViewModel) this.$buttonLabel;
                Composer c15 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags15 = d_2.c0(this.changed | 1);
                AdsScreensKt.AdsScreen(adsViewModel, c15, changedFlags15);
                return Unit.INSTANCE;
            case 15:
                AutopilotViewModel autopilotViewModel = (AutopilotViewModel) this.$buttonLabel;
                Composer c16 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags16 = d_2.c0(this.changed | 1);
                MarketingUi.AutopilotScreen(autopilotViewModel, c16, changedFlags16);
                return Unit.INSTANCE;
            // Kinds 16 to 18 each draw one BrandKitScreenKt section, from BrandProof, BrandVoice
            // and BrandCompleteness in turn.
            case 16:
                BrandProof brandProof = (BrandProof) this.$buttonLabel;
                Composer c17 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags17 = d_2.c0(this.changed | 1);
                BrandKitScreenKt.ProofSection(brandProof, c17, changedFlags17);
                return Unit.INSTANCE;
            case 17:
                BrandVoice brandVoice = (BrandVoice) this.$buttonLabel;
                Composer c18 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags18 = d_2.c0(this.changed | 1);
                BrandKitScreenKt.VoiceSection(brandVoice, c18, changedFlags18);
                return Unit.INSTANCE;
            case 18:
                BrandCompleteness brandCompleteness = (BrandCompleteness) this.$buttonLabel;
                Composer c19 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags19 = d_2.c0(this.changed | 1);
                BrandKitScreenKt.CompletenessSection(brandCompleteness, c19, changedFlags19);
                return Unit.INSTANCE;
            // Expects a PromoteCandidate and passes it to FeatureScreens.PromoteCandidateStats.
            case 19:
                PromoteCandidate promoteCandidate = (PromoteCandidate) this.$buttonLabel;
                Composer c20 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags20 = d_2.c0(this.changed | 1);
                FeatureScreens.PromoteCandidateStats(promoteCandidate, c20, changedFlags20);
                return Unit.INSTANCE;
            // Expects a StatefulViewModel, one of the getClass branches, and hands it to
            // MachineReadinessKt.ReadinessScreen.
            case 20:
                StatefulViewModel statefulViewModel = (StatefulViewModel) this.$buttonLabel;
                Composer c21 = (Composer) obj;
                ((Number) obj2).getClass();
                int changedFlags21 = d_2.c0(this.changed | 1);
                MachineReadinessKt.ReadinessScreen(statefulViewModel, c21, changedFlags21);
                return Unit.INSTANCE;
            // Kinds 21 and 22 take a Rejection and an AdVisitorsRow, calling DispatchPanelsKt and
            // MarketingScreens respectively.
            case 21:
                Rejection rejection = (Rejection) this.$buttonLabel;
                Composer c22 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags22 = d_2.c0(this.changed | 1);
                DispatchPanelsKt.BlockedReasons(rejection, c22, changedFlags22);
                return Unit.INSTANCE;
            case 22:
                AdVisitorsRow adVisitorsRow = (AdVisitorsRow) this.$buttonLabel;
                Composer c23 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags23 = d_2.c0(this.changed | 1);
                MarketingScreens.AdVisitorRow(adVisitorsRow, c23, changedFlags23);
                return Unit.INSTANCE;
            // Kinds 23 to 27 all call MarketingComponents2, differing only in payload type and
            // target function.
            case 23:
                Seal seal = (Seal) this.$buttonLabel;
                Composer c24 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags24 = d_2.c0(this.changed | 1);
                MarketingComponents2.SelectableLabel(seal, c24, changedFlags24);
                return Unit.INSTANCE;
            case 24:
                MarketingOverview marketingOverview = (MarketingOverview) this.$buttonLabel;
                Composer c25 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags25 = d_2.c0(this.changed | 1);
                MarketingComponents2.MarketingOverviewSection(marketingOverview, c25, changedFlags25);
                return Unit.INSTANCE;
            case 25:
                MarketingAlert marketingAlert = (MarketingAlert) this.$buttonLabel;
                Composer c26 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags26 = d_2.c0(this.changed | 1);
                MarketingComponents2.AlertBanner(marketingAlert, c26, changedFlags26);
                return Unit.INSTANCE;
            case 26:
                MetaAdsMetrics metaAdsMetrics = (MetaAdsMetrics) this.$buttonLabel;
                Composer c27 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags27 = d_2.c0(this.changed | 1);
                MarketingComponents2.MetaAdsMetricsSection(metaAdsMetrics, c27, changedFlags27);
                return Unit.INSTANCE;
            case 27:
                StatCard statCard = (StatCard) this.$buttonLabel;
                Composer c28 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags28 = d_2.c0(this.changed | 1);
                MarketingComponents2.MetricCard(statCard, c28, changedFlags28);
                return Unit.INSTANCE;
            // Expects a ProductIntelRow, the last kind with a named record payload before the
            // default branch.
            case 28:
                ProductIntelRow productIntelRow = (ProductIntelRow) this.$buttonLabel;
                Composer c29 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags29 = d_2.c0(this.changed | 1);
                ProductIntelComposablesKt.ProductStatsGrid(productIntelRow, c29, changedFlags29);
                return Unit.INSTANCE;
            // Reached for kind 29 and any value outside 0 to 28; a non-Double payload throws
            // ClassCastException here, while a null Double passes through to renderScoreGauge.
            default:
                Double d = (Double) this.$buttonLabel;
                Composer c30 = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags30 = d_2.c0(this.changed | 1);
                StrategyScreenContent.renderScoreGauge(d, c30, changedFlags30);
                return Unit.INSTANCE;
        }
    }
}
