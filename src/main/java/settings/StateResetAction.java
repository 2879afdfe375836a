/*
 * Callback that writes one fixed value, chosen by kind, into a shared state holder and returns
 * Unit, doing one setValue per call. Kinds 11, 19, 24 and 26 write true; 1, 22 and 25 write null;
 * 2 to 10 and 13 to 17 write EstadoDaRequisicao.HUB; every other kind, including negative ones and
 * any above 28, writes false.
 */
package settings;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import shell.AppShell;

public final class StateResetAction implements Function0 {
    public final int kind;
    /**
     * The holder is untyped here, so each caller must pair a kind with a holder whose readers
     * accept that value; kind 2 writes HUB while kind 0 writes false.
     */
    public final C0.e0_2 state;

    public StateResetAction(C0.e0_2 mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        C0.e0_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                mutableState.setValue(false);
                break;
            case 1:
                mutableState.setValue(null);
                break;
            case 2:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 3:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 4:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 5:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 6:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 7:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 8:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 9:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 10:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 11:
                mutableState.setValue(true);
                break;
            case 12:
                mutableState.setValue(false);
                break;
            case 13:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 14:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 15:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 16:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 17:
                mutableState.setValue(EstadoDaRequisicao.HUB);
                break;
            case 18:
                MenuConfig menuConfig = SettingsMenuKt.config;
                mutableState.setValue(false);
                break;
            case 19:
                mutableState.setValue(true);
                break;
            case 20:
                mutableState.setValue(false);
                break;
            case 21:
                mutableState.setValue(false);
                break;
            case 22:
                mutableState.setValue(null);
                break;
            case 23:
                mutableState.setValue(false);
                break;
            case 24:
                mutableState.setValue(true);
                break;
            case 25:
                Set entries = AppShell.entries;
                mutableState.setValue(null);
                break;
            case 26:
                mutableState.setValue(true);
                break;
            case 27:
                mutableState.setValue(false);
                break;
            case 28:
                mutableState.setValue(false);
                break;
            // Any kind not listed above falls through to here, so an unexpected kind writes false
            // instead of failing.
            default:
                mutableState.setValue(false);
                break;
        }
        return unit;
    }
}
