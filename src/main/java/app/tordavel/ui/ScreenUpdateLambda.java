/*
 * Captures a TordaVelUiState and its view model. When invoked with a C0.p_2, it redraws one region
 * of the chat screen chosen by variant: 0 the chat body, 1 the conversation content, and any other
 * value the context status bar. The Integer argument is ignored. The stored changedBits with bit 0
 * set passes through C0.d_2.c0, and d7.B_2.a is returned.
 */
package app.tordavel.ui;

public final class ScreenUpdateLambda implements r7.e_2 {

    public final TordaVelUiState state;
    public final TordaVelViewModel owner;
    public final int changedBits;
    public final int variant;

    public ScreenUpdateLambda(TordaVelUiState state,
                       TordaVelViewModel owner, int changedBits, int variant) {
        this.variant = variant;
        this.state = state;
        this.owner = owner;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        C0.p_2 c = (C0.p_2) o1;
        ((Integer) o2).intValue();
        switch (variant) {
            case 0: {
                int changed = C0.d_2.c0(changedBits | 1);
                TordaVelChatScreenKt.ChatBody(state, owner, c, changed);
                break;
            }
            case 1: {
                int changed = C0.d_2.c0(changedBits | 1);
                TordaVelChatScreenKt.ConversationContent(state, owner, c, changed);
                break;
            }
            default: {
                int changed = C0.d_2.c0(changedBits | 1);
                TordaVelChatScreenKt.ContextStatusBar(state, owner, c, changed);
                break;
            }
        }
        return d7.B_2.a;
    }
}
