/*
 * Holds 26 shared K0.e_2 wrappers, 16 around values from RecruitmentScreenLambda and 10 around
 * labels from ActionButtonContent, each built with false and an int literal that differs from
 * field to field. Reading any field initialises the class, which builds every wrapper in
 * declaration order. Building each one reads the wrapped static field, so RecruitmentScreenLambda
 * and ActionButtonContent are initialised first if they have not been already. The class is
 * abstract and declares only static fields, so callers read these fields directly and never make
 * an instance.
 */
package app.recruitment;

public abstract class ComposableLambdasB {
    /**
     * Field names do not follow what is wrapped: badgeLambda wraps titleLabelLambda, and
     * buttonLambda below wraps locationLambda, so look up the wrapped value before reusing a
     * field.
     */
    public static final K0.e_2 badgeLambda = new K0.e_2(RecruitmentScreenLambda.titleLabelLambda, false, 872223179);
    public static final K0.e_2 boardFooterLambda = new K0.e_2(RecruitmentScreenLambda.newVacancyFieldLambda, false, -338375863);
    public static final K0.e_2 boardHeaderLambda = new K0.e_2(RecruitmentScreenLambda.actionsLambda, false, -835304623);
    public static final K0.e_2 buttonLambda = new K0.e_2(RecruitmentScreenLambda.locationLambda, false, 2062851779);
    public static final K0.e_2 candidateCardLambda = new K0.e_2(RecruitmentScreenLambda.managePhasesLambda, false, -967065678);
    /**
     * From here on, fields wrapping ActionButtonContent labels sit among those wrapping
     * RecruitmentScreenLambda values in name order; the source class of each wrapped value is
     * shown in its own line.
     */
    public static final K0.e_2 candidateDetailLambda = new K0.e_2(ActionButtonContent.CRIAR_ETAPAS_PADRAO_LABEL, false, -706750348);
    public static final K0.e_2 checkboxLambda = new K0.e_2(ActionButtonContent.SALVAR_E_MOVER_LABEL, false, -1746309570);
    public static final K0.e_2 chipLambda = new K0.e_2(RecruitmentScreenLambda.departmentLambda, false, -1664143294);
    public static final K0.e_2 confirmDialogLambda = new K0.e_2(RecruitmentScreenLambda.optionsLambda, false, -1524461806);
    public static final K0.e_2 dialogLambda = new K0.e_2(RecruitmentScreenLambda.deletePhaseLambda, false, 56606);
    public static final K0.e_2 emptyStateLambda = new K0.e_2(ActionButtonContent.CANCELAR_DEFAULT_LABEL, false, 322700002);
    public static final K0.e_2 errorLambda = new K0.e_2(RecruitmentScreenLambda.nameLabelLambda, false, 2008152834);
    public static final K0.e_2 filterBarLambda = new K0.e_2(ActionButtonContent.EXCLUIR_LABEL, false, -814890153);
    public static final K0.e_2 iconLambda = new K0.e_2(RecruitmentScreenLambda.openVacanciesLambda, false, 1494879556);
    public static final K0.e_2 jobFormLambda = new K0.e_2(RecruitmentScreenLambda.newPhaseNameLambda, false, 176280849);
    public static final K0.e_2 listItemLambda = new K0.e_2(RecruitmentScreenLambda.newVacancyLambda, false, 1641040570);
    public static final K0.e_2 loadingLambda = new K0.e_2(RecruitmentScreenLambda.renamePhaseLambda, false, -1935968153);
    public static final K0.e_2 requiredFieldLambda = new K0.e_2(ActionButtonContent.SALVAR_LABEL, false, 2085525728);
    public static final K0.e_2 searchBarLambda = new K0.e_2(ActionButtonContent.CANCELAR_DIALOG_LABEL, false, 1621669081);
    public static final K0.e_2 sheetLambda = new K0.e_2(RecruitmentScreenLambda.requiredFieldsLambda, false, -1922022121);
    public static final K0.e_2 snackbarLambda = new K0.e_2(RecruitmentScreenLambda.reanalyzeLambda, false, -1522009062);
    public static final K0.e_2 stageFormLambda = new K0.e_2(ActionButtonContent.ADICIONAR_LABEL, false, -1602177522);
    public static final K0.e_2 switchLambda = new K0.e_2(ActionButtonContent.CANCELAR_STAGE_LABEL, false, 2008228220);
    public static final K0.e_2 tabLambda = new K0.e_2(ActionButtonContent.CANCELAR_FORM_LABEL, false, -1688132683);
    public static final K0.e_2 textFieldLambda = new K0.e_2(RecruitmentScreenLambda.descriptionLambda, false, 926907333);
    /**
     * Adding a wrapper means choosing the wrapped value, false and an int literal, following the
     * pattern of the fields above.
     */
    public static final K0.e_2 toolbarLambda = new K0.e_2(ActionButtonContent.CRIAR_LABEL, false, -981536077);
}
