/*
 * Holds four e_2 singletons, each built from one shared button or screen-lambda instance, false
 * and a fixed key. Go by the first argument: contentLambda wraps DisconnectButton and dialogLambda
 * wraps CancelButton.
 */
package app.integrations;

import K0.e_2;

public abstract class IntegrationLambdas {
    public static final e_2 backButtonLambda = new e_2(IntegrationScreenLambda.backButton, false, 720277149);
    public static final e_2 contentLambda = new e_2(IntegrationButtons.DisconnectButton, false, -554730642);
    public static final e_2 dialogLambda = new e_2(IntegrationButtons.CancelButton, false, 1666215852);
    public static final e_2 disconnectLambda = new e_2(IntegrationScreenLambda.disconnectDialog, false, 764278215);
}
