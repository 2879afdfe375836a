/*
 * Keeps the saved controller, context and text of a suspended PostoViewModel.salvarAparelhoLocal
 * call; on resume it records the result and passes itself back to salvarAparelhoLocal.
 */
package app.albetro.posto;

import android.content.Context;

// Suspend state for PostoViewModel.salvarAparelhoLocal.
public final class StationContextContinuation extends k7.c_2 {
   public PostoViewModel savedController;
   public Context savedContext;
   public String savedText;
   public Object result;
   public int label;
   public final PostoViewModel controller;

   public StationContextContinuation(PostoViewModel controller, k7.c_2 continuation) {
      super(continuation);
      this.controller = controller;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR with Integer.MIN_VALUE sets the top bit and keeps the low bits, so label 1 becomes
      // -2147483647.
      this.label |= Integer.MIN_VALUE;
      return this.controller.salvarAparelhoLocal(this);
   }
}
