/*
 * Settings screen content chosen by variant and fed from a state holder of SettingsUiState.
 * Variant 0 draws the organisation settings from the current state. Any other variant first
 * registers a RefreshCoroutine keyed on Unit and then draws the team members list with a cached
 * view-model callback. Both read the state through getValue on each call.
 */
package app.albetro.ui9;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2 {
    public final int variant;
    public final SettingsViewModel2 viewModel;
    public final C0.e0_2 uiState;

    public SettingsScreenContent(SettingsViewModel2 settingsViewModel2, C0.e0_2 uiState, int variant) {
        this.variant = variant;
        this.viewModel = settingsViewModel2;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerArg, Object intValue) {
        switch (this.variant) {
            case 0:
                {
                    C0.p_2 composer = (C0.p_2) composerArg;
                    if ((((Number) intValue).intValue() & 3) == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        // The state is read at draw time, so each call uses the latest
                        // SettingsUiState in the holder.
                        SettingsScreenKt.OrgSettingsContent((SettingsUiState) this.uiState.getValue(), this.viewModel, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    C0.p_2 composer = (C0.p_2) composerArg;
                    // The flag is computed once and the shared Unit is reused both as the effect
                    // key and as the return value.
                    int flags = ((Number) intValue).intValue() & 3;
                    Unit unit = Unit.INSTANCE;
                    if (flags == 2 && composer.D()) {
                        composer.Q();
                    } else {
                        composer.W(-574941334);
                        SettingsViewModel2 settingsViewModel2 = this.viewModel;
                        boolean changed = composer.i(settingsViewModel2);
                        Object rememberedValue = composer.M();
                        // As in the other content lambdas, the RefreshCoroutine is rebuilt only
                        // when i(viewModel) reports a change or the stored value is the sentinel
                        // C0.l_2.a. Otherwise the stored instance is reused.
                        if (changed || rememberedValue == C0.l_2.a) {
                            rememberedValue = new RefreshCoroutine(settingsViewModel2, null);
                            composer.g0(rememberedValue);
                        }
                        Function2 effect = (Function2) rememberedValue;
                        composer.q(false);
                        // The effect is registered with the constant Unit as its key, so a change
                        // of key alone never restarts it.
                        C0.d_2.g(composer, unit, effect);
                        SettingsUiState value = (SettingsUiState) this.uiState.getValue();
                        composer.W(-574939510);
                        boolean changed2 = composer.i(settingsViewModel2);
                        Object rememberedValue2 = composer.M();
                        if (changed2 || rememberedValue2 == C0.l_2.a) {
                            // The list's action is SettingsViewModelCallback variant 2, cached
                            // under the same rebuild rule as the effect.
                            rememberedValue2 = new SettingsViewModelCallback(settingsViewModel2, 2);
                            composer.g0(rememberedValue2);
                        }
                        Function0 action = (Function0) rememberedValue2;
                        composer.q(false);
                        SettingsScreenKt.TeamMembersList(value, action, composer, 0);
                    }
                    return unit;
                }
        }
    }
}
