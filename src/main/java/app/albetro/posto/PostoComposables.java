/*
 * Gives screens shared lambda holders to reference by name; as static finals, each contentX is one
 * object reused by every caller. The PostoScreenLambda entries draw fixed pieces chosen by that
 * lambda's index, so contentD shows the text "Usar este aparelho como posto fixo" from index 6 and
 * contentG shows "Buscar" from index 9. The other entries hand off to BrivoTraState lambdas.
 */
package app.albetro.posto;

/**
 * Static K0.e_2 holders built once at class load; each wraps one lambda from BrivoTraState or
 * PostoScreenLambda, with false and a fixed int.
 */
public abstract class PostoComposables {
   /**
    * Every int in this class is a distinct literal; a new entry should get its own value rather
    * than copy one.
    */
   public static final K0.e_2 contentA = new K0.e_2(
      BrivoTraState.stopBeingPostTextButton, false, 1568678561
   );
   public static final K0.e_2 contentB = new K0.e_2(
      BrivoTraState.useAsFixedPostTextButton, false, -1938522441
   );
   public static final K0.e_2 contentC = new K0.e_2(BrivoTraState.cancelTextButton, false, -1628538322);
   /**
    * contentD, E, F, G, H, M, N, P, Q, R and Aa wrap PostoScreenLambda instances; the rest wrap
    * BrivoTraState lambdas.
    */
   public static final K0.e_2 contentD = new K0.e_2(PostoScreenLambda.useAsFixedLambda, false, 286236659);
   /**
    * contentE shows the text "Nome do posto" through index 7.
    */
   public static final K0.e_2 contentE = new K0.e_2(PostoScreenLambda.stationNameLambda, false, -1448123708);
   /**
    * contentF runs index 8, which draws with AppColors.primary on a modifier sized 18 and shows no
    * text or icon.
    */
   public static final K0.e_2 contentF = new K0.e_2(PostoScreenLambda.sizedIconLambda, false, 1197895246);
   public static final K0.e_2 contentG = new K0.e_2(PostoScreenLambda.searchButtonLambda, false, 1710608875);
   /**
    * Despite the closeIconLambda name, index 10 draws VarianceApprovalUi.createSearchIcon() with
    * no content description, the same call made at indexes 4 and 13.
    */
   public static final K0.e_2 contentH = new K0.e_2(PostoScreenLambda.closeIconLambda, false, -245538038);
   public static final K0.e_2 contentI = new K0.e_2(BrivoTraState.wideItemLayout, false, -1191354838);
   public static final K0.e_2 contentJ = new K0.e_2(BrivoTraState.retryTextButton, false, 395279432);
   public static final K0.e_2 contentK = new K0.e_2(BrivoTraState.requestAllOutlinedButton, false, 2077633634);
   public static final K0.e_2 contentL = new K0.e_2(BrivoTraState.searchOtherItemTextButton, false, 1315329452);
   /**
    * contentM and contentN are the icons of indexes 0 and 1, described as "menos" and "mais".
    */
   public static final K0.e_2 contentM = new K0.e_2(PostoScreenLambda.minusButtonLambda, false, -1169960749);
   public static final K0.e_2 contentN = new K0.e_2(PostoScreenLambda.plusButtonLambda, false, -463849966);
   public static final K0.e_2 contentO = new K0.e_2(BrivoTraState.closeTextButton, false, 526050001);
   /**
    * contentP and contentQ show "Buscar outro item" and "Nome ou código" from indexes 2 and 3.
    */
   public static final K0.e_2 contentP = new K0.e_2(PostoScreenLambda.searchItemLambda, false, 296603818);
   public static final K0.e_2 contentQ = new K0.e_2(PostoScreenLambda.searchNameLambda, false, -592087238);
   /**
    * contentR uses index 4, the search icon with a null description.
    */
   public static final K0.e_2 contentR = new K0.e_2(PostoScreenLambda.iconLambdaE, false, -513966149);
   public static final K0.e_2 contentS = new K0.e_2(BrivoTraState.newOrderButton, false, 1129103910);
   public static final K0.e_2 contentT = new K0.e_2(BrivoTraState.emptyItemLayout, false, 408454572);
   public static final K0.e_2 contentU = new K0.e_2(BrivoTraState.okTextButton, false, 740016811);
   public static final K0.e_2 contentV = new K0.e_2(BrivoTraState.declineOutlinedButton, false, 1466946675);
   public static final K0.e_2 contentW = new K0.e_2(BrivoTraState.withdrawNowButton, false, -2056992498);
   public static final K0.e_2 contentX = new K0.e_2(BrivoTraState.requestAgainOutlinedButton, false, 1027117842);
   public static final K0.e_2 contentY = new K0.e_2(BrivoTraState.cancelOrderTextButton, false, -2104268269);
   public static final K0.e_2 contentZ = new K0.e_2(BrivoTraState.backSecondTextButton, false, 365623335);
   /**
    * contentAa shows the text "Por quê?" from index 5.
    */
   public static final K0.e_2 contentAa = new K0.e_2(PostoScreenLambda.whyLambda, false, -754385454);
}
