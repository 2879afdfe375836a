/*
 * Builds nineteen static e_2 values once, in the static initializer, when the class loads. Each
 * value is made by passing three things to the e_2 constructor: a shared singleton taken from
 * CarrierLabelComposables or CarrierDialogButtons, the flag false, and a fixed integer constant.
 * Each CarrierLabelComposables singleton differs only in its index, and that index picks which
 * branch of its invoke draws. Every field is final and is assigned exactly once.
 */
package app.carrier;

import K0.e_2;

public abstract class CarrierFormComposables {
    /**
     * Wraps index 0, which calls T0_2.a with the add icon and the text "Nova transportadora", even
     * though the singleton's name says title.
     */
    public static final e_2 newCarrierIcon;
    public static final e_2 screenTitle;
    public static final e_2 emptyListText;
    public static final e_2 deactivateMessage;
    public static final e_2 deactivateDetail;
    public static final e_2 errorText;
    public static final e_2 errorDismissButton;
    public static final e_2 confirmButton;
    public static final e_2 dismissButton;
    public static final e_2 formDialogTitle;
    public static final e_2 nameLabel;
    public static final e_2 displayNameLabel;
    public static final e_2 internalCodeLabel;
    public static final e_2 leadTimeLabel;
    public static final e_2 urlTemplateLabel;
    public static final e_2 scheduleHeader;
    public static final e_2 timeFormatLabel;
    public static final e_2 removeButton;
    public static final e_2 labelFieldLabel;

    static {
        // Each pair of lines reads a singleton into a local and then wraps it, so the other class
        // has to be initialized before the field can be set.
        CarrierLabelComposables carrierLabelComposables = CarrierLabelComposables.newCarrierTitleLambda;
        newCarrierIcon = new e_2(carrierLabelComposables, false, 1126660593);
        // screenTitle, emptyListText, deactivateDetail, errorDismissButton, confirmButton,
        // dismissButton, formDialogTitle and scheduleHeader wrap CarrierDialogButtons singletons.
        // The other eleven fields wrap the eleven CarrierLabelComposables singletons, one each.
        CarrierDialogButtons carrierDialogButtons = CarrierDialogButtons.screenTitleLambda;
        screenTitle = new e_2(carrierDialogButtons, false, -1280066662);
        CarrierDialogButtons carrierDialogButtons2 = CarrierDialogButtons.emptyListTextLambda;
        emptyListText = new e_2(carrierDialogButtons2, false, 1048913880);
        CarrierLabelComposables carrierLabelComposables2 = CarrierLabelComposables.deactivateMessageLambda;
        // deactivateMessage uses index 9, which draws "Desativar transportadora?".
        deactivateMessage = new e_2(carrierLabelComposables2, false, -766912013);
        CarrierDialogButtons carrierDialogButtons3 = CarrierDialogButtons.deactivateDetailLambda;
        deactivateDetail = new e_2(carrierDialogButtons3, false, 477776056);
        CarrierLabelComposables carrierLabelComposables3 = CarrierLabelComposables.errorTextLambda;
        // errorText uses index 10, which has no case of its own and falls to the default branch
        // that draws "Erro".
        errorText = new e_2(carrierLabelComposables3, false, 109620351);
        CarrierDialogButtons carrierDialogButtons4 = CarrierDialogButtons.errorDismissButtonLambda;
        errorDismissButton = new e_2(carrierDialogButtons4, false, -576250145);
        CarrierDialogButtons carrierDialogButtons5 = CarrierDialogButtons.confirmButtonLambda;
        confirmButton = new e_2(carrierDialogButtons5, false, -2130699838);
        CarrierDialogButtons carrierDialogButtons6 = CarrierDialogButtons.dismissButtonLambda;
        dismissButton = new e_2(carrierDialogButtons6, false, -1790474296);
        CarrierDialogButtons carrierDialogButtons7 = CarrierDialogButtons.formDialogTitleLambda;
        formDialogTitle = new e_2(carrierDialogButtons7, false, -802076502);
        CarrierLabelComposables carrierLabelComposables4 = CarrierLabelComposables.nameLabelLambda;
        nameLabel = new e_2(carrierLabelComposables4, false, -1660318187);
        CarrierLabelComposables carrierLabelComposables5 = CarrierLabelComposables.displayNameLabelLambda;
        displayNameLabel = new e_2(carrierLabelComposables5, false, -161736706);
        CarrierLabelComposables carrierLabelComposables6 = CarrierLabelComposables.internalCodeLabelLambda;
        internalCodeLabel = new e_2(carrierLabelComposables6, false, 1009471965);
        CarrierLabelComposables carrierLabelComposables7 = CarrierLabelComposables.leadTimeLabelLambda;
        leadTimeLabel = new e_2(carrierLabelComposables7, false, -250069829);
        CarrierLabelComposables carrierLabelComposables8 = CarrierLabelComposables.urlTemplateLabelLambda;
        urlTemplateLabel = new e_2(carrierLabelComposables8, false, -943077989);
        CarrierDialogButtons carrierDialogButtons8 = CarrierDialogButtons.scheduleHeaderLambda;
        scheduleHeader = new e_2(carrierDialogButtons8, false, 1543850513);
        CarrierLabelComposables carrierLabelComposables9 = CarrierLabelComposables.timeFormatLabelLambda;
        timeFormatLabel = new e_2(carrierLabelComposables9, false, -123490553);
        CarrierLabelComposables carrierLabelComposables10 = CarrierLabelComposables.removeButtonLambda;
        // removeButton uses index 7, the only label branch that passes a size modifier and the
        // danger color.
        removeButton = new e_2(carrierLabelComposables10, false, -447701461);
        CarrierLabelComposables carrierLabelComposables11 = CarrierLabelComposables.labelLabelLambda;
        // labelFieldLabel wraps labelLabelLambda, index 8, which draws "Label (opcional)".
        labelFieldLabel = new e_2(carrierLabelComposables11, false, -1898506909);
    }
}
