/*
 * Zero-argument callback that writes the stored RecruitmentStage into a Compose MutableState when
 * invoked, then returns d7.Unit.INSTANCE.
 */
package app.recruitment;

import app.albetro.feature.recruitment.RecruitmentStage;

public final class SetStageCallback implements r7.Function0 {
    public final int kind;
    public final RecruitmentStage stage;
    public final androidx.compose.runtime.MutableState state;

    public SetStageCallback(RecruitmentStage recruitmentStage, androidx.compose.runtime.MutableState mutableState, int kind) {
        this.kind = kind;
        this.stage = recruitmentStage;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches set the same value, so the result does not depend on kind.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.stage);
                return d7.Unit.INSTANCE;
            default:
                this.state.setValue(this.stage);
                return d7.Unit.INSTANCE;
        }
    }
}
