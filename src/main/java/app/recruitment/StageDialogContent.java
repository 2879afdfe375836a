/*
 * Composable text for a stage dialog: kind 0 draws a move prompt with the stage name, any other
 * kind draws a delete confirmation that quotes the name and says the stage leaves the pipeline.
 * Both draw through d4_2.b with the composer passed in.
 */
package app.recruitment;

import app.albetro.feature.recruitment.RecruitmentStage;
import app.albetro.strings.StringBuilderHelper;

import app.ui.d4_2;

public final class StageDialogContent implements r7.Function2 {
    public final int kind;
    public final RecruitmentStage stage;

    public StageDialogContent(RecruitmentStage recruitmentStage, int kind) {
        this.kind = kind;
        this.stage = recruitmentStage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                C0.p_2 composer = (C0.p_2) obj;
                // The text is skipped and composer.Q() called only when the int argument's low two
                // bits equal 2 and composer.D() returns true.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.D()) {
                    d4_2.b(StringBuilderHelper.concat("Mover para ", this.stage.getName()), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                return d7.Unit.INSTANCE;
            default:
                C0.p_2 composer2 = (C0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.D()) {
                    // The stage name is placed between escaped double quotes inside the
                    // confirmation sentence.
                    d4_2.b(StringBuilderHelper.concat("Tem certeza que deseja excluir \"", this.stage.getName(), "\"? A fase ser\u00e1 removida do pipeline."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                } else {
                    composer2.Q();
                }
                return d7.Unit.INSTANCE;
        }
    }
}
