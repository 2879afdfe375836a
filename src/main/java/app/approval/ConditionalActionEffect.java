/*
 * Coroutine body that runs a callback only when the current cycle-count state is marked applied.
 * create copies both fields into a new instance with the given continuation, so each launch starts
 * from fresh coroutine state. invokeSuspend finishes without ever suspending.
 */
package app.approval;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConditionalActionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 action;
   public final MutableState stateHolder;

   public ConditionalActionEffect(Function0 action, MutableState stateHolder, Continuation continuation) {
      super(2, continuation);
      this.action = action;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ConditionalActionEffect(this.action, this.stateHolder, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ConditionalActionEffect)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // The stored value is cast to CycleCountState, so the holder must contain one. When applied
      // is false, nothing runs and the effect returns at once without waiting for the value to
      // change.
      if (((CycleCountState)this.stateHolder.getValue()).applied) {
         this.action.invoke();
      }

      return Unit.INSTANCE;
   }
}
