/*
 * Builds a no-argument action in one of two forms, fixed by the constructor used. The first form
 * (kind 0) gives haptic feedback and passes a ServerMessage to a callback. The second form (kind
 * 1) sets a post's moderation status on a ModerationViewModel and then runs a follow-up callback.
 * The fields target, post and callback hold different types in each form, and invoke casts them
 * according to kind.
 */
package app.chat.media;

import app.albetro.feature.chat.ServerMessage;
import app.albetro.feature.instagram.InstagramPost;
import app.haptics.HapticFeedbackHelper;
import app.schedule.ui.ModerationViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ApprovalToggleAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object post;
    public final boolean pending;
    public final Object callback;

    public ApprovalToggleAction(boolean z, HapticFeedbackHelper helper, Function1 function1, ServerMessage message) {
        this.kind = 0;
        this.pending = z;
        this.target = helper;
        this.post = function1;
        this.callback = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When pending is false nothing happens; when it is true, feedback is given before
                // the message callback runs.
                if (this.pending) {
                    HapticFeedbackHelper helper = (HapticFeedbackHelper) this.target;
                    helper.view.performHapticFeedback(1);
                    ((Function1) this.post).invoke((ServerMessage) this.callback);
                }
                return Unit.INSTANCE;
            // A true pending sends "pending" and a false one sends "approved"; the callback runs
            // only after moderatePost returns.
            default:
                ((ModerationViewModel) this.target).moderatePost(((InstagramPost) this.post).getId(), this.pending ? "pending" : "approved");
                ((Function0) this.callback).invoke();
                return Unit.INSTANCE;
        }
    }

    public ApprovalToggleAction(ModerationViewModel moderationViewModel, InstagramPost instagramPost, boolean z, Function0 function0) {
        this.kind = 1;
        this.target = moderationViewModel;
        this.post = instagramPost;
        this.pending = z;
        this.callback = function0;
    }
}
