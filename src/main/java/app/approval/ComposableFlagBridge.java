/*
 * Replays one of seven composables that each take an int, a boolean and one object argument,
 * choosing the target by kind and casting target to the type that branch needs. Kind 0 derives the
 * changed value from flags and passes intParam as an ordinary argument, while every other kind
 * derives it from intParam and passes flags as an extra trailing argument.
 */
package app.approval;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.albetro.ui3.MarketingViewModel;

import app.schedule.ui.ModerationViewModel;

import panel.PanelViewModel;

import app.albetro.posto.PedidoComposables;

import app.albetro.ui4.CycleCountScreensKt;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.MarketingScreens;
import screens.PanelScreens;
import app.albetro.ui4.ScreenComposablesKt;
import app.albetro.ui4.TrackingUi;

import u4.TrackingViewModel;

public final class ComposableFlagBridge implements Function2<Composer, Integer, Unit> {
    public final int kind;
    public final int intParam;
    public final boolean enabled;
    /**
     * Stored as Object so one field fits all kinds; a value of the wrong type for the chosen kind
     * fails with ClassCastException at invoke time, not at construction.
     */
    public final Object target;
    public final int flags;

    /**
     * Builds a kind 0 bridge for VarianceDecisionForm.
     */
    public ComposableFlagBridge(int intParam, boolean enabled, Function2<?, ?, ?> target, int flags) {
        this.kind = 0;
        this.intParam = intParam; this.enabled = enabled; this.target = target; this.flags = flags;
    }

    /**
     * General constructor; what intParam and flags mean depends on kind, as the switch in invoke
     * shows.
     */
    public ComposableFlagBridge(Object target, boolean enabled, int intParam, int flags, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
        this.intParam = intParam;
        this.flags = flags;
    }

    /**
     * Builds a kind 2 bridge for ScreenComposablesKt.Card.
     */
    public ComposableFlagBridge(boolean enabled, K0.e_2 target, int intParam, int flags) {
        this.kind = 2;
        this.enabled = enabled; this.target = target; this.intParam = intParam; this.flags = flags;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Unit invoke(Composer composer, Integer ignored) {
        switch (kind) {
            case 0: {
                int changed = C0.d_2.c0(flags | 1);
                CycleCountScreensKt.VarianceDecisionForm(intParam, enabled, (Function2<ApprovalsUiState, String, Unit>) target, composer, changed);
                break;
            }
            case 1: {
                // Here intParam, not flags, feeds the changed value: intParam 4 becomes 5, and
                // flags reaches the target unchanged.
                int changed = C0.d_2.c0(intParam | 1);
                MarketingScreens.AnalyticsScreen((MarketingViewModel) target, enabled, composer, changed, flags);
                break;
            }
            case 2: {
                int changed = C0.d_2.c0(intParam | 1);
                ScreenComposablesKt.Card(enabled, (K0.e_2) target, composer, changed, flags);
                break;
            }
            case 3: {
                int changed = C0.d_2.c0(intParam | 1);
                PedidoComposables.statusBadge((String) target, enabled, composer, changed, flags);
                break;
            }
            case 4: {
                int changed = C0.d_2.c0(intParam | 1);
                GateScreens.HomeScreen((ModerationViewModel) target, enabled, composer, changed, flags);
                break;
            }
            case 5: {
                int changed = C0.d_2.c0(intParam | 1);
                TrackingUi.trackingScreen((TrackingViewModel) target, enabled, composer, changed, flags);
                break;
            }
            default: {
                // Any kind outside 0 through 5 casts target to PanelViewModel.
                int changed = C0.d_2.c0(intParam | 1);
                PanelScreens.PanelScreen((PanelViewModel) target, enabled, composer, changed, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
