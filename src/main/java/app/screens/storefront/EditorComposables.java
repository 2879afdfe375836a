/*
 * Builds three shared K0.e_2 values once at class load, each wrapping one of the three
 * EditorTextLambda singletons with false and its own fixed int key.
 */
package app.screens.storefront;

public abstract class EditorComposables {
    public static final K0.e_2 backButtonComposable;
    public static final K0.e_2 themeLabelComposable;
    public static final K0.e_2 hexColorComposable;

    static {
        EditorTextLambda backButton = EditorTextLambda.BACK_BUTTON;
        backButtonComposable = new K0.e_2(backButton, false, 1050405479);
        EditorTextLambda themeToggle = EditorTextLambda.THEME_TOGGLE;
        themeLabelComposable = new K0.e_2(themeToggle, false, -1222551074);
        EditorTextLambda hexColor = EditorTextLambda.HEX_COLOR;
        hexColorComposable = new K0.e_2(hexColor, false, -249759876);
    }
}
