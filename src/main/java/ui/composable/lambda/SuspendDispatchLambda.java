/*
 * Holds two captured objects, a flags int and a case number, and on invoke calls one of thirty
 * functions chosen by that number. It passes the two objects cast to that target's parameter
 * types, the composer argument and a recomputed flags value. The two constructors differ in
 * parameter order, so a caller must pick the one that puts each object into the field its case
 * reads. Every case follows the same steps and returns the same constant d7.B_2.a.
 */
package ui.composable.lambda;

import F3.MarketingUi;
import F3.PecaCurationViewModel;
import F3.MediaLibraryScreens;
import F3.AutopilotViewModel;
import F3.AutopilotUiState;
import F3.CapRejection;
import F3.SelectedItem;
import F3.ProductIntelUiState;
import F3.RevenueViewModel;
import F3.MediaActionsUiState;
import F3.PublishOutcome;

import I5.ContactsComposablesKt;
import I5.LocationsScreenKt;
import I5.OnboardingScreens;
import I5.MmScreensKt;
import I5.CouponScreens;
import I5.PhoneScreens;
import I5.DispatchPanelsKt;
import I5.SessionScopeKt;
import I5.BrivoTraScreens;
import I5.MarketingComponents2;
import I5.ScreenComposablesKt;
import I5.StorefrontComposablesKt;
import I5.PipelineBoardKt;
import I5.ProductIntelComposablesKt;
import I5.PontoComposables;
import I5.FinanceCards;
import I5.FulfillmentComposablesKt;

import P3.PontoViewModel;
import P3.FotoUi;
import P3.PedidoUi;

import D3.LucroUiState;
import D3.LucroStateHolder;
import E3.RepassesViewModel;
import E3.ModerationViewModel;
import G3.NavMenuKt;
import G3.MenuItem2;
import J3.OnboardingRepository;
import K3.ChecklistDoPedidoUiState;
import M5.ChecklistScreen;
import N3.OptionItem;

import app.albetro.feature.logisticsnotifications.OutboundRule;
import app.albetro.feature.marketing.Coupon;
import app.albetro.feature.marketing.MarketingCampaign;
import app.albetro.feature.marketing.MediaAsset;
import app.albetro.feature.marketing.PropostaDoAnuncio;
import app.albetro.feature.marketing.VerbaDoImpulsionar;
import app.albetro.feature.orders.OrderResolvedStatus;
import app.albetro.feature.phone.PhoneContact;
import app.albetro.feature.brivotra.FulfillmentBatch;
import app.albetro.feature.pipeline.Deal;
import app.albetro.feature.wmslocations.WarehouseLocation;

/* Restart lambda: re-invokes the composable selected by $switch_field with the captured arguments. */
public final class SuspendDispatchLambda implements r7.e_2 {
    /**
     * OR-ed with 1 before every call, so a stored 6 is passed on as C0.d_2.c0(7) and a stored 7
     * also as C0.d_2.c0(7); the field itself is never changed.
     */
    public final int $flags;
    /**
     * Second captured object; its cast depends on the case, for example BatchPackingViewModel in
     * case 0 but String in case 1, so a wrong object here only fails when invoke runs, with a
     * ClassCastException.
     */
    public final Object $markerFactory;
    /**
     * First captured object; in cases 0, 2, 3, 5, 9, 13, 16, 20 and 26 it is cast to r7.a_2, the
     * type of the first constructor's last parameter.
     */
    public final Object $receiver;
    /**
     * Selects the target in invoke: 0 through 28 each have their own case, and any other value,
     * not only 29, falls to the default branch.
     */
    public final int $switch_field;

    /**
     * Takes the case number second and the typed r7.a_2 last, storing that r7.a_2 in $receiver and
     * obj in $markerFactory.
     */
    public SuspendDispatchLambda(int i, int i2, Object obj, r7.a_2 function0) {
        this.$switch_field = i2;
        this.$markerFactory = obj;
        this.$receiver = function0;
        this.$flags = i;
    }

