/*
 * Builds six K0.e_2 constants at class initialization, each pairing a content object with a false
 * flag and a fixed integer key. The field names do not follow their content: codeStyle wraps
 * continueButton, emailStyle wraps confirmTextButton, phoneStyle wraps notNowButton, nameStyle
 * wraps confirmButton, addressStyle wraps logoutButton, and errorStyle wraps the code-screen
 * title.
 */
package app.auth.ui;

public abstract class OptionStyles {
    public static final K0.e_2 addressStyle;
    public static final K0.e_2 codeStyle;
    public static final K0.e_2 emailStyle;
    public static final K0.e_2 errorStyle;
    public static final K0.e_2 nameStyle;
    public static final K0.e_2 phoneStyle;

    static {
        AuthButtonContent continueButton = AuthButtonContent.continueButton;
        codeStyle = new K0.e_2(continueButton, false, -697193633);
        AuthButtonContent confirmTextButton = AuthButtonContent.confirmTextButton;
        emailStyle = new K0.e_2(confirmTextButton, false, 1277434038);
        AuthButtonContent notNowButton = AuthButtonContent.notNowButton;
        phoneStyle = new K0.e_2(notNowButton, false, -1320475235);
        AuthButtonContent confirmButton = AuthButtonContent.confirmButton;
        nameStyle = new K0.e_2(confirmButton, false, -1800282036);
        AuthButtonContent logoutButton = AuthButtonContent.logoutButton;
        addressStyle = new K0.e_2(logoutButton, false, -67923709);
        PageContent codeScreen = PageContent.codeScreen;
        errorStyle = new K0.e_2(codeScreen, false, -296956940);
    }
}
