/*
 * Holds fourteen prebuilt content wrappers created once when the class initializes, each pairing a
 * shared lambda from ButtonContent or CalreRoDialogContent with false and its own int key. Callers
 * read these static fields instead of allocating a new wrapper on each composition, and because
 * every field is static final, each is assigned exactly once in the static block. All fourteen
 * keys differ, so no two wrappers share one.
 */
package calrero;

public abstract class CalreRoComposableSingletons {
    public static final K0.e_2 acceptMatchContent;
    public static final K0.e_2 cancelReasonContent;
    public static final K0.e_2 failedResultContent;
    public static final K0.e_2 nonaryContent;
    public static final K0.e_2 octonaryContent;
    public static final K0.e_2 primaryContent;
    public static final K0.e_2 quaternaryContent;
    public static final K0.e_2 quinaryContent;
    public static final K0.e_2 reasonContent;
    public static final K0.e_2 secondaryContent;
    public static final K0.e_2 senaryContent;
    public static final K0.e_2 septenaryContent;
    public static final K0.e_2 stagingNoteContent;
    public static final K0.e_2 tertiaryContent;

    static {
        // Reading these constants initializes ButtonContent and CalreRoDialogContent before any
        // wrapper below is built.
        ButtonContent itemContent = ButtonContent.ITEM_CONTENT;

        // Every wrapper is built with false as its second argument and a key found nowhere else in
        // this class; keep keys distinct when adding an entry.
        primaryContent = new K0.e_2(itemContent, false, 1375734060);
        ButtonContent textButtonOk = ButtonContent.TEXT_BUTTON_OK;

        secondaryContent = new K0.e_2(textButtonOk, false, 1011960995);
        CalreRoDialogContent failedResult = CalreRoDialogContent.failedResult;

        // Wraps CalreRoDialogContent variant 3, whose invoke passes the label "Não deu certo" to
        // y5_2.b.
        failedResultContent = new K0.e_2(failedResult, false, -1354415510);
        ButtonContent buttonAccept = ButtonContent.BUTTON_ACCEPT;

        tertiaryContent = new K0.e_2(buttonAccept, false, 1230934493);
        ButtonContent outlinedButtonCancel = ButtonContent.OUTLINED_BUTTON_CANCEL;

        quaternaryContent = new K0.e_2(outlinedButtonCancel, false, 331581151);
        ButtonContent textButtonAccept = ButtonContent.TEXT_BUTTON_ACCEPT;

        quinaryContent = new K0.e_2(textButtonAccept, false, 742570008);
        ButtonContent textButtonCancelPlain = ButtonContent.TEXT_BUTTON_CANCEL_PLAIN;

        senaryContent = new K0.e_2(textButtonCancelPlain, false, 1214909654);
        CalreRoDialogContent acceptMatch = CalreRoDialogContent.acceptMatch;

        // Wraps CalreRoDialogContent variant 4, which its invoke reaches through the default
        // branch.
        acceptMatchContent = new K0.e_2(acceptMatch, false, -37051343);
        ButtonContent textButtonRetry = ButtonContent.TEXT_BUTTON_RETRY;

        septenaryContent = new K0.e_2(textButtonRetry, false, -1420528327);
        CalreRoDialogContent stagingNote = CalreRoDialogContent.stagingNote;

        // Wraps variant 0 of CalreRoDialogContent; cancelReasonContent and reasonContent below
        // wrap variants 1 and 2.
        stagingNoteContent = new K0.e_2(stagingNote, false, 2021814395);
        ButtonContent textButtonCancel = ButtonContent.TEXT_BUTTON_CANCEL;

        octonaryContent = new K0.e_2(textButtonCancel, false, -1675131868);
        ButtonContent textButtonBack = ButtonContent.TEXT_BUTTON_BACK;

        nonaryContent = new K0.e_2(textButtonBack, false, -999971742);
        CalreRoDialogContent cancelReason = CalreRoDialogContent.cancelReason;

        cancelReasonContent = new K0.e_2(cancelReason, false, 1088362621);
        CalreRoDialogContent reason = CalreRoDialogContent.reason;

        reasonContent = new K0.e_2(reason, false, 1387065795);
    }
}
