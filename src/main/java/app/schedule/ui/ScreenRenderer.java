/*
 * Holds two untyped captured values. When Compose invokes it with a Composer, it casts them to the
 * argument types of one of twelve composables and calls that composable with the composer and the
 * adjusted flags. The id given at construction selects the branch for the instance's whole life:
 * ids 0 to 10 have their own cases, and every other id reaches the template category chips.
 * Because the casts depend on id, each id must be paired with values of the matching types, or
 * invocation throws ClassCastException.
 */
package app.schedule.ui;

import app.albetro.ui4.GateScreens;
import app.albetro.ui4.IntegrationsUiKt;
import app.albetro.ui4.InternalCallUiKt;
import app.albetro.ui4.InventoryComponents;
import app.albetro.ui4.TrackingUi;
import app.albetro.ui4.WebhookScreens;
import app.albetro.ui4.WhatsAppTemplatesScreensKt;

import app.albetro.feature.instagram.InstagramPost;
import app.albetro.feature.internalcalls.IncomingCallActivity;
import app.albetro.feature.internalcalls.InternalCall;
import app.albetro.feature.internalcalls.InternalCallDetail;
import app.albetro.feature.tracking.TrackingPixelConfig;
import u4.TrackingUiState;

import app.integrations.IntegrationsViewModel;
import app.calls.InternalCallsUiState;
import app.albetro.internalcalls.InternalCallsViewModel;
import app.inventory.InventoryUiState;
import app.inventory.MovementsViewModel;
import app.albetro.webhooks.WebhookUiState;
import app.albetro.webhooks.WebhooksViewModel;
import app.albetro.whatsapp.TemplateCategory;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* Renders one of several composables, chosen by id, with two captured arguments. */
public final class ScreenRenderer implements Function2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The argument order differs from the field order: changed comes first and id last.
     */
    public ScreenRenderer(int changed, Object first, Object second, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        switch (id) {
            // Cases 0 and 2 and the default pass second as an r7.c_2 value, while cases 1, 3, 7
            // and 9 pass it as a Function0 callback. Every case sets bit 0 of changed, e.g. 4
            // becomes 5, before passing it through C0.d_2.c0.
            case 0:
                GateScreens.filterTabs((BrivoTraState) first, (r7.c_2) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            case 1:
                GateScreens.showRightsStatus((InstagramPost) first, (Function0) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            case 2:
                TrackingUi.visitorFilterTabs((TrackingUiState) first, (r7.c_2) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            case 3:
                TrackingUi.pixelConfigSheet((TrackingPixelConfig) first, (Function0) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            case 4:
                WebhookScreens.WebhookStateContent((WebhookUiState) first, (WebhooksViewModel) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            case 5:
                IntegrationsUiKt.IntegrationsScreen((Function0) first, (IntegrationsViewModel) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            // This is the only case that calls an instance method, on the captured activity, with
            // second cast to String.
            case 6:
                ((IncomingCallActivity) first).IncomingCallScreen((String) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            case 7:
                InternalCallUiKt.CallCard((InternalCall) first, (Function0) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            case 8:
                InternalCallUiKt.CallsList((InternalCallsUiState) first, (InternalCallsViewModel) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            case 9:
                InternalCallUiKt.CallDetailContent((InternalCallDetail) first, (Function0) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            // This is the only case where first holds a view model and second the UI state, the
            // reverse of cases 4 and 8.
            case 10:
                InventoryComponents.StatsRow((MovementsViewModel) first, (InventoryUiState) second, composer, C0.d_2.c0(changed | 1));
                return unit;
            default:
                WhatsAppTemplatesScreensKt.CategoryChips((TemplateCategory) first, (r7.c_2) second, composer, C0.d_2.c0(changed | 1));
                return unit;
        }
    }
}
