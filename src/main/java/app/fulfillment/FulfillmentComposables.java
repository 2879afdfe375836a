/*
 * Wraps each FulfillmentButtonContent instance and two FulfillmentNoticeItem values in a K0.e_2
 * with a fixed integer key. All six are built once, when the class loads.
 */
package app.fulfillment;

public abstract class FulfillmentComposables {
    public static final K0.e_2 separationBenchLabel = new K0.e_2(FulfillmentButtonContent.separationBench, false, -93853627);
    public static final K0.e_2 updateLabel = new K0.e_2(FulfillmentButtonContent.update, false, -241213188);
    public static final K0.e_2 searchLabel = new K0.e_2(FulfillmentButtonContent.search, false, -1164757635);
    public static final K0.e_2 emptyStateLabel = new K0.e_2(FulfillmentButtonContent.emptyState, false, 1750424348);
    /**
     * The last two entries take FulfillmentNoticeItem values rather than FulfillmentButtonContent
     * variants.
     */
    public static final K0.e_2 searchField = new K0.e_2(FulfillmentNoticeItem.PLACEHOLDER_ITEM, false, -1995237664);
    public static final K0.e_2 searchTrailing = new K0.e_2(FulfillmentNoticeItem.LOAD_ERROR_ITEM, false, -2057991159);
}
