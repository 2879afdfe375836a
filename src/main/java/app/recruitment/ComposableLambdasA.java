/*
 * Holds five shared K0.e_2 wrappers, built once when the class is initialised, each around a value
 * from RecruitmentScreenLambda or ActionButtonContent with false and its own int.
 */
package app.recruitment;

public abstract class ComposableLambdasA {
    /**
     * Go by the wrapped value, not the field name: stageColorLambda, for one, wraps
     * ActionButtonContent.CANCELAR_LABEL.
     */
    public static final K0.e_2 stageActionsLambda = new K0.e_2(RecruitmentScreenLambda.stageActionsContent, false, 1306425434);
    public static final K0.e_2 stageColorLambda = new K0.e_2(ActionButtonContent.CANCELAR_LABEL, false, 1072756679);
    public static final K0.e_2 stageDetailLambda = new K0.e_2(RecruitmentScreenLambda.localOptionalLambda, false, 1438063985);
    public static final K0.e_2 stageNameLambda = new K0.e_2(ActionButtonContent.AGENDAR_LABEL, false, -1086327415);
    public static final K0.e_2 stageSummaryLambda = new K0.e_2(RecruitmentScreenLambda.scheduleInterviewLambda, false, -655482654);
}
