/*
 * Builds three K0.e_2 instances once, in the static initializer, each from a lambda in
 * ScreenItemLambdas or UiTextContent plus false and a fixed integer, and exposes them as shared
 * final fields.
 */
package app.albetro.ui3;

public abstract class DialogComposables {
    public static final K0.e_2 sendToInterestedButtonLambda;
    public static final K0.e_2 searchingInterestedItemLambda;
    public static final K0.e_2 imageMessageLabelLambda;

    static {
        K0.e_2 sendToInterestedButton = new K0.e_2(ScreenItemLambdas.SendToInterestedButton, false, 174492032);
        sendToInterestedButtonLambda = sendToInterestedButton;
        K0.e_2 searchingInterestedItem = new K0.e_2(ScreenItemLambdas.SearchingInterestedItem, false, 2112525176);
        searchingInterestedItemLambda = searchingInterestedItem;
        // The only one here built from UiTextContent.
        K0.e_2 imageMessageLabel = new K0.e_2(UiTextContent.imageMessageLabel, false, -1870380515);
        imageMessageLabelLambda = imageMessageLabel;
    }
}
