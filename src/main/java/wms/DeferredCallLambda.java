/*
 * Defers a call to one of the screen functions in the switch until it is invoked with a composer
 * and an integer, then passes it a stored long id, two stored objects and a flags value. The two
 * objects are kept as plain Object fields and cast in invoke to whatever types the chosen branch
 * needs, so the constructor used and the variant must agree. The five constructors cover different
 * argument orders, and two of them fix the variant themselves.
 */
package wms;

import app.albetro.support2.ApontarScreens;
import app.albetro.support2.LeadActions;

import androidx.lifecycle.ViewModel;

import app.albetro.feature.chat.ServerMessage;
import app.albetro.feature.fulfillment.FulfillmentOrder;
import app.albetro.feature.production.apontar.model.WorkOrder;
import app.albetro.feature.wmscyclecounts.WmsVarianceApproval;

import app.albetro.model.FeedAuditKt;

import app.blog.state.BlogSheet;
import app.blog.state.BlogViewModel;

import chat.ChatScreens;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import product.ProductDetailsScreens;
import product.ProductDetailsState;

import ui.ReceiptViewModel;

import screens.ChannelScreens;
import screens.CheckoutScreens;
import app.albetro.promo.CycleCountScreensKt;
import screens.FulfillmentScreens;
import screens.ProfileScreens;
import screens.SettingsScreens;
import screens.StorefrontScreens;

import settings.SettingsModel;

import shipping.ShippingState;

import state.ProfileState;

import storefront.StorefrontViewModel;

public final class DeferredCallLambda implements Function2 {
    /**
     * Holds the first object argument. Depending on the variant it is a Function0, a String, a
     * WorkOrder or a ServerMessage.
     */
    public final Object $defaultProvider;
    /**
     * Holds the second object, which invoke casts to a view model, a state, a list, an order, a
     * Function2 or an Integer as the variant needs.
     */
    public final Object $fallbackMap;
    public final int $$changed;
    public final long $id;
    public final int variant;

    /**
     * Always produces variant 3, the profile branch, with the ProfileState stored as the second
     * object.
     */
    public DeferredCallLambda(long id, ProfileState profileState, Function0 function0, int changed) {
        this.variant = 3;
        this.$id = id;
        this.$fallbackMap = profileState;
        this.$defaultProvider = function0;
        this.$$changed = changed;
    }

    public DeferredCallLambda(long id, Function0 function0, ViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.$id = id;
        this.$defaultProvider = function0;
        this.$fallbackMap = viewModel;
        this.$$changed = changed;
    }

    /**
     * Sets variant 14, which has no case of its own and so runs the default branch. That branch is
     * the only one that reads $fallbackMap as a FulfillmentOrder.
     */
    public DeferredCallLambda(FulfillmentOrder fulfillmentOrder, long id, Function0 function0, int changed) {
        this.variant = 14;
        this.$fallbackMap = fulfillmentOrder;
        this.$id = id;
        this.$defaultProvider = function0;
        this.$$changed = changed;
    }

    /**
     * Both generic constructors store first into $defaultProvider and second into $fallbackMap.
     * They differ only in where the id sits in the parameter list.
     */
    public DeferredCallLambda(Object first, long id, Object second, int changed, int variant) {
        this.variant = variant;
        this.$defaultProvider = first;
        this.$id = id;
        this.$fallbackMap = second;
        this.$$changed = changed;
    }

    public DeferredCallLambda(Object first, Object second, long id, int changed, int variant) {
        this.variant = variant;
        this.$defaultProvider = first;
        this.$fallbackMap = second;
        this.$id = id;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        C0.p_2 composer = (C0.p_2) obj;
        ((Number) obj2).intValue();
        // Computed once before the switch, so every branch gets the same value. A stored $$changed
        // of 0 or 1 becomes c0(1), and one of 2 becomes c0(3).
        int UpdateChangedFlags = C0.d_2.c0(this.$$changed | 1);
        switch (this.variant) {
            case 0:
                // Variant 0 expects a Function0 first and a CycleCountViewModel second. A
                // mismatched pairing is detected only here, as a ClassCastException at invoke
                // time, not at construction.
                CycleCountScreensKt.CycleCountDetailScreen(this.$id, (Function0) this.$defaultProvider, (CycleCountViewModel) this.$fallbackMap, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                CycleCountScreensKt.VarianceApprovalItem((String) this.$defaultProvider, this.$id, (WmsVarianceApproval) this.$fallbackMap, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 2:
                ChannelScreens.ChannelList((String) this.$defaultProvider, (List) this.$fallbackMap, this.$id, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 3:
                ProfileScreens.ProfileScreen(this.$id, (ProfileState) this.$fallbackMap, (Function0) this.$defaultProvider, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 4:
                SettingsScreens.SettingsScreen(this.$id, (Function0) this.$defaultProvider, (SettingsModel) this.$fallbackMap, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                ApontarScreens.WorkOrderCard((WorkOrder) this.$defaultProvider, (String) this.$fallbackMap, this.$id, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 6:
                // For variant 6 the second object must be an ArrayList specifically, whereas
                // variant 2 accepts any List.
                FeedAuditKt.FeedAuditList((String) this.$defaultProvider, this.$id, (ArrayList) this.$fallbackMap, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 7:
                LeadActions.LeadActionsScreen(this.$id, (Function0) this.$defaultProvider, (ReceiptViewModel) this.$fallbackMap, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 8:
                ChatScreens.MessageBubble((ServerMessage) this.$defaultProvider, this.$id, (Function2) this.$fallbackMap, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 9:
                ChatScreens.ConversationRow((String) this.$defaultProvider, (Integer) this.$fallbackMap, this.$id, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 10:
                StorefrontScreens.StorefrontScreen(this.$id, (Function0) this.$defaultProvider, (StorefrontViewModel) this.$fallbackMap, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 11:
                BlogSheet.BlogSheetContent(this.$id, (Function0) this.$defaultProvider, (BlogViewModel) this.$fallbackMap, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 12:
                ProductDetailsScreens.ProductDetailsScreen(this.$id, (Function0) this.$defaultProvider, (ProductDetailsState) this.$fallbackMap, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            case 13:
                CheckoutScreens.CheckoutScreen(this.$id, (Function0) this.$defaultProvider, (ShippingState) this.$fallbackMap, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
            // Any variant above 13 or below 0 lands here, so a value other than 14 only works if
            // the second object is a FulfillmentOrder or null.
            default:
                FulfillmentOrder fulfillmentOrder = (FulfillmentOrder) this.$fallbackMap;
                FulfillmentScreens.orderDetails(fulfillmentOrder, this.$id, (Function0) this.$defaultProvider, composer, UpdateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
