/*
 * Holds three shared K0.e_2 instances built at class load. They wrap the searchPlaceholder and
 * responderIcon modes of ContactsScreenLambdas and CadenceStepUiState.searchBarContent.
 */
package app.contacts.state;

public abstract class ContactsTopBarComposables {

    public static final K0.e_2 actionBarLambda = new K0.e_2(ContactsScreenLambdas.searchPlaceholder, false, 1830125006);
    public static final K0.e_2 filterBarLambda = new K0.e_2(ContactsScreenLambdas.responderIcon, false, -1648005538);
    public static final K0.e_2 searchBarLambda = new K0.e_2(CadenceStepUiState.searchBarContent, false, -914927399);
}
