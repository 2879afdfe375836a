/*
 * Builds two K0.e_2 wrappers once, at class initialization: one around
 * AiSettingsViewModel.INSTANCE and one around the observation label content.
 */
package app.cart.checkout;

import K0.e_2;

public abstract class InputFieldLambdas {
    public static final e_2 observacaoLambda;
    public static final e_2 defaultLambda;

    static {
        defaultLambda = new e_2(AiSettingsViewModel.INSTANCE, false, 650112991);
        observacaoLambda = new e_2(InputFieldContent.observacao, false, -195828246);
    }
}
