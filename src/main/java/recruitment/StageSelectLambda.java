/*
 * No-argument action that stores its stage in the given C0.e0_2 holder through setValue. Both key
 * branches do the same thing, so the key has no effect on the outcome.
 */
package recruitment;

import app.albetro.feature.recruitment.RecruitmentStage;

import f7.Unit;

import t7.Function0;

public final class StageSelectLambda implements Function0 {
    public final int $keyIndex;
    public final C0.e0_2 $openEditStage$delegate;
    public final RecruitmentStage $stage;

    public StageSelectLambda(RecruitmentStage recruitmentStage, C0.e0_2 mutableState, int keyIndex) {
        this.$keyIndex = keyIndex;
        this.$stage = recruitmentStage;
        this.$openEditStage$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        RecruitmentStage recruitmentStage = this.$stage;
        C0.e0_2 mutableState = this.$openEditStage$delegate;
        switch (this.$keyIndex) {
            case 0:
                // Calling it again stores the same stage reference again, and the holder keeps
                // only the latest value.
                mutableState.setValue(recruitmentStage);
                break;
            default:
                mutableState.setValue(recruitmentStage);
                break;
        }
        return Unit.INSTANCE;
    }
}