    /**
     * Takes the case number last and stores the objects in argument order, obj to $receiver and
     * obj2 to $markerFactory; swapping them still compiles but breaks the casts in invoke.
     */
    public SuspendDispatchLambda(int i, Object obj, Object obj2, int i2) {
        this.$switch_field = i2;
        this.$receiver = obj;
        this.$markerFactory = obj2;
        this.$flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer passed third to every target; the second must be a
        // non-null Integer.
        int i = this.$switch_field;
        C0.p_2 composer = (C0.p_2) obj;
        Integer n = (Integer) obj2;
        switch (i) {
            case 0:
                // Both getClass() and intValue() only dereference n: a null second argument throws
                // NullPointerException before the target runs, and its value is otherwise unused.
                n.getClass();
                // Flags are recomputed on each invoke from the stored field, never from n.
                int n2 = C0.d_2.c0(this.$flags | 1);
                // Here $receiver goes first; other cases put $markerFactory first, so argument
                // order follows each target's signature, not the field names.
                FinanceCards.ViewModelContent((r7.a_2) this.$receiver, (BatchPackingViewModel) this.$markerFactory, composer, n2);
                return d7.B_2.a;
            case 1:
                n.intValue();
                int n3 = C0.d_2.c0(this.$flags | 1);
                FinanceCards.renderUpdateEmailPreview((ApprovalsUiState) this.$receiver, (String) this.$markerFactory, composer, n3);
                return d7.B_2.a;
            case 2:
                n.intValue();
                int $flags = C0.d_2.c0(this.$flags | 1);
                // Passes $markerFactory first and $receiver second, the reverse of cases 0 and 1.
                FinanceCards.StoreStatusSection((ApproveContinuation) this.$markerFactory, (r7.a_2) this.$receiver, composer, $flags);
                return d7.B_2.a;
            case 3:
                n.intValue();
                int $flags2 = C0.d_2.c0(this.$flags | 1);
                FinanceCards.OutboundRuleDetails((OutboundRule) this.$markerFactory, (r7.a_2) this.$receiver, composer, $flags2);
                return d7.B_2.a;
            case 4:
                n.intValue();
                int $flags3 = C0.d_2.c0(this.$flags | 1);
                ContactsComposablesKt.renderProfitTabs((LucroUiState) this.$receiver, (LucroStateHolder) this.$markerFactory, composer, $flags3);
                return d7.B_2.a;
            case 5:
                n.intValue();
                int item$flags = C0.d_2.c0(this.$flags | 1);
                LocationsScreenKt.LocationItem((WarehouseLocation) this.$markerFactory, (r7.a_2) this.$receiver, composer, item$flags);
                return d7.B_2.a;
            case 6:
                n.getClass();
                int n4 = C0.d_2.c0(this.$flags | 1);
                // Here $receiver is cast to r7.c_2 rather than r7.a_2 as in case 0, so the object
                // stored must match this type.
                MmScreensKt.RepassesScreen((r7.c_2) this.$receiver, (RepassesViewModel) this.$markerFactory, composer, n4);
                return d7.B_2.a;
            case 7:
                n.getClass();
                int n5 = C0.d_2.c0(this.$flags | 1);
                MmScreensKt.ModeracaoScreen((r7.c_2) this.$receiver, (ModerationViewModel) this.$markerFactory, composer, n5);
                return d7.B_2.a;
            case 8:
                n.intValue();
                int $flags4 = C0.d_2.c0(this.$flags | 1);
                MarketingUi.PoolPolicySection((AutopilotUiState) this.$receiver, (AutopilotViewModel) this.$markerFactory, composer, $flags4);
                return d7.B_2.a;
            case 9:
                n.intValue();
                int card$flags = C0.d_2.c0(this.$flags | 1);
                CouponScreens.CouponCard((Coupon) this.$markerFactory, (r7.a_2) this.$receiver, composer, card$flags);
                return d7.B_2.a;
            case 10:
                n.intValue();
                int $flags5 = C0.d_2.c0(this.$flags | 1);
                // No function object is captured here: $receiver is a PublishOutcome and
                // $markerFactory a String.
                DispatchPanelsKt.ResponsibleCard((PublishOutcome) this.$receiver, (String) this.$markerFactory, composer, $flags5);
                return d7.B_2.a;
            case 11:
                n.intValue();
                int $flags6 = C0.d_2.c0(this.$flags | 1);
                DispatchPanelsKt.AdProposalDetails((PropostaDoAnuncio) this.$receiver, (VerbaDoImpulsionar) this.$markerFactory, composer, $flags6);
                return d7.B_2.a;
            case 12:
                n.intValue();
                int $flags7 = C0.d_2.c0(this.$flags | 1);
                MarketingComponents2.FilterSelector((SelectedItem) this.$receiver, (r7.c_2) this.$markerFactory, composer, $flags7);
                return d7.B_2.a;
            case 13:
                n.intValue();
                int listItem$flags = C0.d_2.c0(this.$flags | 1);
                MarketingComponents2.CampaignListItem((MarketingCampaign) this.$markerFactory, (r7.a_2) this.$receiver, composer, listItem$flags);
                return d7.B_2.a;
            case 14:
                n.intValue();
                int $flags8 = C0.d_2.c0(this.$flags | 1);
                ScreenComposablesKt.DailyCapEditor((CapRejection) this.$receiver, (r7.c_2) this.$markerFactory, composer, $flags8);
                return d7.B_2.a;
            case 15:
                n.intValue();
                int $flags9 = C0.d_2.c0(this.$flags | 1);
                StorefrontComposablesKt.ActionBar((MediaActionsUiState) this.$receiver, (PecaCurationViewModel) this.$markerFactory, composer, $flags9);
                return d7.B_2.a;
            case 16:
                n.intValue();
                int $flags10 = C0.d_2.c0(this.$flags | 1);
                MediaLibraryScreens.MediaAssetCard((MediaAsset) this.$markerFactory, (r7.a_2) this.$receiver, composer, $flags10);
                return d7.B_2.a;
            case 17:
                n.intValue();
                int $flags11 = C0.d_2.c0(this.$flags | 1);
                ProductIntelComposablesKt.ProductIntelContent((ProductIntelUiState) this.$receiver, (RevenueViewModel) this.$markerFactory, composer, $flags11);
                return d7.B_2.a;
            case 18:
                n.getClass();
                int n6 = C0.d_2.c0(this.$flags | 1);
                NavMenuKt.MenuItemLabel((MenuItem2) this.$receiver, (O0.q_2) this.$markerFactory, composer, n6);
                return d7.B_2.a;
            case 19:
                n.getClass();
                int n7 = C0.d_2.c0(this.$flags | 1);
                OnboardingScreens.OnboardingRoute((OnboardingRepository) this.$receiver, (r7.c_2) this.$markerFactory, composer, n7);
                return d7.B_2.a;
            case 20:
                n.intValue();
                int $flags12 = C0.d_2.c0(this.$flags | 1);
                ChecklistScreen.EmptyChecklist((ChecklistDoPedidoUiState) this.$markerFactory, (r7.a_2) this.$receiver, composer, $flags12);
                return d7.B_2.a;
            case 21:
                n.getClass();
                int n8 = C0.d_2.c0(this.$flags | 1);
                // The String sits in $receiver here, while in case 1 the String is read from
                // $markerFactory.
                FulfillmentComposablesKt.OrderStatusChip((String) this.$receiver, (OrderResolvedStatus) this.$markerFactory, composer, n8);
                return d7.B_2.a;
            case 22:
                n.getClass();
                int n9 = C0.d_2.c0(this.$flags | 1);
                // $markerFactory must be a K0.e_2, the same type case 24 reads from that field.
                FulfillmentComposablesKt.showStatusChips((f7.b_2) this.$receiver, (K0.e_2) this.$markerFactory, composer, n9);
                return d7.B_2.a;
            case 23:
                n.intValue();
                int item$flags2 = C0.d_2.c0(this.$flags | 1);
                PhoneScreens.ContactItem((PhoneContact) this.$receiver, (r7.c_2) this.$markerFactory, composer, item$flags2);
                return d7.B_2.a;
            case 24:
                n.getClass();
                int n10 = C0.d_2.c0(this.$flags | 1);
                // The session key type is written fully qualified because it is not among the
                // imports.
                SessionScopeKt.ProvideSessionScope((app.viewmodel.SessionKey) this.$receiver, (K0.e_2) this.$markerFactory, composer, n10);
                return d7.B_2.a;
            case 25:
                n.intValue();
                int $flags13 = C0.d_2.c0(this.$flags | 1);
                BrivoTraScreens.StatusFilterRow((OptionItem) this.$receiver, (r7.c_2) this.$markerFactory, composer, $flags13);
                return d7.B_2.a;
            case 26:
                n.intValue();
                int card$flags2 = C0.d_2.c0(this.$flags | 1);
                // Like the item cases 5, 9, 13 and 16, the model object comes from $markerFactory
                // and its r7.a_2 from $receiver.
                BrivoTraScreens.BatchCard((FulfillmentBatch) this.$markerFactory, (r7.a_2) this.$receiver, composer, card$flags2);
                return d7.B_2.a;
            case 27:
                n.intValue();
                int $flags14 = C0.d_2.c0(this.$flags | 1);
                PipelineBoardKt.DealDetails((Deal) this.$receiver, (String) this.$markerFactory, composer, $flags14);
                return d7.B_2.a;
            case 28:
                n.intValue();
                int $flags15 = C0.d_2.c0(this.$flags | 1);
                // Case 28 and the default both cast $markerFactory to PontoViewModel and differ
                // only in the $receiver type, FotoUi versus PedidoUi, and the function called.
                PontoComposables.PhotoDialog((FotoUi) this.$receiver, (PontoViewModel) this.$markerFactory, composer, $flags15);
                return d7.B_2.a;
            default:
                // Reached for every $switch_field outside 0 to 28, including negative values, so
                // an out-of-range number still calls OrderDialog and any mismatched objects fail
                // on these casts.
                n.intValue();
                int $flags16 = C0.d_2.c0(this.$flags | 1);
                PontoComposables.OrderDialog((PedidoUi) this.$receiver, (PontoViewModel) this.$markerFactory, composer, $flags16);
                return d7.B_2.a;
        }
    }
}
