/*
 * Creates a single K0.e_2 constant in the static initializer, wrapping
 * ScreenItemLambdas.RetryButton.
 */
package app.albetro.ui3;

public abstract class LabelStyles {
    public static final K0.e_2 labelStyle;

    static {
        ScreenItemLambdas retryButton = ScreenItemLambdas.RetryButton;
        labelStyle = new K0.e_2(retryButton, false, 206745174);
    }
}
