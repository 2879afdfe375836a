/*
 * Builds three K0.e_2 constants once, at class initialization, each from a shared content object,
 * a false flag and a fixed integer key. primaryButton and tertiaryButton take PageContent screens,
 * and secondaryButton takes AuthButtonContent.cancelButton.
 */
package app.auth.ui;

public abstract class ButtonStyles {
    public static final K0.e_2 primaryButton;
    public static final K0.e_2 secondaryButton;
    public static final K0.e_2 tertiaryButton;

    static {
        PageContent emptyScreen = PageContent.emptyScreen;
        primaryButton = new K0.e_2(emptyScreen, false, -167679043);
        AuthButtonContent cancelButton = AuthButtonContent.cancelButton;
        secondaryButton = new K0.e_2(cancelButton, false, -1961957508);
        PageContent orgScreen = PageContent.orgScreen;
        tertiaryButton = new K0.e_2(orgScreen, false, 1894402753);
    }
}
