/*
 * Builds eleven shared K0.e_2 wrappers once, on first use of the class. Each wraps a singleton
 * from WaTemplateDialogs or TextButtonLabel, with a false flag and a fixed int key. Reading those
 * singletons runs their classes' static setup first, so the wrapped instances already exist. Field
 * names do not match what they wrap; go by the initializer for what each field holds.
 */
package evreza;

public abstract class WaTemplateComposableSingletons {
    public static final K0.e_2 lambdaConfirmDelete;
    public static final K0.e_2 lambdaErrorDialog;
    public static final K0.e_2 lambdaNewTemplateDialog;
    public static final K0.e_2 lambdaRemoveTemplateDialog;
    public static final K0.e_2 lambdaSearchField;
    public static final K0.e_2 lambdaTemplateDetail;
    public static final K0.e_2 lambdaTemplateItem;
    public static final K0.e_2 lambdaTemplateList;
    public static final K0.e_2 lambdaTemplateRow;
    public static final K0.e_2 lambdaTemplateSheet;
    public static final K0.e_2 lambdaLoadingTemplates;

    static {
        WaTemplateDialogs waTemplateDialogs = WaTemplateDialogs.screenContent;
        lambdaLoadingTemplates = new K0.e_2(waTemplateDialogs, false, 946901805);
        TextButtonLabel textButtonLabel = TextButtonLabel.REMOVE_BUTTON;
        lambdaTemplateItem = new K0.e_2(textButtonLabel, false, 1403849215);
        TextButtonLabel textButtonLabel2 = TextButtonLabel.DISMISS_BUTTON;
        lambdaTemplateRow = new K0.e_2(textButtonLabel2, false, -454558847);
        WaTemplateDialogs waTemplateDialogs2 = WaTemplateDialogs.removeTemplateDialog;
        // Holds removeTemplateDialog, which renders the removal title text.
        lambdaNewTemplateDialog = new K0.e_2(waTemplateDialogs2, false, -2076171322);
        TextButtonLabel textButtonLabel3 = TextButtonLabel.OK_BUTTON;
        lambdaTemplateDetail = new K0.e_2(textButtonLabel3, false, 1989482541);
        WaTemplateDialogs waTemplateDialogs3 = WaTemplateDialogs.errorDialog;
        // Holds errorDialog, which renders the error title.
        lambdaRemoveTemplateDialog = new K0.e_2(waTemplateDialogs3, false, 1641164148);
        WaTemplateDialogs waTemplateDialogs4 = WaTemplateDialogs.searchField;
        // Holds searchField, which renders the search placeholder text.
        lambdaErrorDialog = new K0.e_2(waTemplateDialogs4, false, -255698312);
        WaTemplateDialogs waTemplateDialogs5 = WaTemplateDialogs.confirmDialog;
        // Holds confirmDialog, which draws the search icon.
        lambdaSearchField = new K0.e_2(waTemplateDialogs5, false, 1674532537);
        TextButtonLabel textButtonLabel4 = TextButtonLabel.CLOSE_BUTTON;
        lambdaTemplateList = new K0.e_2(textButtonLabel4, false, 731084662);
        TextButtonLabel textButtonLabel5 = TextButtonLabel.CANCEL_BUTTON;
        lambdaTemplateSheet = new K0.e_2(textButtonLabel5, false, -435208944);
        WaTemplateDialogs waTemplateDialogs6 = WaTemplateDialogs.newTemplateDialog;
        // Holds newTemplateDialog, which renders the new-template title.
        lambdaConfirmDelete = new K0.e_2(waTemplateDialogs6, false, -2129533461);
    }
}
