/*
 * Holds eleven shared K0.e_2 instances, created once at class load. Each wraps one
 * ContactsScreenLambdas or CadenceStepUiState value together with false and its own fixed integer.
 */
package app.contacts.state;

public abstract class ContactsScreenComposables {

    /**
     * What a field holds is the value it wraps, not what its name suggests: activeLambda wraps
     * closeSelectionButton, and sortLambda wraps newContactButton.
     */
    public static final K0.e_2 activeLambda = new K0.e_2(ContactsScreenLambdas.closeSelectionButton, false, 179905605);
    public static final K0.e_2 archiveLambda = new K0.e_2(CadenceStepUiState.archiveContent, false, 272792767);
    public static final K0.e_2 closeSelectionLambda = new K0.e_2(ContactsScreenLambdas.deleteButton, false, 1437116384);
    public static final K0.e_2 deleteLambda = new K0.e_2(ContactsScreenLambdas.emptySearchLabel, false, 929159321);
    public static final K0.e_2 emptyLambda = new K0.e_2(CadenceStepUiState.emptyContent, false, 1253717787);
    public static final K0.e_2 listLambda = new K0.e_2(CadenceStepUiState.listContent, false, 1569340173);
    public static final K0.e_2 newContactLambda = new K0.e_2(ContactsScreenLambdas.archiveButton, false, -829778967);
    public static final K0.e_2 previewLambda = new K0.e_2(ContactsScreenLambdas.archiveAction, false, 2010967608);
    public static final K0.e_2 searchLambda = new K0.e_2(ContactsScreenLambdas.activeLabel, false, -1667493183);
    public static final K0.e_2 sortLambda = new K0.e_2(ContactsScreenLambdas.newContactButton, false, -1030118683);
    public static final K0.e_2 toolbarLambda = new K0.e_2(ContactsScreenLambdas.sortButton, false, -1628129365);
}
