/*
 * Click or dismiss action that writes a fixed value into a single state holder. The variant
 * decides the value: SettingsDestination.HUB for 0 to 3, Boolean.TRUE for 5, 8, 12, 17, 18 and 21,
 * and null for 10, 13 to 16, 19 and 22. Boolean.FALSE is written for 4, 6, 7, 9, 11, 20 and any
 * other number.
 */
package app.albetro.ui9;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import shared.Lookups;

public final class StateResetAction implements Function0 {
    public final int variant;
    public final C0.e0_2 stateHolder;

    public StateResetAction(C0.e0_2 mutableState, int variant) {
        this.variant = variant;
        this.stateHolder = mutableState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        C0.e0_2 stateHolder = this.stateHolder;
        switch (this.variant) {
            // Variants 0 to 3 all lead back to the same destination, so each of them returns to
            // the hub.
            case 0:
            case 1:
            case 2:
            case 3:
                stateHolder.setValue(SettingsDestination.HUB);
                return unit;
            case 4:
                {
                    // leitura estática que apenas força a inicialização da classe
                    List items = SettingsScreenKt.items;
                    // The value written is FALSE whatever items holds; the read does not affect
                    // the result.
                    stateHolder.setValue(Boolean.FALSE);
                    return unit;
                }
            case 5:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 6:
            case 7:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 8:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 9:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            // Null is written rather than FALSE, so this holder's value is cleared.
            case 10:
                stateHolder.setValue(null);
                return unit;
            case 11:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 12:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 13:
                {
                    // leitura estática que apenas força a inicialização da classe
                    Set keys = Lookups.keys;
                    stateHolder.setValue(null);
                    return unit;
                }
            case 14:
            case 15:
            case 16:
                stateHolder.setValue(null);
                return unit;
            case 17:
            case 18:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 19:
                stateHolder.setValue(null);
                return unit;
            case 20:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
            case 21:
                stateHolder.setValue(Boolean.TRUE);
                return unit;
            case 22:
                stateHolder.setValue(null);
                return unit;
            // Any variant above 22 or below 0 also writes FALSE; no variant value is rejected.
            default:
                stateHolder.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
