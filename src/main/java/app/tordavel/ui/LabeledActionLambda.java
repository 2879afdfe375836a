/*
 * Captures a label, an enabled flag, an action and a value-change callback. When invoked with a
 * C0.p_2, it replays them into one of three screen functions. The constructor used fixes the
 * variant. All three branches forward the same six values in the same order, so only the target
 * function differs.
 */
package app.tordavel.ui;

import app.albetro.conversation.ConversationItemKt;
import app.albetro.ui4.ContactDetailKt;

public final class LabeledActionLambda implements r7.e_2 {

    public final String label;
    public final boolean enabled;
    public final r7.a_2 onAction;
    public final r7.c_2 onValueChange;
    public final int changedBits;
    public final int variant;

    /**
     * Variant 0 forwards to ChatInputBar; this overload takes the value-change callback before the
     * action.
     */
    public LabeledActionLambda(String label, boolean enabled,
                        r7.c_2 onValueChange, r7.a_2 onAction, int changedBits) {
        this.variant = 0;
        this.label = label;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.changedBits = changedBits;
    }

    /**
     * Variant 1 forwards to renderConversationItem; this overload starts with the action and ends
     * with the label before changedBits.
     */
    public LabeledActionLambda(r7.a_2 onAction, r7.c_2 onValueChange,
                        boolean enabled, String label, int changedBits) {
        this.variant = 1;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.label = label;
        this.changedBits = changedBits;
    }

    /**
     * Variant 2 forwards to showInfoCard. It differs from the variant 0 constructor only in the
     * order of its two callback types, so swapping them selects the other screen.
     */
    public LabeledActionLambda(String label, boolean enabled, r7.a_2 onAction,
                        r7.c_2 onValueChange, int changedBits) {
        this.variant = 2;
        this.label = label;
        this.enabled = enabled;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        C0.p_2 c = (C0.p_2) o1;
        ((Integer) o2).intValue();
        switch (variant) {
            case 0: {
                // The Integer argument is ignored. The stored changedBits with bit 0 set passes
                // through C0.d_2.c0 before each call.
                int changed = C0.d_2.c0(changedBits | 1);
                TordaVelChatScreenKt.ChatInputBar(
                    changed, c, label, onAction, onValueChange, enabled);
                break;
            }
            case 1: {
                int changed = C0.d_2.c0(changedBits | 1);
                ConversationItemKt.renderConversationItem(
                    changed, c, label, onAction, onValueChange, enabled);
                break;
            }
            default: {
                int changed = C0.d_2.c0(changedBits | 1);
                ContactDetailKt.showInfoCard(
                    changed, c, label, onAction, onValueChange, enabled);
                break;
            }
        }
        return d7.B_2.a;
    }
}
