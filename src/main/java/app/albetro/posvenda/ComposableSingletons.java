/*
 * Holds nine shared e_2 values, built once when the class is first loaded and reused after that.
 * Seven wrap ActionLambda constants and two wrap the FieldInputContent singletons. Each one also
 * carries false and a fixed int.
 */
package app.albetro.posvenda;

import K0.e_2;

public abstract class ComposableSingletons {
    public static final e_2 lambda1;
    public static final e_2 lambda2;
    public static final e_2 lambda3;
    public static final e_2 lambda4;
    public static final e_2 lambda5;
    public static final e_2 lambda6;
    public static final e_2 lambda7;
    public static final e_2 lambda8;
    public static final e_2 lambda9;

    static {
        // Each int constant is paired with its own lambda. Editing or reusing one would change the
        // value passed for that slot, so each should stay as it is.
        lambda1 = new e_2(ActionLambda.HEADER, false, 1052065768);
        lambda2 = new e_2(FieldInputContent.clienteField, false, 1073235373);
        lambda3 = new e_2(ActionLambda.OK_BUTTON, false, -1844196338);
        lambda4 = new e_2(ActionLambda.CANCEL_BUTTON, false, -1937152991);
        lambda5 = new e_2(ActionLambda.REJECT_BUTTON, false, 1498397380);
        lambda6 = new e_2(ActionLambda.APPROVE_BUTTON, false, -639626757);
        lambda7 = new e_2(ActionLambda.CLOSE_BUTTON, false, -1368318272);
        lambda8 = new e_2(FieldInputContent.motivoField, false, 1977926063);
        lambda9 = new e_2(ActionLambda.CLOSE_BUTTON_ALT, false, -1997463233);
    }
}
