/*
 * Named lambda holders for a dialog: A draws the "Fechar" icon, B the text "Seu nome", and C,
 * despite its codeIconLambda name, the VarianceApprovalUi search icon; D and E hand off to
 * BrivoTraState lambdas.
 */
package app.albetro.posto;

/**
 * The first three entries wrap PostoScreenLambda indexes 11, 12 and 13; the last two wrap
 * BrivoTraState lambdas.
 */
public abstract class PostoDialogComposables {
   public static final K0.e_2 dialogContentA = new K0.e_2(
      PostoScreenLambda.closeButtonLambda, false, -1723432215
   );
   public static final K0.e_2 dialogContentB = new K0.e_2(
      PostoScreenLambda.yourNameLambda, false, -1481732617
   );
   public static final K0.e_2 dialogContentC = new K0.e_2(PostoScreenLambda.codeIconLambda, false, 28289208);
   public static final K0.e_2 dialogContentD = new K0.e_2(BrivoTraState.useFaceTextButton, false, -259403693);
   public static final K0.e_2 dialogContentE = new K0.e_2(BrivoTraState.usePinTextButton, false, -940867515);
}
