/*
 * Same pattern as PontoComposables: static ComposableContent wrappers built once at class load,
 * here for the search, PIN, device registration and device name texts, plus the numbered labels
 * sixteen through twenty-three.
 */
package app.ponto;

import app.compose.ComposableContent;

/// Lambdas composable do ponto.
public abstract class PontoDialogComposables {

    /**
     * Each wrapper pairs a shared lambda with false and its own integer; none of these integers
     * repeats one used in PontoComposables or elsewhere in this class.
     */
    public static final ComposableContent searchByNameLabel = new ComposableContent(PontoDialogContent2.SEARCH_BY_NAME, false, -1221985749);
    public static final ComposableContent pinLabel = new ComposableContent(PontoDialogContent2.PIN, false, 329293901);
    public static final ComposableContent labelSeventeen = new ComposableContent(TimeclockLabelLambda.LABEL_SEVENTEEN, false, 32272712);
    public static final ComposableContent labelEighteen = new ComposableContent(TimeclockLabelLambda.LABEL_EIGHTEEN, false, -675906389);
    public static final ComposableContent labelNineteen = new ComposableContent(TimeclockLabelLambda.LABEL_NINETEEN, false, -1690925548);
    public static final ComposableContent labelTwenty = new ComposableContent(TimeclockLabelLambda.LABEL_TWENTY, false, 1772430319);
    public static final ComposableContent labelTwentyOne = new ComposableContent(TimeclockLabelLambda.LABEL_TWENTY_ONE, false, -2141967688);
    public static final ComposableContent labelTwentyTwo = new ComposableContent(TimeclockLabelLambda.LABEL_TWENTY_TWO, false, 1929974963);
    public static final ComposableContent labelTwentyThree = new ComposableContent(TimeclockLabelLambda.LABEL_TWENTY_THREE, false, -1142642070);
    /**
     * labelSixteen is declared after the other numbered labels; names, not field order, match the
     * TimeclockLabelLambda constants.
     */
    public static final ComposableContent labelSixteen = new ComposableContent(TimeclockLabelLambda.LABEL_SIXTEEN, false, 1359323554);
    public static final ComposableContent registerDeviceLabel = new ComposableContent(PontoDialogContent2.REGISTER_DEVICE, false, -2021562073);
    public static final ComposableContent deviceNameLabel = new ComposableContent(PontoDialogContent2.DEVICE_NAME, false, 678371000);
}
