/*
 * Builds lookup tables that turn an enum ordinal into a 1-based case number, for switches over
 * ChatStatus and PendingAction.
 */
package app.tordavel.ui;

public abstract class SwitchMapHolder {
   /**
    * Indexed by ChatStatus ordinal: ordinals 0 to 3 map to 1 to 4, so ordinal 2 gives 3, and any
    * later ordinal stays 0. ChatStatus needs at least four constants, or the writes throw
    * ArrayIndexOutOfBoundsException, which the NoSuchFieldError handlers do not catch.
    */
   public static final int[] $SwitchMap$codechat$ChatStatus;

   static {
      int[] statusMap = new int[ChatStatus.values().length];
      try {
         statusMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         InitialChatStatus status = ChatStatus.INITIAL;
         statusMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         InitialChatStatus status = ChatStatus.INITIAL;
         statusMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         InitialChatStatus status = ChatStatus.INITIAL;
         statusMap[3] = 4;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$codechat$ChatStatus = statusMap;
      int[] actionMap = new int[PendingAction.values().length];
      try {
         actionMap[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         PendingAction action = PendingAction.NADA;
         actionMap[1] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         PendingAction action = PendingAction.NADA;
         actionMap[2] = 3;
      } catch (NoSuchFieldError e) {
      }
   }
}
