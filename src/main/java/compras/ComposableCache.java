/*
 * Holds seventeen shared K0.e_2 wrappers, each built once at class initialization. Each wraps one
 * singleton lambda from ComprasContentLambda or PurchasesContentLambda, together with the flag
 * false and its own distinct int constant. Reading any field here first triggers initialization of
 * the lambda class it refers to.
 */
package compras;

/**
 * Abstract and made only of static fields, so it is used through those fields alone.
 */
public abstract class ComposableCache {
   public static final K0.e_2 listHeaderLambda = new K0.e_2(ComprasContentLambda.OK_BUTTON, false, 2104303900);
   /**
    * The wrapped lambda is PurchasesContentLambda.syncStarted, which draws the sync-started text.
    * The field names here do not follow what is wrapped, so check the first constructor argument.
    */
   public static final K0.e_2 searchBarLambda = new K0.e_2(PurchasesContentLambda.syncStarted, false, 1034362485);
   public static final K0.e_2 emptyStateLambda = new K0.e_2(PurchasesContentLambda.erpBackground, false, -2138325612);
   public static final K0.e_2 filterLambda = new K0.e_2(ComprasContentLambda.OK_BUTTON_ALT, false, 394202925);
   public static final K0.e_2 detailLambda = new K0.e_2(ComprasContentLambda.OK_BUTTON_ALT2, false, 1699952292);
   public static final K0.e_2 errorLambda = new K0.e_2(PurchasesContentLambda.genericError, false, -817850901);
   public static final K0.e_2 loadingLambda = new K0.e_2(ComprasContentLambda.ITEM_BOX, false, 1043119764);
   public static final K0.e_2 footerLambda = new K0.e_2(ComprasContentLambda.ITEM_SPACER, false, -1273245385);
   public static final K0.e_2 summaryLambda = new K0.e_2(ComprasContentLambda.RETRY_BUTTON_DEFAULT, false, -431527328);
   public static final K0.e_2 totalLambda = new K0.e_2(ComprasContentLambda.ORDER_ITEM, false, -1959097106);
   public static final K0.e_2 itemLambda = new K0.e_2(ComprasContentLambda.PAYABLE_ITEM, false, 1089822187);
   public static final K0.e_2 badgeLambda = new K0.e_2(ComprasContentLambda.RECEIVABLE_ITEM, false, 211673338);
   public static final K0.e_2 dialogLambda = new K0.e_2(PurchasesContentLambda.purchasesHeader, false, -1041038641);
   /**
    * Wraps searchBar, the page 1 search placeholder text.
    */
   public static final K0.e_2 buttonLambda = new K0.e_2(PurchasesContentLambda.searchBar, false, 1166697315);
   public static final K0.e_2 iconLambda = new K0.e_2(PurchasesContentLambda.noSupplierEmpty, false, 180114626);
   public static final K0.e_2 tabLambda = new K0.e_2(ComprasContentLambda.RETRY_BUTTON, false, -1051735333);
   public static final K0.e_2 sheetLambda = new K0.e_2(ComprasContentLambda.RETRY_BUTTON_ALT, false, 1290447959);
}
