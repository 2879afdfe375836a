/*
 * Maps an integer variant to one of many parameterless screen composables. On invoke it re-runs
 * that composable with the given composer and the stored changed flags with bit 0 set. Apart from
 * variant and changed, nothing is kept, so the target receives only the composer and the flags.
 * Several variants share a target: 1 and 2 both call AudienceSegmentUi.Screen, 4 and 5 call
 * LegalScreens.Screen, and 26 and 27 call LoginScreen.Content.
 */
package app.albetro.ui;

import androidx.compose.runtime.Composer;

import app.albetro.feature.newentity.NewEntityScreen;

import app.auth.ui.EmailConfirmationScreen;
import app.auth.ui.LoginScreen;

import app.dashboard.ui.DashboardCardsKt;

import app.albetro.ui6.InventoryComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.pelverix.ui.ProductionComposablesKt;
import app.pelverix.ui.ProposalScreens;

import app.ponto.PontoScreensKt;

import app.albetro.ui4.ApontarContent;
import app.albetro.ui4.AudienceSegmentUi;
import app.albetro.ui4.CalreRoScreensKt;
import app.albetro.ui4.LegalScreens;
import app.albetro.ui4.LocationsScreenKt;
import screens.MarketingComponents;
import app.albetro.ui4.MarketingScreens;
import app.albetro.ui4.NotificationComposablesKt;
import app.albetro.ui4.OnboardingScreens;
import app.albetro.ui4.PaymentsComposablesKt;
import app.albetro.ui4.BrivoTraScreens;
import screens.SharedComposables;
import app.albetro.ui4.SubscriptionGate;

/**
 * Restart lambda for parameterless composables: re-invokes the composable selected by {@code variant}
 * with the updated changed flags.
 */
public final class ComposableDispatcher implements Function2 {
  /**
   * Selects the branch in invoke. Values 0 to 28 have their own case; everything else, negatives
   * included, goes to ProposalScreens.Screen.
   */
  public final int variant;
  public final int changed;

  /**
   * Parameters come as (changed, variant), the reverse of the field order. For example, new
   * ComposableDispatcher(8, 15) stores changed 8 and variant 15. It later calls
   * PaymentsComposablesKt.PaymentsScreen with C0.d_2.c0 of 9.
   */
  public ComposableDispatcher(int i, int i2) {
    this.variant = i2;
    this.changed = i;
  }

  @Override // kotlin.jvm.functions.Function2
  public final Object invoke(Object obj, Object obj2) {
    int i = this.variant;
    Composer composer = (Composer) obj;
    // The cast throws ClassCastException for a non-Integer second argument. A null passes the
    // cast, but the intValue call in the chosen branch then throws NullPointerException before any
    // screen runs.
    Integer integer = (Integer) obj2;
    switch (i) {
      // Every case follows the same steps: unbox the ignored Integer, OR 1 into the stored flags,
      // pass the C0.d_2.c0 result and the composer to the screen, then return Unit.
      case 0:
        integer.intValue();
        CalreRoScreensKt.CalreRoScreen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 1:
        integer.intValue();
        AudienceSegmentUi.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 2:
        integer.intValue();
        AudienceSegmentUi.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 3:
        integer.intValue();
        ApontarContent.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 4:
        integer.intValue();
        LegalScreens.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 5:
        integer.intValue();
        LegalScreens.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 6:
        integer.intValue();
        LocationsScreenKt.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 7:
        integer.intValue();
        MarketingComponents.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 8:
        integer.intValue();
        MarketingScreens.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      // Cases 8 to 10 reach three different entry points of MarketingScreens: Screen, Content and
      // Section.
      case 9:
        integer.intValue();
        MarketingScreens.Content(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 10:
        integer.intValue();
        MarketingScreens.Section(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 11:
        integer.intValue();
        DashboardCardsKt.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 12:
        integer.intValue();
        NotificationComposablesKt.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      // Cases 13 and 14 split OnboardingScreens into its Screen and Content entry points.
      case 13:
        integer.intValue();
        OnboardingScreens.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 14:
        integer.intValue();
        OnboardingScreens.Content(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 15:
        integer.intValue();
        PaymentsComposablesKt.PaymentsScreen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 16:
        integer.intValue();
        BrivoTraScreens.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 17:
        integer.intValue();
        SharedComposables.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 18:
        integer.intValue();
        PontoScreensKt.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 19:
        integer.intValue();
        SubscriptionGate.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      // Cases 19 and 20 likewise call SubscriptionGate.Screen and SubscriptionGate.Content.
      case 20:
        integer.intValue();
        SubscriptionGate.Content(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 21:
        integer.intValue();
        ProductionComposablesKt.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 22:
        integer.intValue();
        InventoryComposables.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      // Cases 22 to 24 cover Screen, Content and Section of InventoryComposables, in the same
      // order as MarketingScreens above.
      case 23:
        integer.intValue();
        InventoryComposables.Content(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 24:
        integer.intValue();
        InventoryComposables.Section(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 25:
        integer.intValue();
        LoginScreen.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 26:
        integer.intValue();
        LoginScreen.Content(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 27:
        integer.intValue();
        LoginScreen.Content(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      case 28:
        integer.intValue();
        EmailConfirmationScreen.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
      // Reached for 29 and every value not listed above. An unexpected variant therefore shows
      // ProposalScreens rather than failing.
      default:
        integer.intValue();
        ProposalScreens.Screen(C0.d_2.c0(this.changed | 1), composer);
        return Unit.INSTANCE;
    }
  }
}
