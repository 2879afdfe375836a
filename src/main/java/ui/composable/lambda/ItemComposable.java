/*
 * Stores the arguments of one of five composable calls and replays that call from invoke with the
 * composer it receives. Each constructor fixes kind to a value from 0 to 4 and fills the two
 * object slots, enabled and the two int slots. invoke casts the slots back according to kind,
 * calls the matching composable and returns d7.B_2.a in every branch.
 */
package ui.composable.lambda;

import app.albetro.feature.marketing.ProductIntelRow;

import app.albetro.scheduling.BrivavioViewModel;

import app.albetro.ui3.DepotKind;
import app.albetro.ui3.MarketingViewModel2;
import app.albetro.ui3.MetaAdsAccess;

import app.albetro.ui4.ComposeScreensKt;
import app.albetro.ui4.GateScreens;
import app.albetro.ui4.MarketingComponents2;
import app.albetro.ui4.OnboardingScreens;
import app.albetro.ui4.ProductIntelComposablesKt;

import java.util.ArrayList;

/**
 * Lambda {@code (composer, changed)} que, conforme {@code kind}, chama de novo
 * um composable com os argumentos capturados.
 *
 * <p>Nos kinds 0 e 1, {@code number} guarda os flags de mudança e
 * {@code flags} é repassado como máscara de padrões; nos demais,
 * {@code number} é um argumento do composable e {@code flags} são os flags
 * de mudança.
 */
public final class ItemComposable implements r7.e_2 {
    /**
     * Only 0 to 3 have their own case. Kind 4, set by the ArrayList constructor, and any other
     * value reach the GateEventList branch.
     */
    public final int kind;
    /**
     * As an ordinary argument, number is the callee's first parameter in kind 2 and the default
     * branch, and its third in kind 3.
     */
    public final int number;
    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final int flags;

    /**
     * Kind 2: the changed value for ProductMetricRow comes from flags, so flags 4 yields
     * C0.d_2.c0(5).
     */
    public ItemComposable(int number, ProductIntelRow row, DepotKind depot, boolean enabled, int flags) {
        this.kind = 2;
        this.number = number;
        this.first = row;
        this.second = depot;
        this.enabled = enabled;
        this.flags = flags;
    }

    public ItemComposable(int number, ArrayList list, boolean enabled, BrivavioViewModel viewModel, int flags) {
        this.kind = 4;
        this.number = number;
        this.first = list;
        this.enabled = enabled;
        this.second = viewModel;
        this.flags = flags;
    }

    /**
     * Kind 0: number is the change base and flags the trailing value passed as defaults. Both are
     * plain ints, so swapping them at a call site changes what CycleSelector receives without any
     * compile error.
     */
    public ItemComposable(CycleEnum cycle, boolean enabled, r7.c_2 onCycleChange, int number, int flags) {
        this.kind = 0;
        this.first = cycle;
        this.enabled = enabled;
        this.second = onCycleChange;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Kind 1 uses the two int slots the same way as kind 0, here for MarketingScreen.
     */
    public ItemComposable(MarketingViewModel2 viewModel, MetaAdsAccess metaAdsAccess, boolean enabled,
                          int number, int flags) {
        this.kind = 1;
        this.first = viewModel;
        this.second = metaAdsAccess;
        this.enabled = enabled;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Kind 3: the O0.q_2 modifier is stored in second and passed as the last argument before the
     * composer.
     */
    public ItemComposable(String text, boolean enabled, int number, O0.q_2 modifier, int flags) {
        this.kind = 3;
        this.first = text;
        this.enabled = enabled;
        this.number = number;
        this.second = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                // ORing in bit 0 means number 0 and number 1 both yield C0.d_2.c0(1).
                int changed = C0.d_2.c0(this.number | 1);
                r7.c_2 onCycleChange = (r7.c_2) this.second;
                int defaults = this.flags;
                ComposeScreensKt.CycleSelector(
                        (CycleEnum) this.first,
                        this.enabled,
                        onCycleChange,
                        composer,
                        changed,
                        defaults);
                return d7.B_2.a;
            }
            case 1: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = C0.d_2.c0(this.number | 1);
                boolean isEnabled = this.enabled;
                int defaults = this.flags;
                MarketingComponents2.MarketingScreen(
                        (MarketingViewModel2) this.first,
                        (MetaAdsAccess) this.second,
                        isEnabled,
                        composer,
                        changed,
                        defaults);
                return d7.B_2.a;
            }
            case 2: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // From kind 2 onward, flags rather than number feeds C0.d_2.c0.
                int changed = C0.d_2.c0(this.flags | 1);
                ProductIntelComposablesKt.ProductMetricRow(
                        this.number,
                        (ProductIntelRow) this.first,
                        (DepotKind) this.second,
                        this.enabled,
                        composer,
                        changed);
                return d7.B_2.a;
            }
            case 3: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = C0.d_2.c0(this.flags | 1);
                String text = (String) this.first;
                int step = this.number;
                O0.q_2 modifier = (O0.q_2) this.second;
                OnboardingScreens.StepStatusRow(
                        text,
                        this.enabled,
                        step,
                        modifier,
                        composer,
                        changed);
                return d7.B_2.a;
            }
            default: {
                C0.p_2 composer = (C0.p_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = C0.d_2.c0(this.flags | 1);
                // The casts match the ArrayList and BrivavioViewModel parameter types of the kind
                // 4 constructor. A value of another type set through kind would fail here.
                ArrayList list = (ArrayList) this.first;
                BrivavioViewModel viewModel = (BrivavioViewModel) this.second;
                GateScreens.GateEventList(
                        this.number,
                        list,
                        this.enabled,
                        viewModel,
                        composer,
                        changed);
                return d7.B_2.a;
            }
        }
    }

}
