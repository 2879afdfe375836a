/*
 * Holds three shared K0.e_2 instances, built once at class load, each wrapping an empty-state,
 * error or loading content value from CadenceStepUiState.
 */
package app.contacts.state;

public abstract class ContactsComposableCache {

    public static final K0.e_2 emptyStateLambda = new K0.e_2(CadenceStepUiState.emptyStateContent, false, 1517283621);
    public static final K0.e_2 errorLambda = new K0.e_2(CadenceStepUiState.errorContent, false, -879458924);
    public static final K0.e_2 loadingLambda = new K0.e_2(CadenceStepUiState.loadingContent, false, -1546840814);
}
