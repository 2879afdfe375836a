/*
 * Keeps RetiradaViewModel.verificarPostoFixo's saved controller between suspensions; on resume it
 * stores the result, sets label's top bit and calls verificarPostoFixo again with null first and
 * itself as the continuation.
 */
package app.albetro.posto;

// Suspend state for RetiradaViewModel.verificarPostoFixo.
public final class StationLookupContinuation extends k7.c_2 {
   public RetiradaViewModel savedController;
   public Object result;
   public int label;
   public final RetiradaViewModel controller;

   public StationLookupContinuation(RetiradaViewModel controller, i7.d_2 continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.controller.verificarPostoFixo(null, this);
   }
}
