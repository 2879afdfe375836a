/*
 * Resume point for the suspending CycleCountSupport.submitCount. When resumed, it stores the
 * result and calls submitCount again, passing itself, and its label tells submitCount where to
 * continue.
 */
package app.approval;

import kotlin.coroutines.Continuation;
import coroutineimpl.ContinuationImpl;
import app.albetro.ui4.CycleCountSupport;

public final class LoadStateContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public WmsCycleCountsLoader loader;
   public int loadFlags;

   public LoadStateContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as being resumed.
      this.label |= Integer.MIN_VALUE;
      return CycleCountSupport.submitCount(null, 0, null, false, this);
   }
}
