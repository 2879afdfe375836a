/*
 * Holds every argument of ChatUtils.MessageActions so the call can be made again later with a
 * composer. invoke takes the composer as its first argument and does not read the second. It calls
 * MessageActions with the stored message, haptics helper, highlight flag, callbacks and search
 * query, plus two flag words derived from changed and changed1. Both kind branches make the same
 * call, so kind does not alter the outcome.
 */
package app.albetro.chat;

import app.albetro.feature.chat.ServerMessage;
import f7.Unit;
import status.HapticFeedbackHelper;
import t7.Function1;
import t7.Function2;

public final class MessageActionLambda implements Function2 {
    /**
     * Branch selector. Both branches pass identical values.
     */
    public final int kind;
    public final ServerMessage message;
    public final HapticFeedbackHelper haptics;
    public final boolean highlighted;
    public final Function1 onReply;
    public final Function2 onReact;
    public final Function1 onForward;
    public final Function1 onDelete;
    public final Function2 onRetry;
    public final Function1 onCopy;
    public final Function1 onOpenMedia;
    public final t7.a_2 onDismiss;
    public final Function1 onJumpTo;
    public final String searchQuery;
    /**
     * Flag words captured from the original call. invoke passes both through C0.d_2.c0, but first
     * ORs 1 into changed only.
     */
    public final int changed;
    public final int changed1;

    public MessageActionLambda(ServerMessage message, HapticFeedbackHelper haptics, boolean highlighted, Function1 onReply, Function2 onReact, Function1 onForward, Function1 onDelete, Function2 onRetry, Function1 onCopy, Function1 onOpenMedia, t7.a_2 onDismiss, Function1 onJumpTo, String searchQuery, int changed, int changed1, int kind) {
        this.kind = kind;
        this.message = message;
        this.haptics = haptics;
        this.highlighted = highlighted;
        this.onReply = onReply;
        this.onReact = onReact;
        this.onForward = onForward;
        this.onDelete = onDelete;
        this.onRetry = onRetry;
        this.onCopy = onCopy;
        this.onOpenMedia = onOpenMedia;
        this.onDismiss = onDismiss;
        this.onJumpTo = onJumpTo;
        this.searchQuery = searchQuery;
        this.changed = changed;
        this.changed1 = changed1;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument must be a C0.p_2 or the cast throws. The second argument is not read.
        C0.p_2 composer = (C0.p_2) obj;
        switch (i) {
            case 0: {
                // ORs 1 into changed before passing it on, so changed 4 goes in as 5. changed1
                // goes in unmodified.
                int changedFlags = C0.d_2.c0(this.changed | 1);
                ServerMessage serverMessage = this.message;
                HapticFeedbackHelper hapticFeedbackHelper = this.haptics;
                boolean isHighlighted = this.highlighted;
                Function1 replyCallback = this.onReply;
                Function2 reactCallback = this.onReact;
                Function1 forwardCallback = this.onForward;
                Function1 deleteCallback = this.onDelete;
                Function2 retryCallback = this.onRetry;
                Function1 copyCallback = this.onCopy;
                Function1 openMediaCallback = this.onOpenMedia;
                t7.a_2 dismissCallback = this.onDismiss;
                Function1 jumpToCallback = this.onJumpTo;
                // Argument order must match MessageActions exactly. The callbacks are typed only
                // as Function1 or Function2, so swapping two of the same arity still compiles but
                // wires the wrong action.
                ChatUtils.MessageActions(serverMessage, hapticFeedbackHelper, isHighlighted, replyCallback, reactCallback, forwardCallback, deleteCallback, retryCallback, copyCallback, openMediaCallback, dismissCallback, jumpToCallback, this.searchQuery, composer, changedFlags, C0.d_2.c0(this.changed1));
                return Unit.INSTANCE;
            }
            default: {
                // Same flag computation as in branch 0.
                int changedFlags = C0.d_2.c0(this.changed | 1);
                ServerMessage serverMessage = this.message;
                HapticFeedbackHelper hapticFeedbackHelper = this.haptics;
                boolean isHighlighted = this.highlighted;
                Function1 replyCallback = this.onReply;
                Function2 reactCallback = this.onReact;
                Function1 forwardCallback = this.onForward;
                Function1 deleteCallback = this.onDelete;
                Function2 retryCallback = this.onRetry;
                Function1 copyCallback = this.onCopy;
                Function1 openMediaCallback = this.onOpenMedia;
                t7.a_2 dismissCallback = this.onDismiss;
                Function1 jumpToCallback = this.onJumpTo;
                ChatUtils.MessageActions(serverMessage, hapticFeedbackHelper, isHighlighted, replyCallback, reactCallback, forwardCallback, deleteCallback, retryCallback, copyCallback, openMediaCallback, dismissCallback, jumpToCallback, this.searchQuery, composer, changedFlags, C0.d_2.c0(this.changed1));
                return Unit.INSTANCE;
            }
        }
    }

}
