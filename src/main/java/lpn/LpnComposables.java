/*
 * Builds nineteen K0.e_2 holders around the shared render callbacks, once, when the class is
 * loaded. Eleven wrap the LpnComposableLambda constants, each used exactly once, and eight wrap
 * LpnDialogComposables constants. Every holder gets false as its second argument and its own int
 * constant as its third. Field names and wrapped callbacks pair up only as the initializer writes
 * them, so read a field's assignment to learn what it renders.
 */
package lpn;

public abstract class LpnComposables {
   public static final K0.e_2 lambdaNewLpnTitle;
   public static final K0.e_2 lambdaNewLpnFields;
   public static final K0.e_2 lambdaMessageFailed;
   public static final K0.e_2 lambdaCodeField;
   public static final K0.e_2 lambdaWeightField;
   public static final K0.e_2 lambdaActions;
   public static final K0.e_2 lambdaMoveAction;
   public static final K0.e_2 lambdaCloseAction;
   public static final K0.e_2 lambdaSsccField;
   public static final K0.e_2 lambdaNotesField;
   public static final K0.e_2 lambdaReasonField;
   public static final K0.e_2 lambdaTextLabel;
   public static final K0.e_2 lambdaCodeLabel;
   public static final K0.e_2 lambdaWeightLabel;
   public static final K0.e_2 lambdaNotesLabel;
   public static final K0.e_2 lambdaReasonLabel;
   public static final K0.e_2 lambdaMotivoLabel;
   public static final K0.e_2 lambdaFechaLabel;
   public static final K0.e_2 lambdaCloseButton;

   static {
      LpnComposableLambda newLpnIcon = LpnComposableLambda.NEW_LPN_ICON;
      // Holds the add-icon callback (index 0), not a text.
      lambdaNewLpnTitle = new K0.e_2(newLpnIcon, false, -31027091);
      LpnDialogComposables newLpnFields = LpnDialogComposables.NEW_LPN_FIELDS;
      lambdaNewLpnFields = new K0.e_2(newLpnFields, false, 1302074932);
      LpnComposableLambda failedText = LpnComposableLambda.FAILED_TEXT;
      // Holds case 7, the failure text.
      lambdaMessageFailed = new K0.e_2(failedText, false, -114151173);
      LpnDialogComposables codeField = LpnDialogComposables.CODE_FIELD;
      lambdaCodeField = new K0.e_2(codeField, false, -1240527623);
      LpnDialogComposables weightField = LpnDialogComposables.WEIGHT_FIELD;
      lambdaWeightField = new K0.e_2(weightField, false, -487009008);
      LpnComposableLambda actionsIcon = LpnComposableLambda.ACTIONS_ICON;
      lambdaActions = new K0.e_2(actionsIcon, false, 1593492758);
      LpnComposableLambda moveText = LpnComposableLambda.MOVE_TEXT;
      lambdaMoveAction = new K0.e_2(moveText, false, 908892430);
      LpnComposableLambda closeConsumedText = LpnComposableLambda.CLOSE_CONSUMED_TEXT;
      lambdaCloseAction = new K0.e_2(closeConsumedText, false, 1975175159);
      LpnDialogComposables ssccField = LpnDialogComposables.SSCC_FIELD;
      lambdaSsccField = new K0.e_2(ssccField, false, -1866268448);
      LpnDialogComposables notesField = LpnDialogComposables.NOTES_FIELD;
      lambdaNotesField = new K0.e_2(notesField, false, 1398109935);
      LpnComposableLambda newLpnText = LpnComposableLambda.NEW_LPN_TEXT;
      // lambdaReasonField holds NEW_LPN_TEXT, which renders "Novo LPN".
      lambdaReasonField = new K0.e_2(newLpnText, false, -349539596);
      LpnComposableLambda codeLabel = LpnComposableLambda.CODE_LABEL;
      // lambdaTextLabel holds CODE_LABEL, and lambdaCodeLabel, just below, holds SSCC_LABEL.
      lambdaTextLabel = new K0.e_2(codeLabel, false, -1330390267);
      LpnComposableLambda ssccLabel = LpnComposableLambda.SSCC_LABEL;
      lambdaCodeLabel = new K0.e_2(ssccLabel, false, -418684804);
      LpnComposableLambda weightLabel = LpnComposableLambda.WEIGHT_LABEL;
      // WEIGHT_LABEL and NOTES_LABEL go into fields whose names match them.
      lambdaWeightLabel = new K0.e_2(weightLabel, false, 866377725);
      LpnComposableLambda notesLabel = LpnComposableLambda.NOTES_LABEL;
      lambdaNotesLabel = new K0.e_2(notesLabel, false, -2143527042);
      LpnDialogComposables reasonLabel = LpnDialogComposables.REASON_LABEL;
      // This REASON_LABEL is the LpnDialogComposables constant. It is a separate object from
      // LpnComposableLambda.REASON_LABEL, which is used two assignments later.
      lambdaReasonLabel = new K0.e_2(reasonLabel, false, 1991175589);
      LpnDialogComposables motivoLabel = LpnDialogComposables.MOTIVO_LABEL;
      lambdaMotivoLabel = new K0.e_2(motivoLabel, false, 2110476065);
      LpnDialogComposables fechaLabel = LpnDialogComposables.FECHA_LABEL;
      lambdaFechaLabel = new K0.e_2(fechaLabel, false, -426507677);
      LpnComposableLambda optionalReasonLabel = LpnComposableLambda.REASON_LABEL;
      // lambdaCloseButton holds the "Motivo (opcional)" label callback; the "Fechar (consumed)"
      // text is held by lambdaCloseAction.
      lambdaCloseButton = new K0.e_2(optionalReasonLabel, false, -1076289120);
   }
}
