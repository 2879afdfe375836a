/*
 * Turns a one-argument callback and a candidate into a no-argument action. When invoked, it passes
 * the stored candidate to the callback and returns Unit.
 */
package recruitment;

import app.albetro.feature.recruitment.Candidate;

import f7.Unit;

import t7.Function0;
import t7.Function1;

public final class CandidateActionLambda implements Function0 {
    public final int size;
    public final Function1 this$0;
    public final Candidate this$1;

    public CandidateActionLambda(Function1 callback1, Candidate candidate, int i) {
        this.size = i;
        this.this$0 = callback1;
        this.this$1 = candidate;
    }

    @Override
    public final Object invoke() {
        int i = this.size;
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, so the value in size never changes the outcome.
        switch (i) {
            case 0:
                this.this$0.invoke(this.this$1);
                break;
            default:
                this.this$0.invoke(this.this$1);
                break;
        }
        return unit;
    }
}
