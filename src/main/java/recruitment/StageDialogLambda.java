/*
 * Composable text for a stage dialog. Key 0 shows "Mover para" followed by the stage name. Any
 * other key shows a Portuguese confirmation asking whether to delete the quoted stage from the
 * pipeline. Both texts go through y5_2.b with default arguments. Either branch calls composer.Q
 * instead when the low two bits of changed equal 2 and composer.D() is true.
 */
package recruitment;

import app.albetro.feature.recruitment.RecruitmentStage;

import f7.Unit;

import t7.Function2;

import y0.y5_2;

public final class StageDialogLambda implements Function2 {
    public final int $switchKey;
    public final RecruitmentStage $stage;

    public StageDialogLambda(RecruitmentStage stage, int switchKey) {
        this.$switchKey = switchKey;
        this.$stage = stage;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        C0.p_2 composer = (C0.p_2) p1;
        int changed = ((Number) p2).intValue();
        int switchKey = this.$switchKey;
        RecruitmentStage recruitmentStage = this.$stage;
        switch (switchKey) {
            case 0:
                if (((changed & 3) != 2) || !composer.D()) {
                    // Example: a stage named Entrevista gives the text "Mover para Entrevista".
                    y5_2.b("Mover para " + recruitmentStage.getName(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
            default:
                if (((changed & 3) != 2) || !composer.D()) {
                    // Example: a stage named Triagem gives: Tem certeza que deseja excluir
                    // "Triagem"? A fase será removida do pipeline.
                    StringBuilder sb = new StringBuilder("Tem certeza que deseja excluir \"");
                    sb.append(recruitmentStage.getName());
                    sb.append("\"? A fase será removida do pipeline.");
                    y5_2.b(sb.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.Q();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
