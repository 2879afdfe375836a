/*
 * Six static lambda holders, each created once at class load: textContentB shows "Digitar código"
 * through the default branch of PostoScreenLambda, and the other five reuse BrivoTraState lambdas.
 */
package app.albetro.posto;

public abstract class PostoTextComposables {
   public static final K0.e_2 textContentA = new K0.e_2(BrivoTraState.exitTextButton, false, 318430724);
   public static final K0.e_2 textContentB = new K0.e_2(
      PostoScreenLambda.enterCodeLambda, false, 2085953873
   );
   public static final K0.e_2 textContentC = new K0.e_2(BrivoTraState.readFilledTonalButton, false, 1306944920);
   public static final K0.e_2 textContentD = new K0.e_2(BrivoTraState.alreadyLeftTextButton, false, 1899353376);
   public static final K0.e_2 textContentE = new K0.e_2(BrivoTraState.retryFilledTonalButton, false, 1744582836);
   public static final K0.e_2 textContentF = new K0.e_2(BrivoTraState.confirmIconButton, false, 10823802);
}
