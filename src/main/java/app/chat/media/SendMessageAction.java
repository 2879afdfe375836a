/*
 * Runs a callback with the captured ServerMessage and then sets the captured state to false
 * through ChatComposablesKt.setMenuOpen.
 */
package app.chat.media;

import androidx.compose.runtime.MutableState;
import app.albetro.feature.chat.ServerMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SendMessageAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ServerMessage message;
    public final MutableState sendingState;

    /**
     * The last argument becomes kind, but every branch of invoke performs the same two steps.
     */
    public SendMessageAction(Function1 function1, ServerMessage message2, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = function1;
        this.message = message2;
        this.sendingState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The callback runs before the state is closed, so if the callback throws, the
                // state is left as it was.
                this.callback.invoke(this.message);
                ChatComposablesKt.setMenuOpen(this.sendingState, false);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.message);
                ChatComposablesKt.setMenuOpen(this.sendingState, false);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.message);
                ChatComposablesKt.setMenuOpen(this.sendingState, false);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.message);
                ChatComposablesKt.setMenuOpen(this.sendingState, false);
                return Unit.INSTANCE;
        }
    }
}
