/*
 * Builds five shared K0.e_2 values once, in the static initializer, using the same pattern as
 * ComposeSingletons. Four values wrap ScreenItemLambdas constants and one wraps a UiTextContent
 * value, each with false and its own integer constant.
 */
package app.albetro.ui3;

public abstract class ComposeSingletons2 {
    public static final K0.e_2 emptyAmbassadorsItem;
    public static final K0.e_2 deactivateButton;
    public static final K0.e_2 cancelButton;
    public static final K0.e_2 ambassadorDeactivateLabel;
    public static final K0.e_2 deactivateLinkButton;

    static {
        ScreenItemLambdas screenItemLambdas = ScreenItemLambdas.EmptyAmbassadorsItem;
        emptyAmbassadorsItem = new K0.e_2(screenItemLambdas, false, -1129117938);
        ScreenItemLambdas screenItemLambdas2 = ScreenItemLambdas.DeactivateButton;
        deactivateButton = new K0.e_2(screenItemLambdas2, false, -1423370394);
        ScreenItemLambdas screenItemLambdas3 = ScreenItemLambdas.CancelButton;
        cancelButton = new K0.e_2(screenItemLambdas3, false, 791013224);
        // This is the only item of the five that wraps a UiTextContent value instead of a
        // ScreenItemLambdas constant.
        UiTextContent uiTextContent = UiTextContent.ambassadorDeactivateLabel;
        ambassadorDeactivateLabel = new K0.e_2(uiTextContent, false, 1367956461);
        ScreenItemLambdas screenItemLambdas4 = ScreenItemLambdas.DeactivateLinkButton;
        deactivateLinkButton = new K0.e_2(screenItemLambdas4, false, -539051973);
    }
}
