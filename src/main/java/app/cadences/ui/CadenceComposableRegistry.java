/*
 * Wraps each shared composable lambda singleton from CadenceLabelComposables and
 * CadenceComposables in a K0.e_2 once, when the class is initialized, so callers read ready-made
 * static fields instead of building the wrappers themselves. The static block reads each singleton
 * field and passes it to the K0.e_2 constructor with false and an int constant of its own; no two
 * fields share a constant. The singletons are static fields too, so the first access to any field
 * here also initializes those two classes.
 */
package app.cadences.ui;

/**
 * Abstract and holding only static members, so it cannot be instantiated directly; it serves as a
 * holder for the 25 wrapped fields.
 */
public abstract class CadenceComposableRegistry {

    /**
     * Wraps variant 0, which calls CadenceScreens.CadenceScreenContent with 0 and the composer
     * instead of passing a fixed string.
     */
    public static final K0.e_2 screenContent;

    /**
     * Wraps variant 9, whose call matches the deleteLabel field's variant 3 exactly: same text,
     * same AppColors.danger argument and the same trailing ints.
     */
    public static final K0.e_2 deleteActionLabel;

    public static final K0.e_2 sideBar;

    public static final K0.e_2 editorContent;

    public static final K0.e_2 newCadenceTitle;

    public static final K0.e_2 nameLabel;

    public static final K0.e_2 goalPlaceholder;

    public static final K0.e_2 emptySteps;

    public static final K0.e_2 enrollmentsContent;

    public static final K0.e_2 addServiceButton;

    public static final K0.e_2 editLabel;

    /**
     * Wraps variant 2, which passes the icon from ClaimApi.getIcon() with 0L as the fourth
     * argument, where deleteIcon's variant 4 passes AppColors.danger.
     */
    public static final K0.e_2 editIcon;

    public static final K0.e_2 deleteLabel;

    public static final K0.e_2 deleteIcon;

    public static final K0.e_2 pauseLabel;

    public static final K0.e_2 resumeLabel;

    public static final K0.e_2 cancelLabel;

    public static final K0.e_2 bigProgressStep;

    public static final K0.e_2 emailSubjectLabel;

    public static final K0.e_2 placeholderHintLabel;

    public static final K0.e_2 stepsContent;

    public static final K0.e_2 cancelButton;

    public static final K0.e_2 editCadenceTitle;

    public static final K0.e_2 cadenceNameLabel;

    public static final K0.e_2 descriptionLabel;

    static {
        // Each of the 17 CadenceLabelComposables singletons is wrapped exactly once below, and the
        // other 8 fields wrap CadenceComposables singletons. Every existing int constant is
        // unique, so a new field needs a constant that is not used elsewhere in this block.
        CadenceLabelComposables screenContentLambda = CadenceLabelComposables.screenContent;
        screenContent = new K0.e_2(screenContentLambda, false, 494898108);
        CadenceLabelComposables deleteActionLabelLambda = CadenceLabelComposables.deleteActionLabel;
        deleteActionLabel = new K0.e_2(deleteActionLabelLambda, false, -1669383991);
        CadenceComposables sideBarLambda = CadenceComposables.sideBar;
        sideBar = new K0.e_2(sideBarLambda, false, -47784390);
        CadenceComposables editorContentLambda = CadenceComposables.editorContent;
        editorContent = new K0.e_2(editorContentLambda, false, 814049212);
        CadenceLabelComposables newCadenceTitleLambda = CadenceLabelComposables.newCadenceTitle;
        newCadenceTitle = new K0.e_2(newCadenceTitleLambda, false, 1143770113);
        CadenceLabelComposables nameLabelLambda = CadenceLabelComposables.nameLabel;
        nameLabel = new K0.e_2(nameLabelLambda, false, 173138770);
        CadenceLabelComposables goalPlaceholderLambda = CadenceLabelComposables.goalPlaceholder;
        goalPlaceholder = new K0.e_2(goalPlaceholderLambda, false, 389493641);
        CadenceComposables emptyStepsLambda = CadenceComposables.emptySteps;
        emptySteps = new K0.e_2(emptyStepsLambda, false, -1217586678);
        CadenceComposables enrollmentsContentLambda = CadenceComposables.enrollmentsContent;
        enrollmentsContent = new K0.e_2(enrollmentsContentLambda, false, -1032682379);
        CadenceComposables addServiceButtonLambda = CadenceComposables.addServiceButton;
        addServiceButton = new K0.e_2(addServiceButtonLambda, false, -390672067);
        CadenceLabelComposables editLabelLambda = CadenceLabelComposables.editLabel;
        editLabel = new K0.e_2(editLabelLambda, false, 629470344);
        CadenceLabelComposables editIconLambda = CadenceLabelComposables.editIcon;
        editIcon = new K0.e_2(editIconLambda, false, 745637413);
        CadenceLabelComposables deleteLabelLambda = CadenceLabelComposables.deleteLabel;
        deleteLabel = new K0.e_2(deleteLabelLambda, false, 780529);
        CadenceLabelComposables deleteIconLambda = CadenceLabelComposables.deleteIcon;
        deleteIcon = new K0.e_2(deleteIconLambda, false, -31815858);
        CadenceLabelComposables pauseLabelLambda = CadenceLabelComposables.pauseLabel;
        pauseLabel = new K0.e_2(pauseLabelLambda, false, -470092222);
        CadenceLabelComposables resumeLabelLambda = CadenceLabelComposables.resumeLabel;
        resumeLabel = new K0.e_2(resumeLabelLambda, false, -1270595591);
        CadenceLabelComposables cancelLabelLambda = CadenceLabelComposables.cancelLabel;
        cancelLabel = new K0.e_2(cancelLabelLambda, false, 1160154874);
        CadenceComposables bigProgressStepLambda = CadenceComposables.bigProgressStep;
        bigProgressStep = new K0.e_2(bigProgressStepLambda, false, -1803169547);
        CadenceLabelComposables emailSubjectLabelLambda = CadenceLabelComposables.emailSubjectLabel;
        emailSubjectLabel = new K0.e_2(emailSubjectLabelLambda, false, 406750758);
        CadenceLabelComposables placeholderHintLabelLambda = CadenceLabelComposables.placeholderHintLabel;
        placeholderHintLabel = new K0.e_2(placeholderHintLabelLambda, false, -2044280086);
        CadenceComposables stepsContentLambda = CadenceComposables.stepsContent;
        stepsContent = new K0.e_2(stepsContentLambda, false, -598973030);
        CadenceComposables cancelButtonLambda = CadenceComposables.cancelButton;
        cancelButton = new K0.e_2(cancelButtonLambda, false, -310153640);
        CadenceLabelComposables editCadenceTitleLambda = CadenceLabelComposables.editCadenceTitle;
        editCadenceTitle = new K0.e_2(editCadenceTitleLambda, false, 829441971);
        CadenceLabelComposables cadenceNameLabelLambda = CadenceLabelComposables.cadenceNameLabel;
        cadenceNameLabel = new K0.e_2(cadenceNameLabelLambda, false, -979788926);
        CadenceLabelComposables descriptionLabelLambda = CadenceLabelComposables.descriptionLabel;
        descriptionLabel = new K0.e_2(descriptionLabelLambda, false, -646604501);
    }
}
