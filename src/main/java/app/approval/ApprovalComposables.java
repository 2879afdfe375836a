/*
 * Holds shared, static ComposableLambda instances for the approval and cycle-count screens, so
 * every caller reuses one object per piece of content. Each field wraps one content singleton: the
 * label and icon fields take an ApprovalContent constant, and the numbered button fields take a
 * CycleCountButtonContent constant. The class is abstract and has only static members, so it
 * cannot be instantiated directly.
 */
package app.approval;

import composition.ComposableLambda;

public abstract class ApprovalComposables {
   /**
    * The order of the fields does not follow the content ids. newCountIcon wraps NEW_COUNT (id 0)
    * and backIcon wraps BACK (id 6), so map a field to what it renders by its constant, not its
    * position.
    */
   public static final ComposableLambda newCountIcon = new ComposableLambda(ApprovalContent.NEW_COUNT, false, -1806596961);
   public static final ComposableLambda sixthButton = new ComposableLambda(CycleCountButtonContent.SIXTH, false, -853156786);
   public static final ComposableLambda seventhButton = new ComposableLambda(CycleCountButtonContent.SEVENTH, false, -1807256550);
   public static final ComposableLambda scopeLabel = new ComposableLambda(ApprovalContent.SCOPE, false, 2099518110);
   public static final ComposableLambda notesLabel = new ComposableLambda(ApprovalContent.NOTES, false, 748489429);
   public static final ComposableLambda backIcon = new ComposableLambda(ApprovalContent.BACK, false, 1563676882);
   /**
    * BIN_LABEL has id 7, which has no case of its own, so ApprovalContent draws the bin
    * barcode/label input hint through its default branch.
    */
   public static final ComposableLambda binLabelPlaceholder = new ComposableLambda(ApprovalContent.BIN_LABEL, false, -268629173);
   public static final ComposableLambda eighthButton = new ComposableLambda(CycleCountButtonContent.EIGHTH, false, -1047892990);
   public static final ComposableLambda ninthButton = new ComposableLambda(CycleCountButtonContent.NINTH, false, -1914744902);
   public static final ComposableLambda firstButton = new ComposableLambda(CycleCountButtonContent.FIRST, false, 1319730284);
   public static final ComposableLambda secondButton = new ComposableLambda(CycleCountButtonContent.SECOND, false, 1091901721);
   public static final ComposableLambda observationLabel = new ComposableLambda(ApprovalContent.OBSERVATION, false, 1280229155);
   public static final ComposableLambda thirdButton = new ComposableLambda(CycleCountButtonContent.THIRD, false, 1465688512);
   public static final ComposableLambda questionMark = new ComposableLambda(ApprovalContent.QUESTION, false, 198278844);
   public static final ComposableLambda fourthButton = new ComposableLambda(CycleCountButtonContent.FOURTH, false, -639062474);
   public static final ComposableLambda fifthButton = new ComposableLambda(CycleCountButtonContent.FIFTH, false, 464268260);
   public static final ComposableLambda errorTitle = new ComposableLambda(ApprovalContent.ERROR, false, -1252247811);
}
