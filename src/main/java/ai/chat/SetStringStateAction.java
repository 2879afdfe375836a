/*
 * Click action that writes a fixed string into a state holder; the two kinds behave the same.
 */
package ai.chat;

import C0.e0_2;
import d7.Unit;
import r7.Function0;

import java.util.List;

public final class SetStringStateAction implements Function0 {
    public final int kind;
    public final String value;
    public final e0_2 state;

    public SetStringStateAction(String str, e0_2 mutableState, int i) {
        this.kind = i;
        // The value is captured at construction, so every invoke writes the same string.
        this.value = str;
        this.state = mutableState;
    }

    @Override // r7.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        e0_2 mutableState = this.state;
        switch (this.kind) {
            case 0:
                List<String> list = AiChatUiKt.aspectRatios;
                mutableState.setValue(str);
                return unit;
            default:
                mutableState.setValue(str);
                return unit;
        }
    }
}
