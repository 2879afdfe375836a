/*
 * Groups five C0.l0_2 fields built by C0.d_2.P with the shared policy C0.Y_2.e0; deal and target
 * start null, origin and position start at U0.c_2(0L), and progress at 0f.
 */
package app.albetro.ui5;

import app.albetro.feature.pipeline.Deal;

public final class DealEditorState {

    public final C0.l0_2 dealState;

    public final C0.l0_2 targetState;

    public final C0.l0_2 originState;

    public final C0.l0_2 positionState;

    public final C0.l0_2 progressState;

    public DealEditorState() {
        C0.Y_2 policy = C0.Y_2.e0;
        this.dealState = C0.d_2.P(null, policy);
        this.targetState = C0.d_2.P(null, policy);
        this.originState = C0.d_2.P(new U0.c_2(0L), policy);
        this.positionState = C0.d_2.P(new U0.c_2(0L), policy);
        this.progressState = C0.d_2.P(0.0f, policy);
    }

    public final Deal getDeal() {
        // Only a cast, so a null stored value comes back as null.
        Deal deal = (Deal) this.dealState.getValue();
        return deal;
    }
}
