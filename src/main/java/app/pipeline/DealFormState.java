/*
 * Bundles five state holders created with one shared C0.Y_2.e0 policy. The deal and loading
 * holders start at null, the two value holders at U0.c_2(0L), and probability at 0.0f.
 */
package app.pipeline;

import app.albetro.feature.pipeline.Deal;

public final class DealFormState {
    public final C0.l0_2 dealState;
    public final C0.l0_2 loadingState;
    public final C0.l0_2 valueState;
    public final C0.l0_2 secondaryValueState;
    public final C0.l0_2 probabilityState;

    public DealFormState() {
        C0.Y_2 policy = C0.Y_2.e0;
        this.dealState = C0.d_2.P(null, policy);
        this.loadingState = C0.d_2.P(null, policy);
        this.valueState = C0.d_2.P(new U0.c_2(0L), policy);
        this.secondaryValueState = C0.d_2.P(new U0.c_2(0L), policy);
        this.probabilityState = C0.d_2.P(0.0f, policy);
    }

    /**
     * Casts whatever dealState holds, so this returns null until a Deal is stored and throws if
     * another type was stored.
     */
    public final Deal getDeal() {
        return (Deal) this.dealState.getValue();
    }
}
