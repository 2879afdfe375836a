/*
 * Turns one stored argument into a single screen call, chosen by the int in arg. invoke casts its
 * first argument to C0.p_2, casts kind to the type the selected branch expects, and passes both
 * on. It also passes owner with its lowest bit set through C0.d_2.c0, then returns Unit.INSTANCE.
 * Nothing is changed after construction, so one instance makes the same call each time it is
 * invoked.
 */
package team.members.ui;

import app.albetro.feature.instagram.InstagramAmbassador;
import app.albetro.feature.instagram.InstagramModerationCounts;
import app.albetro.feature.integrationhealth.Overall;
import app.albetro.feature.integrationhealth.TokenExpiring;
import app.albetro.feature.webhooks.IncomingWebhookLog;
import app.albetro.ui4.CategoryLayouts;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.InternalCallUiKt;
import app.albetro.ui4.InventoryComponents;
import app.albetro.ui4.ObraRelScreensKt;
import app.albetro.ui4.ScreenComposablesKt;
import app.albetro.ui4.StorefrontComposablesKt;
import app.albetro.ui4.TeamComposables;
import app.albetro.ui4.WavePickScreenKt;
import app.albetro.ui4.WebhookScreens;
import app.calls.CallSearchViewModel;
import app.integration.WebhookViewModel;
import app.integration.WebhooksUiState;
import v3.IntegrationHealthReport;
import app.inventory.MovementsViewModel;
import app.inventory.MovementsViewModel2;
import app.obrarel.ui.ObraRelViewModel;
import v4.ProfileSummary;
import app.schedule.ui.InstagramUiState;
import app.selratia.WavePickViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableReplay implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 14 have their own branch, and every other value,
     * negatives included, reaches the default branch.
     */
    public final int arg;
    /**
     * The only argument handed to the chosen screen function. Its runtime type must match the
     * branch: for example, it must be a WavePickViewModel when arg is 8.
     */
    public final Object kind;
    /**
     * Passed on with its lowest bit forced on before going through C0.d_2.c0. An owner of 4
     * becomes 5, while 5 stays 5.
     */
    public final int owner;

    /**
     * The second parameter becomes owner and the third becomes arg. So new ComposableReplay(vm, 4,
     * 8) calls WavePickScreen with 4 | 1 = 5; it does not take branch 4.
     */
    public ComposableReplay(Object obj, int i, int i2) {
        this.arg = i2;
        this.kind = obj;
        this.owner = i;
    }

    /**
     * The second argument must be an Integer or the cast throws, but its value is never used.
     */
    @Override
    public final Object invoke(Object p0, Object arg) {
        // Branches 0 to 14 are fixed, and any other value calls ObraRelScreen. kind must
        // have the type the chosen branch casts to, or a ClassCastException is thrown.
        switch (this.arg) {
            case 0:
                C0.p_2 composer = (C0.p_2) p0;
                ((Integer) arg).getClass();
                TeamComposables.TeamScreen((TeamRolesViewModel) this.kind, composer, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 1:
                C0.p_2 composer2 = (C0.p_2) p0;
                ((Integer) arg).intValue();
                // Branches 1 to 3 all go to GateScreens, and each expects a different
                // Instagram-related type in kind.
                GateScreens.ambassadorCard((InstagramAmbassador) this.kind, composer2, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 2:
                C0.p_2 composer3 = (C0.p_2) p0;
                ((Integer) arg).intValue();
                GateScreens.AnalyticsSummary((InstagramUiState) this.kind, composer3, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 3:
                C0.p_2 composer4 = (C0.p_2) p0;
                ((Integer) arg).intValue();
                GateScreens.renderModerationCounts((InstagramModerationCounts) this.kind, composer4, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 4:
                C0.p_2 composer5 = (C0.p_2) p0;
                ((Integer) arg).getClass();
                // Branches 4 to 6 go to ScreenComposablesKt. Branch 4 takes an
                // IntegrationHealthReport, while 5 and 6 take an Overall and a TokenExpiring.
                ScreenComposablesKt.IntegrationHealthScreen((IntegrationHealthReport) this.kind, composer5, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 5:
                C0.p_2 composer6 = (C0.p_2) p0;
                ((Integer) arg).intValue();
                ScreenComposablesKt.OverallHealthCard((Overall) this.kind, composer6, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 6:
                C0.p_2 composer7 = (C0.p_2) p0;
                ((Integer) arg).intValue();
                ScreenComposablesKt.TokenExpiringCard((TokenExpiring) this.kind, composer7, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 7:
                C0.p_2 composer8 = (C0.p_2) p0;
                ((Integer) arg).getClass();
                StorefrontComposablesKt.TransmissionFeedScreen((ProfileSummary) this.kind, composer8, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 8:
                C0.p_2 composer9 = (C0.p_2) p0;
                ((Integer) arg).getClass();
                WavePickScreenKt.WavePickScreen((WavePickViewModel) this.kind, composer9, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 9:
                C0.p_2 composer10 = (C0.p_2) p0;
                ((Integer) arg).getClass();
                InternalCallUiKt.CallsScreen((CallSearchViewModel) this.kind, composer10, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 10:
                C0.p_2 composer11 = (C0.p_2) p0;
                ((Integer) arg).getClass();
                InventoryComponents.InventoryScreen((MovementsViewModel) this.kind, composer11, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 11:
                C0.p_2 composer12 = (C0.p_2) p0;
                ((Integer) arg).getClass();
                // Branch 11 differs from branch 10 only in expecting MovementsViewModel2 and
                // calling CategoryLayouts.movementsScreen. Swapping the two arg values makes the
                // cast fail.
                CategoryLayouts.movementsScreen((MovementsViewModel2) this.kind, composer12, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 12:
                C0.p_2 composer13 = (C0.p_2) p0;
                ((Integer) arg).getClass();
                // Branches 12 to 14 go to WebhookScreens, taking a WebhookViewModel, a single
                // IncomingWebhookLog or a WebhooksUiState.
                WebhookScreens.renderWebhooksScreen((WebhookViewModel) this.kind, composer13, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 13:
                C0.p_2 composer14 = (C0.p_2) p0;
                ((Integer) arg).intValue();
                WebhookScreens.renderWebhookLog((IncomingWebhookLog) this.kind, composer14, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            case 14:
                C0.p_2 composer15 = (C0.p_2) p0;
                ((Integer) arg).intValue();
                WebhookScreens.renderSummary((WebhooksUiState) this.kind, composer15, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
            default:
                C0.p_2 composer16 = (C0.p_2) p0;
                ((Integer) arg).getClass();
                // Reached by 15, any larger value and any negative arg. A wrong arg lands here and
                // then fails the cast unless kind is an ObraRelViewModel.
                ObraRelScreensKt.ObraRelScreen((ObraRelViewModel) this.kind, composer16, C0.d_2.c0(this.owner | 1));
                return Unit.INSTANCE;
        }
    }
}
