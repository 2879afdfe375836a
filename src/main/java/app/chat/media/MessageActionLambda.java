/*
 * Compose recomposition callback that calls one of three message composables again with a captured
 * message, id and changed mask. Case 0 calls LocationMessage, case 1 calls mediaMessageContent,
 * and any other index calls PollMessage. The Integer passed to invoke is unboxed and ignored in
 * favor of the captured mask.
 */
package app.chat.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.feature.chat.ServerMessage;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageActionLambda implements Function2 {
    public final int caseIndex;

    public final ServerMessage message;
    public final long messageId;
    /**
     * Mask stored at construction; invoke reuses it on every call instead of the argument.
     */
    public final int flags;

    public MessageActionLambda(ServerMessage message, long messageId, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.message = message;
        this.messageId = messageId;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        int index = this.caseIndex;
        Composer composer = (Composer) composerArg;
        int flagsValue = this.flags;
        switch (index) {
            case 0: {
                ServerMessage serverMessage = this.message;
                long id = this.messageId;
                // Bit 0 is set before updateChangedFlags, e.g. flags 4 becomes 5.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
                ChatComposablesKt.LocationMessage(serverMessage, id, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                ServerMessage serverMessage = this.message;
                long id = this.messageId;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
                ChatComposablesKt.mediaMessageContent(serverMessage, id, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Any index other than 0 or 1 ends here, so no index fails to render.
            default: {
                ServerMessage serverMessage = this.message;
                long id = this.messageId;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
                ChatComposablesKt.PollMessage(serverMessage, id, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
