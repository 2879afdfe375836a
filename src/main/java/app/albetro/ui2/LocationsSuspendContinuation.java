/*
 * Continuation object used by ItemActions.loadZonesAndAddresses. invokeSuspend stores the resumed
 * result, sets the top bit of label and calls that method again, passing itself.
 */
package app.albetro.ui2;

public final class LocationsSuspendContinuation extends k7.c_2 {
   public ItemActions stateHolder;
   public Object savedValue;
   public Object result;
   public int label;
   public final ItemActions actions;

   public LocationsSuspendContinuation(ItemActions actions, k7.c_2 completion) {
      super(completion);
      this.actions = actions;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit and keeps the low bits; for example, a
      // label of 1 becomes 0x80000001.
      this.label |= Integer.MIN_VALUE;
      return this.actions.loadZonesAndAddresses(0, this);
   }
}
