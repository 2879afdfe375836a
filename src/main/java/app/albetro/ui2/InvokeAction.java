/*
 * No-argument callback that passes its stored ChatUiState to callback and returns f7.B_2.a. Kind
 * 0, kind 1 and the default branch all run the same call, so kind does not change what happens.
 */
package app.albetro.ui2;

import app.chat.media.ChatUiState;

public final class InvokeAction implements t7.a_2 {
    public final int kind;
    public final t7.c_2 callback;
    public final ChatUiState state;

    public InvokeAction(t7.c_2 callback, ChatUiState chatUiState, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = chatUiState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.state);
                return f7.B_2.a;
            case 1:
                this.callback.invoke(this.state);
                return f7.B_2.a;
            default:
                this.callback.invoke(this.state);
                return f7.B_2.a;
        }
    }
}
