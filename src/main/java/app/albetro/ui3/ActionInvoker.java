/*
 * Forwards to one of sixteen functions chosen by index. invoke casts its first argument to C0.p_2
 * and its second to Integer, then calls the function picked by the switch with target, flag, that
 * C0.p_2 and a number derived from changedFlags. The four fields are set once in the constructor
 * and read on every call, so one instance always reaches the same function with the same inputs.
 * Cases 0 through 14 each name a function and the type target must have, and default covers index
 * 15 and any other value. Every path returns Unit.INSTANCE.
 */
package app.albetro.ui3;

import app.albetro.feature.chat.MlClaimRow;
import app.albetro.feature.pipeline.DealHistoryEntry;
import app.albetro.feature.production.apontar.model.WorkOrderDowntime;
import app.albetro.feature.products.BoomProduct;
import app.albetro.ui4.AmbassadorScreenKt;
import app.albetro.ui4.ApprovalScreens;
import app.albetro.ui4.AudienceSegmentUi;
import app.albetro.ui4.BrandKitScreenKt;
import app.albetro.ui4.CouponScreens;
import app.albetro.ui4.FeatureScreens;
import app.albetro.ui4.PipelineComposables;
import app.albetro.ui4.ProductIntelComposablesKt;
import app.albetro.ui4.StudioScreens;
import app.pelverix.ui.ProductionComposablesKt;
import app.albetro.ui6.InventoryComposables;
import app.chat.media.ClaimChatScreens;
import app.email.ui.EmailComposables;
import app.ui.SyncStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionInvoker implements Function2 {
    /**
     * Selects the switch branch; values 0 to 14 have their own case and any other value falls to
     * the SyncStatusIndicator branch.
     */
    public final int index;
    /**
     * Cast to the type its branch needs before being passed as the first argument, so a target
     * that does not match its index throws ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object target;
    /**
     * Forwarded unchanged as the second argument in every branch.
     */
    public final boolean flag;
    /**
     * Never passed directly; every branch sends C0.d_2.c0(changedFlags | 1) instead.
     */
    public final int changedFlags;

    public ActionInvoker(Object target, boolean flag, int changedFlags, int index) {
        this.index = index;
        this.target = target;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int i = index;
        // A first argument of another type throws ClassCastException here, before any branch runs.
        C0.p_2 composer = (C0.p_2) scope;
        // The Integer is never used for its value; the branches only dereference it, so a null
        // second argument throws NullPointerException before the target function is reached.
        Integer value = (Integer) continuation;
        switch (i) {
            case 0: {
                value.getClass();
                // OR with 1 sets the lowest bit before the call: a changedFlags of 4 gives 5, and
                // a changedFlags of 5 stays 5.
                int flags = C0.d_2.c0(changedFlags | 1);
                AmbassadorScreenKt.AmbassadorsScreen((RefreshViewModel2) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                AttributionScreens.AttributionScreen((AttributionViewModel) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                AudienceSegmentUi.AudienceScreen((CampaignViewModel) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                BrandKitScreenKt.BrandKitScreen((BrandKitViewModel) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 4: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                CouponScreens.CouponsScreen((TaskFilterViewModel) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 5: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                FeatureScreens.CreativesScreen((CreativeViewModel) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 6: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                MediaLibraryScreens.MediaLibraryScreen((PagedViewModel) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 7: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                ProductIntelComposablesKt.ProductIntelScreen((RevenueViewModel) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 8: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                ApprovalScreens.renderApprovalScreen((PurchasedItemsViewModel) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 9: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                StrategyScreenContent.StrategyScreen((AmbassadorViewModel) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 10: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                StudioScreens.StudioScreen((StudioViewModel) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 11: {
                // This branch, case 14 and default call intValue instead of getClass, with the
                // same effect: the result is dropped and only a null throws.
                value.intValue();
                int flags = C0.d_2.c0(changedFlags | 1);
                PipelineComposables.HistoryEntryRow((DealHistoryEntry) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 12: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                ProductionComposablesKt.DowntimeCard((WorkOrderDowntime) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 13: {
                value.getClass();
                int flags = C0.d_2.c0(changedFlags | 1);
                InventoryComposables.ProductPriceLabel((BoomProduct) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            case 14: {
                value.intValue();
                int flags = C0.d_2.c0(changedFlags | 1);
                ClaimChatScreens.ClaimStatusCard((MlClaimRow) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
            // Reached for index 15 as well as any negative or larger index, so an out-of-range
            // index still casts target to SyncStatus.
            default: {
                value.intValue();
                int flags = C0.d_2.c0(changedFlags | 1);
                EmailComposables.SyncStatusIndicator((SyncStatus) target, flag, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
