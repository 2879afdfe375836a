/*
 * Holds six shared K0.e_2 wrappers, each built once around a static content callback with false
 * and a fixed integer. Four wrap FulfillmentToolbarContent instances and two wrap
 * FulfillmentScreenContent instances.
 */
package app.fulfillment.ui;

public abstract class FulfillmentLambdas {
    /**
     * Each wrapper takes the singleton callback itself, so every use of a wrapper shares one
     * callback object and no new instance is made.
     */
    public static final K0.e_2 packingBenchHeaderLambda = new K0.e_2(FulfillmentToolbarContent.packingBenchHeader, false, -93853627);
    public static final K0.e_2 refreshActionLambda = new K0.e_2(FulfillmentToolbarContent.refreshAction, false, -241213188);
    public static final K0.e_2 searchBarLambda = new K0.e_2(FulfillmentToolbarContent.searchBar, false, -1164757635);
    public static final K0.e_2 emptyStateIconLambda = new K0.e_2(FulfillmentToolbarContent.emptyStateIcon, false, 1750424348);
    public static final K0.e_2 screenPackingBenchHeaderLambda = new K0.e_2(FulfillmentScreenContent.packingBenchHeader, false, -1995237664);
    public static final K0.e_2 screenRefreshActionLambda = new K0.e_2(FulfillmentScreenContent.refreshAction, false, -2057991159);
}
