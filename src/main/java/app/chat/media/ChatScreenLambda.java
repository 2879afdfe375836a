/*
 * Compose recomposition callback that calls a chat composable again with the arguments captured at
 * construction. Cases 0 and 1 call ChatComposablesKt.MessageItem with the same arguments. Other
 * indices call permissionContent instead. Because the two composables take different argument
 * types, the message and onDismiss fields are loosely typed and cast back in each branch. The
 * second constructor always fixes case 2.
 */
package app.chat.media;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.albetro.feature.chat.ServerMessage;
import app.haptics.HapticFeedbackHelper;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChatScreenLambda implements Function2 {
    /**
     * 0 and 1 lead to MessageItem and anything else to permissionContent. Callers of the first
     * constructor must pass 0 or 1, since its stored values only satisfy those branches' casts.
     */
    public final int caseIndex;

    /**
     * Holds a ServerMessage when built by the first constructor and a Function3 content block when
     * built by the second, hence the Object type.
     */
    public final Object message;
    public final HapticFeedbackHelper actionState;
    public final boolean showDetails;
    public final Function1 onTap;
    public final Function2 onLongPress;
    public final Function1 onReply;
    public final Function1 onForward;
    public final Function2 onDelete;
    public final Function1 onReact;
    public final Function1 onRetry;
    public final Function0 onApprove;
    /**
     * Holds a Function1 from the first constructor or a Function0 from the second. The branches
     * cast it back to the matching type.
     */
    public final Function onDismiss;
    public final String caption;
    /**
     * Second bitmask passed through updateChangedFlags as the last argument to either composable.
     */
    public final int count;
    /**
     * Bitmask that gets bit 0 set before updateChangedFlags on every call.
     */
    public final int flags;

    /**
     * Takes flags before count, the reverse of the field order, and takes caseIndex from the
     * caller.
     */
    public ChatScreenLambda(ServerMessage message, HapticFeedbackHelper actionState, boolean showDetails, Function1 onTap, Function2 onLongPress, Function1 onReply, Function1 onForward, Function2 onDelete, Function1 onReact, Function1 onRetry, Function0 onApprove, Function1 onDismiss, String caption, int flags, int count, int caseIndex) {
        this.caseIndex = caseIndex;
        this.message = message;
        this.actionState = actionState;
        this.showDetails = showDetails;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
        this.onReply = onReply;
        this.onForward = onForward;
        this.onDelete = onDelete;
        this.onReact = onReact;
        this.onRetry = onRetry;
        this.onApprove = onApprove;
        this.onDismiss = onDismiss;
        this.caption = caption;
        this.flags = flags;
        this.count = count;
    }

    /**
     * Stores the Function3 in message and the Function0 in onDismiss, matching the casts in the
     * default branch.
     */
    public ChatScreenLambda(String caption, Function1 onTap, boolean showDetails, Function0 onApprove, Function1 onReply, Function1 onForward, Function3 content, Function2 onLongPress, Function2 onDelete, Function1 onReact, HapticFeedbackHelper actionState, Function1 onRetry, Function0 onDismiss, int flags, int count) {
        this.caseIndex = 2;
        this.caption = caption;
        this.onTap = onTap;
        this.showDetails = showDetails;
        this.onApprove = onApprove;
        this.onReply = onReply;
        this.onForward = onForward;
        this.message = content;
        this.onLongPress = onLongPress;
        this.onDelete = onDelete;
        this.onReact = onReact;
        this.actionState = actionState;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        int index = this.caseIndex;
        Composer composer = (Composer) composerArg;
        switch (index) {
            case 0: {
                int flagsValue = this.flags;
                // ORing in 1 sets bit 0, e.g. flags 0b0110 becomes 0b0111 before
                // updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
                int changedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.count);
                ServerMessage serverMessage = (ServerMessage) this.message;
                HapticFeedbackHelper hapticFeedbackHelper = (HapticFeedbackHelper) this.actionState;
                boolean details = this.showDetails;
                Function1 tap = this.onTap;
                Function2 longPress = this.onLongPress;
                Function1 reply = this.onReply;
                Function1 forward = this.onForward;
                Function2 delete = this.onDelete;
                Function1 react = this.onReact;
                Function1 retry = this.onRetry;
                Function0 approve = this.onApprove;
                // This cast holds for instances from the first constructor; the second constructor
                // never reaches this branch.
                Function1 dismiss = (Function1) this.onDismiss;
                String captionText = this.caption;
                ChatComposablesKt.MessageItem(serverMessage, hapticFeedbackHelper, details, tap, longPress, reply, forward, delete, react, retry, approve, dismiss, captionText, composer, changedFlags, changedDefaults);
                return Unit.INSTANCE;
            }
            // Identical to case 0; both indices produce the same MessageItem call.
            case 1: {
                int flagsValue = this.flags;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
                int changedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.count);
                ServerMessage serverMessage = (ServerMessage) this.message;
                HapticFeedbackHelper hapticFeedbackHelper = (HapticFeedbackHelper) this.actionState;
                boolean details = this.showDetails;
                Function1 tap = this.onTap;
                Function2 longPress = this.onLongPress;
                Function1 reply = this.onReply;
                Function1 forward = this.onForward;
                Function2 delete = this.onDelete;
                Function1 react = this.onReact;
                Function1 retry = this.onRetry;
                Function0 approve = this.onApprove;
                Function1 dismiss = (Function1) this.onDismiss;
                String captionText = this.caption;
                ChatComposablesKt.MessageItem(serverMessage, hapticFeedbackHelper, details, tap, longPress, reply, forward, delete, react, retry, approve, dismiss, captionText, composer, changedFlags, changedDefaults);
                return Unit.INSTANCE;
            }
            default: {
                int flagsValue = this.flags;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(flagsValue | 1);
                int changedDefaults = RecomposeScopeImplKt.updateChangedFlags(this.count);
                String captionText = this.caption;
                Function1 tap = this.onTap;
                boolean details = this.showDetails;
                Function0 approve = this.onApprove;
                Function1 reply = this.onReply;
                Function1 forward = this.onForward;
                // Reached by the second constructor's instances, whose message field holds the
                // Function3 cast here.
                Function3 content = (Function3) this.message;
                Function2 longPress = this.onLongPress;
                Function2 delete = this.onDelete;
                Function1 react = this.onReact;
                HapticFeedbackHelper hapticFeedbackHelper = (HapticFeedbackHelper) this.actionState;
                Function1 retry = this.onRetry;
                Function0 dismiss = (Function0) this.onDismiss;
                // Arguments follow permissionContent's own order, which differs from
                // MessageItem's: caption first, actionState after onReact.
                ChatComposablesKt.permissionContent(captionText, tap, details, approve, reply, forward, content, longPress, delete, react, hapticFeedbackHelper, retry, dismiss, composer, changedFlags, changedDefaults);
                return Unit.INSTANCE;
            }
        }
    }
}
