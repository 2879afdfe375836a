/*
 * Function2 content lambda for two settings screen bodies that share one SettingsActions and one
 * holder of SettingsUiState. Kind 0 draws OrgSettingsContent from the holder's current value. Any
 * other kind first passes a stored ResetFlowTask to C0.d_2.g with Unit as the key, then draws
 * TeamMembersList with a stored SettingsActionCallback of code 2. Both branches draw nothing when
 * the int argument's two low bits equal 2 and composer.D() returns true.
 */
package settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2 {
    public final int kind;
    public final SettingsActions viewModel;
    public final C0.e0_2 state;

    public SettingsScreenContent(SettingsActions settingsActions, C0.e0_2 mutableState, int i) {
        this.kind = i;
        this.viewModel = settingsActions;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.D()) {
                    composer.Q();
                } else {
                    // The holder is read on every invocation, so the content uses whatever
                    // SettingsUiState it contains at that moment.
                    SettingsMenuKt.OrgSettingsContent((SettingsUiState) this.state.getValue(), this.viewModel, composer, 0);
                }
                return Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                int iIntValue = ((Number) obj2).intValue();
                Unit unit = Unit.INSTANCE;
                if ((iIntValue & 3) == 2 && composer2.D()) {
                    composer2.Q();
                } else {
                    composer2.W(-574911254);
                    SettingsActions settingsActions = this.viewModel;
                    boolean zChanged = composer2.i(settingsActions);
                    Object objRememberedValue = composer2.M();
                    C0.Y_2 empty = C0.l_2.a;
                    // The task is rebuilt only when composer.i reports a different view model or
                    // M() returns C0.l_2.a, so each view model keeps one stored instance.
                    if (zChanged || objRememberedValue == empty) {
                        objRememberedValue = new ResetFlowTask(settingsActions, null);
                        composer2.g0(objRememberedValue);
                    }
                    Function2 resetEffect = (Function2) objRememberedValue;
                    composer2.q(false);
                    C0.d_2.g(composer2, unit, resetEffect);
                    // The state is read after the effect call, and the callback below uses the
                    // same build-or-reuse check between W(-574909430) and q(false).
                    SettingsUiState settingsUiState = (SettingsUiState) this.state.getValue();
                    composer2.W(-574909430);
                    boolean zChanged2 = composer2.i(settingsActions);
                    Object objRememberedValue2 = composer2.M();
                    if (zChanged2 || objRememberedValue2 == empty) {
                        objRememberedValue2 = new SettingsActionCallback(settingsActions, 2);
                        composer2.g0(objRememberedValue2);
                    }
                    Function0 onAction = (Function0) objRememberedValue2;
                    composer2.q(false);
                    SettingsMenuKt.TeamMembersList(settingsUiState, onAction, composer2, 0);
                }
                return unit;
        }
    }
}
