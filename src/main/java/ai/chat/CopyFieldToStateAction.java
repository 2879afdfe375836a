/*
 * Click action that writes a Shortcut's text into a state holder.
 */
package ai.chat;

import C0.e0_2;
import okhttp3.OkHttpClient;
import d7.Unit;
import r7.Function0;

public final class CopyFieldToStateAction implements Function0 {
    public final int kind;
    public final Shortcut holder;
    public final e0_2 state;

    public CopyFieldToStateAction(Shortcut shortcut, e0_2 mutableState, int i) {
        this.kind = i;
        this.holder = shortcut;
        this.state = mutableState;
    }

    @Override // r7.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        e0_2 mutableState = this.state;
        Shortcut shortcut = this.holder;
        // Both kinds end in the same setValue with shortcut.text, so kind only chooses between two
        // identical branches.
        switch (this.kind) {
            case 0:
                // The text is read when invoke runs, not at construction, so later changes to
                // shortcut.text are picked up.
                String str = shortcut.text;
                OkHttpClient body = AiImageUi.emptyBody;
                mutableState.setValue(str);
                return unit;
            default:
                mutableState.setValue(shortcut.text);
                return unit;
        }
    }
}
