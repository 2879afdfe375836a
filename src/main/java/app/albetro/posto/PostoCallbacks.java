package app.albetro.posto;

/**
 * Static K0.e_2 holders built once at class load, each wrapping a BrivoTraState lambda.
 */
public abstract class PostoCallbacks {
   public static final K0.e_2 firstComposable = new K0.e_2(
      BrivoTraState.confirmTextButton, false, -204069956
   );
   public static final K0.e_2 secondComposable = new K0.e_2(
      BrivoTraState.backTextButton, false, 181792446
   );
}
