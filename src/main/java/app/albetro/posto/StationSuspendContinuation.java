/*
 * Keeps the saved controller of a suspended PostoViewModel.registrarPosto call; on resume it
 * stores the result, sets label's top bit and re-enters registrarPosto with null and itself.
 */
package app.albetro.posto;

// Suspend state for PostoViewModel.registrarPosto.
public final class StationSuspendContinuation extends k7.c_2 {
   public PostoViewModel savedController;
   public Object result;
   public int label;
   public final PostoViewModel controller;

   public StationSuspendContinuation(PostoViewModel controller, i7.d_2 continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.registrarPosto(null, this);
   }
}
