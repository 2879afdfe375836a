/*
 * Holds fourteen fixed e_2 wrappers around button-content and text-label objects, built once when
 * the class loads and shared by every reader. Each pairs one content object with false and its own
 * int constant, and no two fields use the same constant. The class is abstract and declares no
 * constructor or methods, so it serves only as a holder of these static fields.
 */
package app.albetro.ui;

import K0.e_2;

public abstract class CalreRoLambdas {

    /**
     * Each field is static final, so every read returns the same wrapper instead of a new one.
     */
    public static final e_2 itemContent = new e_2(ActionButtonContent.ITEM_CONTENT, false, 1375734060);

    public static final e_2 okButton = new e_2(ActionButtonContent.OK_BUTTON, false, 1011960995);

    /**
     * Text entries reuse the static CalreRoTextLambda instances rather than creating new ones,
     * so each label string maps to exactly one instance.
     */
    public static final e_2 failedText = new e_2(CalreRoTextLambda.failed, false, -1354415510);

    public static final e_2 acceptButton = new e_2(ActionButtonContent.ACCEPT_BUTTON, false, 1230934493);

    public static final e_2 outlinedCancelButton = new e_2(ActionButtonContent.OUTLINED_CANCEL_BUTTON, false, 331581151);

    public static final e_2 acceptTextButton = new e_2(ActionButtonContent.ACCEPT_TEXT_BUTTON, false, 742570008);

    public static final e_2 cancelButton = new e_2(ActionButtonContent.CANCEL_BUTTON, false, 1214909654);

    /**
     * Together with failedText, acceptedMarkText, cancelReasonText and reasonText, this wraps one
     * of the five CalreRoTextLambda singletons, one for each kind value 0 to 4.
     */
    public static final e_2 acceptMatchText = new e_2(CalreRoTextLambda.acceptMatch, false, -37051343);

    public static final e_2 retryButton = new e_2(ActionButtonContent.RETRY_BUTTON, false, -1420528327);

    public static final e_2 acceptedMarkText = new e_2(CalreRoTextLambda.acceptedMark, false, 2021814395);

    public static final e_2 cancelMatchButton = new e_2(ActionButtonContent.CANCEL_MATCH_BUTTON, false, -1675131868);

    public static final e_2 backButton = new e_2(ActionButtonContent.BACK_BUTTON, false, -999971742);

    public static final e_2 cancelReasonText = new e_2(CalreRoTextLambda.cancelReason, false, 1088362621);

    public static final e_2 reasonText = new e_2(CalreRoTextLambda.reason, false, 1387065795);
}
