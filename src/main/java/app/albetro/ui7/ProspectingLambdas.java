/*
 * Holds eight shared K0.e_2 wrappers, built once when the class loads. Each EmptyStateContent
 * message is paired with the ComposableItemLambda of the matching name.
 */
package app.albetro.ui7;

/** Composable lambda holders for the prospecting screen. */
public abstract class ProspectingLambdas {
    /**
     * Each wrapper gets its body, false and its own integer key, and all eight keys differ.
     */
    public static final K0.e_2 contentSlot1 = new K0.e_2(EmptyStateContent.searchHint, false, 1804346133);
    public static final K0.e_2 contentSlot2 = new K0.e_2(ComposableItemLambda.searchHintItem, false, 459167314);
    public static final K0.e_2 contentSlot3 = new K0.e_2(EmptyStateContent.noCompaniesFound, false, -1313701239);
    public static final K0.e_2 contentSlot4 = new K0.e_2(ComposableItemLambda.noCompaniesFoundItem, false, -1463522580);
    public static final K0.e_2 contentSlot5 = new K0.e_2(EmptyStateContent.noCompaniesForCpf, false, 1751585738);
    public static final K0.e_2 contentSlot6 = new K0.e_2(ComposableItemLambda.noCompaniesForCpfItem, false, 1004418349);
    public static final K0.e_2 contentSlot7 = new K0.e_2(EmptyStateContent.noResults, false, -1117570737);
    public static final K0.e_2 contentSlot8 = new K0.e_2(ComposableItemLambda.noResultsItem, false, 834238732);
}
