/*
 * Defers one call of the stored one-argument callback on the stored Candidate until invoke runs,
 * then returns d7.Unit.INSTANCE.
 */
package app.recruitment;

import app.albetro.feature.recruitment.Candidate;

public final class CandidateCallback implements r7.Function0 {
    public final r7.Function1 callback;
    public final Candidate candidate;
    public final int kind;

    public CandidateCallback(r7.Function1 function1, Candidate candidate, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.candidate = candidate;
    }

    @Override
    public final Object invoke() {
        // Both branches make the same call, so any kind value, including ones other than 0, passes
        // candidate to callback exactly once.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.candidate);
                return d7.Unit.INSTANCE;
            default:
                this.callback.invoke(this.candidate);
                return d7.Unit.INSTANCE;
        }
    }
}
