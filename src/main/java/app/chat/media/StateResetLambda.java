/*
 * Callbacks that each write one fixed value into a single Compose MutableState, chosen by
 * caseIndex. The values are null, Boolean TRUE or FALSE, the Integers 0 and 1, SettingsPage.HUB,
 * or the current Integer plus one. Many indices write the same value and differ only in their
 * index. Any index above 28 falls to the default, which writes HUB.
 */
package app.chat.media;

import androidx.compose.runtime.MutableState;
import app.albetro.ui9.AiAgentSummaryScreenKt;
import app.albetro.ui9.SettingsPage;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetLambda implements Function0 {
    public final int caseIndex;

    public final MutableState state;

    /**
     * The state's value type must match what the chosen case writes: Boolean, Integer,
     * SettingsPage or a nullable value.
     */
    public StateResetLambda(MutableState state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        // The unused list reads below initialize the class that holds the list
        switch (this.caseIndex) {
            case 0:
                // Indices 0, 1, 6, 8, 9 and 17 all store null.
                mutableState.setValue(null);
                return unit;
            case 1:
                mutableState.setValue(null);
                return unit;
            case 2: {
                List emojis = ChatComposablesKt.reactionEmojis;
                // Indices 2 to 5 all store TRUE after the list read.
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 3: {
                List emojis = ChatComposablesKt.reactionEmojis;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 4: {
                List emojis = ChatComposablesKt.reactionEmojis;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 5: {
                List emojis = ChatComposablesKt.reactionEmojis;
                mutableState.setValue(Boolean.TRUE);
                return unit;
            }
            case 6: {
                List emojis = ChatComposablesKt.reactionEmojis;
                mutableState.setValue(null);
                return unit;
            }
            case 7:
                // Reads the value as a Number and stores an Integer one higher, e.g. 4 becomes 5.
                // A null or non-numeric value throws. Integer.MAX_VALUE wraps to
                // Integer.MIN_VALUE.
                mutableState.setValue(((Number) mutableState.getValue()).intValue() + 1);
                return unit;
            case 8:
                mutableState.setValue(null);
                return unit;
            case 9:
                mutableState.setValue(null);
                return unit;
            case 10: {
                List labels = AiAgentSummaryScreenKt.weekdayLabels;
                // Stores the Integer 0 here and 1 in the next case, not Booleans.
                mutableState.setValue(0);
                return unit;
            }
            case 11: {
                List labels = AiAgentSummaryScreenKt.weekdayLabels;
                mutableState.setValue(1);
                return unit;
            }
            case 12:
                // Indices 12, 14, 16 and 28 store FALSE, while 13, 15 and 27 store TRUE.
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 13:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 14:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 15:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 16:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            case 17:
                mutableState.setValue(null);
                return unit;
            case 18:
                // Indices 18 to 26 and the default all store SettingsPage.HUB.
                mutableState.setValue(SettingsPage.HUB);
                return unit;
            case 19:
                mutableState.setValue(SettingsPage.HUB);
                return unit;
            case 20:
                mutableState.setValue(SettingsPage.HUB);
                return unit;
            case 21:
                mutableState.setValue(SettingsPage.HUB);
                return unit;
            case 22:
                mutableState.setValue(SettingsPage.HUB);
                return unit;
            case 23:
                mutableState.setValue(SettingsPage.HUB);
                return unit;
            case 24:
                mutableState.setValue(SettingsPage.HUB);
                return unit;
            case 25:
                mutableState.setValue(SettingsPage.HUB);
                return unit;
            case 26:
                mutableState.setValue(SettingsPage.HUB);
                return unit;
            case 27:
                mutableState.setValue(Boolean.TRUE);
                return unit;
            case 28:
                mutableState.setValue(Boolean.FALSE);
                return unit;
            default:
                mutableState.setValue(SettingsPage.HUB);
                return unit;
        }
    }
}
