/*
 * Two static K0.e_2 values, each wrapping AiSettingsViewModel screen content with false and a
 * fixed key.
 */
package app.albetro.callbacks;

public abstract class TelaComposables {
    public static final K0.e_2 lambdaPrimario = new K0.e_2(AiSettingsViewModel.conteudoTelaPrimario, false, -204069956);
    public static final K0.e_2 lambdaSecundario = new K0.e_2(AiSettingsViewModel.conteudoTelaSecundario, false, 181792446);
}
