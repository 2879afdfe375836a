/*
 * Holds one ComposableContent per ponto content lambda as static constants, built once when the
 * class loads, so every use refers to the same wrapper object. The icon and dialog texts come from
 * PontoDialogContent2 instances, and the numbered labels from TimeclockLabelLambda constants. Each
 * wrapper is built with false and its own integer, and no integer repeats within this class.
 */
package app.ponto;

import app.compose.ComposableContent;

/// Lambdas composable do ponto.
public abstract class PontoComposables {

    /**
     * Wraps MORE_ACTIONS, the only entry here that renders an icon (from PontoIcons.moreActions())
     * instead of a text label.
     */
    public static final ComposableContent moreActionsIcon = new ComposableContent(PontoDialogContent2.MORE_ACTIONS, false, -1649278070);
    public static final ComposableContent labelSix = new ComposableContent(TimeclockLabelLambda.LABEL_SIX, false, -152934694);
    public static final ComposableContent labelNine = new ComposableContent(TimeclockLabelLambda.LABEL_NINE, false, -1442348861);
    public static final ComposableContent labelTen = new ComposableContent(TimeclockLabelLambda.LABEL_TEN, false, -1835347806);
    public static final ComposableContent labelEleven = new ComposableContent(TimeclockLabelLambda.LABEL_ELEVEN, false, -1798518137);
    public static final ComposableContent labelTwelve = new ComposableContent(TimeclockLabelLambda.LABEL_TWELVE, false, 672463337);
    public static final ComposableContent labelThirteen = new ComposableContent(TimeclockLabelLambda.LABEL_THIRTEEN, false, -1994502431);
    public static final ComposableContent labelFourteen = new ComposableContent(TimeclockLabelLambda.LABEL_FOURTEEN, false, -1852173209);
    public static final ComposableContent labelFifteen = new ComposableContent(TimeclockLabelLambda.LABEL_FIFTEEN, false, 1732680474);
    /**
     * labelZero through labelFifteen are declared out of numeric order; each name matches the
     * TimeclockLabelLambda constant it wraps, so find a label by name, not by position.
     */
    public static final ComposableContent labelZero = new ComposableContent(TimeclockLabelLambda.LABEL_ZERO, false, -1119393027);
    public static final ComposableContent labelOne = new ComposableContent(TimeclockLabelLambda.LABEL_ONE, false, 1136544492);
    /**
     * INTEGRITY, PHOTO, JUSTIFICATION, DIGITS_4_TO_8 and NEW_EMPLOYEE are interleaved with the
     * numbered labels; their order here does not follow their kind numbers in PontoDialogContent2.
     */
    public static final ComposableContent integrityLabel = new ComposableContent(PontoDialogContent2.INTEGRITY, false, -1381258701);
    public static final ComposableContent labelTwo = new ComposableContent(TimeclockLabelLambda.LABEL_TWO, false, 1800667630);
    public static final ComposableContent labelThree = new ComposableContent(TimeclockLabelLambda.LABEL_THREE, false, 1883037263);
    public static final ComposableContent photoLabel = new ComposableContent(PontoDialogContent2.PHOTO, false, -201013034);
    public static final ComposableContent labelFour = new ComposableContent(TimeclockLabelLambda.LABEL_FOUR, false, -1223230877);
    public static final ComposableContent justificationLabel = new ComposableContent(PontoDialogContent2.JUSTIFICATION, false, 343236217);
    public static final ComposableContent labelFive = new ComposableContent(TimeclockLabelLambda.LABEL_FIVE, false, -1834434653);
    /**
     * Wraps the "4 a 8 dígitos" text label.
     */
    public static final ComposableContent digitsLabel = new ComposableContent(PontoDialogContent2.DIGITS_4_TO_8, false, 1232913294);
    public static final ComposableContent labelSeven = new ComposableContent(TimeclockLabelLambda.LABEL_SEVEN, false, -1836873040);
    public static final ComposableContent newEmployeeLabel = new ComposableContent(PontoDialogContent2.NEW_EMPLOYEE, false, -922791371);
    public static final ComposableContent labelEight = new ComposableContent(TimeclockLabelLambda.LABEL_EIGHT, false, 1457398922);
}
