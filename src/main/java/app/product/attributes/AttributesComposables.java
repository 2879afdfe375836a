/*
 * Holds ten shared e_2 instances, each wrapping a slot from AtributosDialogSlots or
 * HintTextContent together with false and a fixed number.
 */
package app.product.attributes;

import K0.e_2;

public abstract class AttributesComposables {
   public static final e_2 AttributesItemLambda = new e_2(AtributosDialogSlots.OK_BUTTON, false, 700419858);
   public static final e_2 AttributesPanelLambda = new e_2(AtributosDialogSlots.FAMILIES_ITEM, false, 1268982636);
   public static final e_2 AttributesDetailLambda = new e_2(AtributosDialogSlots.START_HINT, false, 1417614869);
   public static final e_2 AttributesEditLambda = new e_2(AtributosDialogSlots.NO_GAPS_HINT, false, 529577332);
   public static final e_2 AttributesSummaryLambda = new e_2(AtributosDialogSlots.SAMPLE_BUTTON, false, 631943894);
   /**
    * AttributesActionsContent kind 0 passes this together with the aplicar action.
    */
   public static final e_2 AttributesFilterLambda = new e_2(AtributosDialogSlots.SAVE_BUTTON, false, -1917997609);
   /**
    * AttributesActionsContent passes this together with the cancelarAplicar action for any kind
    * other than 0.
    */
   public static final e_2 AttributesHeaderLambda = new e_2(AtributosDialogSlots.CANCEL_BUTTON, false, 873871381);
   /**
    * Wraps the kind 0 HintTextContent; AttributesActionLambda below wraps the kind 1 instance.
    */
   public static final e_2 AttributesHintLambda = new e_2(HintTextContent.SiteFilterHint, false, 1059355215);
   public static final e_2 AttributesActionLambda = new e_2(HintTextContent.SkuHint, false, 1477972307);
   public static final e_2 AttributesEmptyLambda = new e_2(AtributosDialogSlots.PREVIEW_BUTTON, false, 590232107);
   
}
